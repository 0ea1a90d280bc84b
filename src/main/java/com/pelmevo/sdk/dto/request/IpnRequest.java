/*
 * Lombok data class holding a payment notification's fields, with generated accessors, equality,
 * builder and both no-argument and all-argument constructors.
 */
package com.pelmevo.sdk.dto.request;

import com.pelmevo.sdk.dto.common.PaymentType;
import com.pelmevo.sdk.dto.common.RefundStatus;
import com.pelmevo.sdk.dto.common.Status;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IpnRequest
{
    private String merchant;
    private String salt;
    private String orderRef;
    private Long transactionId;
    private Status status;
    private RefundStatus refundStatus;
    private String cardMask;
    private String expiry;
    /**
     * Dates stay raw strings; nothing here parses or checks their format.
     */
    private String paymentDate;
    private String finishDate;
    private PaymentType method;
    private String authCode;
}
