/*
 * Holds a transaction query result: the matched transactions, a total count and error codes, with
 * Lombok generating accessors, builder and constructors.
 */
package com.pelmevo.sdk.dto.response;

import com.pelmevo.sdk.dto.common.Transaction;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryResponse implements ErrorCodeResponse {
    private String merchant;
    private String salt;
    private List<Transaction> transactions;
    private Long totalCount;
    private List<Integer> errorCodes;
}
