/*
 * Card states, each paired with a lowercase string exposed through the Lombok-generated getName().
 */
package com.pelmevo.sdk.dto.common;

import lombok.Getter;

@Getter
public enum CardStatus {
    NOTFOUND("notfound"),
    ACTIVE("active"),
    EXPIRED("expired"),
    DISABLED("disabled")
    ;

    private final String name;

    CardStatus(String name) {
        this.name = name;
    }
}
