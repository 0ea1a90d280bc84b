/*
 * Response data holding merchant, salt, transaction id, order reference and integer error codes.
 * It implements ErrorCodeResponse, and Lombok supplies accessors, equality and a builder.
 */
package com.pelmevo.sdk.dto.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AdviceResponse implements ErrorCodeResponse {
    private String merchant;
    private String salt;
    private Long transactionId;
    private String orderRef;
    private List<Integer> errorCodes;
}
