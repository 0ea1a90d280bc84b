/*
 * Holds one transaction entry: its order reference, transaction id, status, and payment and finish
 * times with UTC offsets. Lombok generates the accessors and builder.
 */
package com.pelmevo.sdk.dto.common;

import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class History {
    private String orderRef;
    private Long transactionId;
    private Status status;
    private OffsetDateTime paymentDate;
    private OffsetDateTime finishDate;
}
