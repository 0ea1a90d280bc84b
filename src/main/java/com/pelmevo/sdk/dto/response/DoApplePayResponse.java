/*
 * Holds the fields of an Apple Pay payment reply, with Lombok supplying accessors, a builder and
 * constructors.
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
public class DoApplePayResponse implements ErrorCodeResponse {

    private String merchant;
    private String salt;

    private String orderRef;

    private Long transactionId;

    private String currency;
    private Double total;

    private String authCode;

    private String applePayStatus;

    /**
     * This getter fulfils ErrorCodeResponse, so Lombok does not generate one for errorCodes.
     */
    @Override
    public List<Integer> getErrorCodes() {
        return errorCodes;
    }

    /**
     * Declared last, so it is the final parameter of the all-args constructor, which follows field
     * order.
     */
    private List<Integer> errorCodes;

}
