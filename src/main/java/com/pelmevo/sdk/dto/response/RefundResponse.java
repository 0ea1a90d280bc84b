package com.pelmevo.sdk.dto.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Response from refund API call.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RefundResponse implements ErrorCodeResponse {
    
    /** Merchant identifier */
    private String merchant;
    
    /** Salt value */
    private String salt;
    
    /** Original order reference */
    private String orderRef;
    
    /** Currency code */
    private String currency;
    
    /** Original transaction ID */
    private Long transactionId;
    
    /** Refund transaction ID */
    private Long refundTransactionId;
    
    /** Total refunded amount */
    private Double refundTotal;
    
    /** Remaining amount not refunded */
    private Double remainingTotal;
    
    /** Raw response */
    private String rawResponse;
    
    /** Authorization code */
    private String authCode;
    
    /** Error codes if any */
    private List<Integer> errorCodes;
}
