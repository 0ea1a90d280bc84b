package com.pelmevo.sdk.dto.response;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Response from starting Apple Pay session.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StartApplePayResponse implements ErrorCodeResponse {
    
    /** Merchant identifier */
    private String merchant;
    
    /** Salt value */
    private String salt;
    
    /** Transaction identifier */
    private Long transactionId;
    
    /** Order reference */
    private String orderRef;
    
    /** Apple Pay session object */
    private Object applePaySession;
    
    /** Session timeout */
    private OffsetDateTime timeout;
    
    /** Error codes if any */
    private List<Integer> errorCodes;
}
