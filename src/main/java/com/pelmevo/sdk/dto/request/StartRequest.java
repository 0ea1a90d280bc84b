/*
 * Request payload extending BaseRequest that gathers order reference, currency, total, payment
 * methods, URLs, a timeout instant, a two-step flag, recurring settings and mobile-app data. The
 * Lombok builder sets only the fields declared here, while equals/hashCode also compare the
 * superclass state.
 */
package com.pelmevo.sdk.dto.request;

import com.pelmevo.sdk.dto.common.MobilApp;
import com.pelmevo.sdk.dto.common.PayMethod;
import com.pelmevo.sdk.dto.common.Recurring;
import com.pelmevo.sdk.dto.common.Urls;

import java.time.OffsetDateTime;
import java.util.List;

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
public class StartRequest extends BaseRequest {
    private String orderRef;
    private String currency;
    private Double total;
    private List<PayMethod> methods;
    private Urls urls;
    private OffsetDateTime timeout;
    private Boolean twoStep;
    private Recurring recurring;
    private MobilApp mobilApp;
}
