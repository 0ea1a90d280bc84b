/*
 * Mutable Lombok bean for three recurrence limits: an end time with offset, a count and a maximum
 * amount.
 */
package com.pelmevo.sdk.dto.common;

import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Recurring {

    private OffsetDateTime until;

    /**
     * Boxed Integer and Double stay null when omitted, unlike primitive fields.
     */
    private Integer times;

    private Double maxAmount;
}
