/*
 * Nine status constants; their ordinals follow declaration order, INIT first and REVERSED last.
 */
package com.pelmevo.sdk.dto.common;

public enum Status {
    INIT,
    TIMEOUT,
    INPAYMENT,
    CANCELLED,
    NOTAUTHORIZED,
    INFRAUD,
    AUTHORIZED,
    FINISHED,
    REVERSED
}
