package com.pelmevo.sdk.dto.response;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>This is FinishUrl response
 *    which the authorization system returns without customer interaction when the authorization is done</p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FinishResponse implements ErrorCodeResponse {

    /**
     * This is the merchant account.
     */
    private String merchant;

    /**
     * A random string with at least 8 UTF-8 characters providing a cryptographic salt to the message.
     */
    private String salt;

    /**
     * This is the orderRef number from the authorization system which can be used for references, for example,
     * when the transaction has to be completed.
     */
    private String orderRef;

    /**
     * This is the currency of the payment.
     */
    private String currency;

    /**
     * This is the transactionId within the authorization system which can be used for identifying the transaction.
     * It is necessary to keep it or at least keep a mapping to the orderRef for later references.
     * It must be same as the transactionId in the related authorization request.
     */
    private Long transactionId;

    /**
     * This is the total amount of the approved payment.
     */
    private Double approveTotal;

    /**
     * This is the total amount of the transaction, as it was sent by the merchant.
     */
    private Double originalTotal;

    /**
     * This is the raw response string to be validated by the Merchant.
     */
    private String rawResponse;

    /**
     * This is the date and time of the authorization in ISO format.
     */
    private OffsetDateTime authDate;

    /**
     * This the authCode received from ACS (when 3DS is needed) or from the authorization system.
     * This field is empty when the transaction is already declined.
     */
    private String authCode;

    /**
     * This is a list of success or warning notification codes from the authorization system.
     * These codes represent the additional information to the response.
     * It may appear more than one warning codes for a single response.
     */
    private List<Integer> errorCodes;

}
