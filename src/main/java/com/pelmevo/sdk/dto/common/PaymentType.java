/*
 * Six payment-type constants: PayMethod's five plus SIMPLEPOS, placed before SOFTPOS.
 */
package com.pelmevo.sdk.dto.common;

public enum PaymentType {
    CARD,

    WIRE,

    RTP,

    SIMPLEPOS,

    SOFTPOS,

    EAM
}
