/*
 * Four origin constants; declaration order fixes ordinal() and compareTo results.
 */
package com.pelmevo.sdk.dto.common;

public enum Origin {
    SIMPLE_BUSINESS,
    PSP,
    RTP,
    SIMPLEPOS
}
