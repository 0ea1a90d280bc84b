/*
 * Lombok bean for a recurring-payment result, whose all-args constructor takes orderRef and
 * currency before transactionId, unlike the Google Pay response.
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
public class DoRecurringResponse implements ErrorCodeResponse {
    private String merchant;
    private String salt;
    private String orderRef;
    private String currency;
    private Long transactionId;
    /**
     * Held as a binary Double, so amounts such as 0.1 are stored only approximately.
     */
    private Double total;
    private String redirectUrl;
    private String authCode;
    private List<Integer> errorCodes;
}
