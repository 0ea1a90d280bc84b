package com.pelmevo.sdk.dto.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>The /DO CPI call processes the credit card payment or the DMS after a /CPI call.</p>
 *
 * <p>On API level every request is a POST call which contains
 *    a json object in Base64 format (as in all messages below).</p>
 *
 * <p>The /DO request message contains all the received data in the /CPI call.
 *    Beside that it contains also the authentication code received from ACS,
 *    the credit variable symbol and the credit card payment data.
 *    When these data is available the /DO call authenticates the transaction first.
 *    When it is successful, it processes the credit card payment.</p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DoResponse implements ErrorCodeResponse {

    /**
     * This is the merchant account.
     */
    private String merchant;

    /**
     * A random string with at least 8 UTF-8 characters providing a cryptographic salt to the message.
     */
    private String salt;

    /**
     * This is the orderRef number from the authorization system which can be used for references when, for example, the customer wants to resume or interrupt the transaction.
     */
    private String orderRef;

    /**
     * This is the currency of the payment.
     */
    private String currency;

    /**
     * This is the transactionId within the authorization system which can be used for identifying the transaction. It must be same as the transactionId in the related authorization request.
     */
    private Long transactionId;

    /**
     * This is the total amount of the approved payment.
     */
    private Double total;

    /**
     * This is the redirect URL that the transaction is performed via a redirect. It is appear only if the transaction is performed via a redirect.
     */
    private String redirectUrl;

    /**
     * This the authCode received from ACS (when 3DS is needed) or from the authorization system. This field is empty when the transaction is already declined.
     */
    private String authCode;

    /**
     * This is a list of success or warning notification codes from the authorization system. These codes represent the additional information to the response. It may appear more than one warning codes for a single response.
     */
    private List<Integer> errorCodes;

}
