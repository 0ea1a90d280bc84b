/*
 * Exactly two constants, with PARTIAL first in ordinal order and FULL second.
 */
package com.pelmevo.sdk.dto.common;

public enum RefundStatus {
    PARTIAL, FULL
}
