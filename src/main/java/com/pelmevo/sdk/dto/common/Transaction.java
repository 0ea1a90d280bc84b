/*
 * Mutable data holder for one payment transaction: identifiers, status, payment method, currency,
 * totals, two timestamps and its refund list. Lombok generates accessors, equality, toString, both
 * constructors and a builder.
 */
package com.pelmevo.sdk.dto.common;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Transaction {
    private Long transactionId;
    private String orderRef;
    private Status status;
    private PaymentType method;
    private String currency;
    private Double total;
    private Double remainingTotal;
    private OffsetDateTime paymentDate;
    private OffsetDateTime finishDate;
    private List<Refund> refunds;
}
