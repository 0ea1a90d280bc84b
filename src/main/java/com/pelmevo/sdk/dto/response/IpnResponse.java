/*
 * Echoes the fields of an IpnRequest back as a response object, adding the date it was received.
 * Lombok generates the accessors, equals and hashCode, a builder, and empty and all-field
 * constructors alongside the copying constructor.
 */
package com.pelmevo.sdk.dto.response;

import com.pelmevo.sdk.dto.common.PaymentType;
import com.pelmevo.sdk.dto.common.RefundStatus;
import com.pelmevo.sdk.dto.common.Status;
import com.pelmevo.sdk.dto.request.IpnRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IpnResponse {
    private String merchant;
    private String salt;
    private String orderRef;
    private Long transactionId;
    private Status status;
    private RefundStatus refundStatus;
    private String cardMask;
    private String expiry;
    private String paymentDate;
    private String finishDate;
    private String receiveDate;
    private PaymentType method;
    private String authCode;

    /**
     * Copies every field one to one from the request, so a null request throws
     * NullPointerException before any field is set.
     */
    public IpnResponse(IpnRequest request, String receiveDate) {
        this.merchant = request.getMerchant();
        this.salt = request.getSalt();
        this.orderRef = request.getOrderRef();
        this.transactionId = request.getTransactionId();
        this.status = request.getStatus();
        this.refundStatus = request.getRefundStatus();
        this.cardMask = request.getCardMask();
        this.expiry = request.getExpiry();
        this.paymentDate = request.getPaymentDate();
        this.finishDate = request.getFinishDate();
        // Only receiveDate comes from the caller instead of the request.
        this.receiveDate = receiveDate;
        this.method = request.getMethod();
        this.authCode = request.getAuthCode();
    }
}
