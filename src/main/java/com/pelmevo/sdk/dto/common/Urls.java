/*
 * Mutable Lombok bean grouping five URL strings, one for each of timeout, success, fail, cancel
 * and pending; each stays null unless set.
 */
package com.pelmevo.sdk.dto.common;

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
public class Urls {

    private String timeout;
    private String success;
    private String fail;
    private String cancel;
    private String pending;
}
