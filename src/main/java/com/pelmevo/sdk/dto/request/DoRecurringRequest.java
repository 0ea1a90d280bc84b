/*
 * Request payload extending BaseRequest with a token, order reference, currency and total. Lombok
 * supplies accessors, constructors and a builder, and equals/hashCode also consult the superclass.
 */
package com.pelmevo.sdk.dto.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = true)
public class DoRecurringRequest extends BaseRequest {
    private String token;
    private String orderRef;
    private String currency;
    private Double total;
}
