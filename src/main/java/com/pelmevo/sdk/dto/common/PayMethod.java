/*
 * Five payment-method constants; unlike PaymentType, it has no SIMPLEPOS entry.
 */
package com.pelmevo.sdk.dto.common;

public enum PayMethod {
    CARD,

    WIRE,

    RTP,

    SOFTPOS,

    EAM
}
