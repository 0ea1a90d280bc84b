/*
 * Holds browser details. Lombok generates accessors, equals, hashCode, toString, a builder and
 * no-argument and all-argument constructors. Boxed types let any field stay null.
 */
package com.pelmevo.sdk.dto.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Browser {
    private String accept;
    private String agent;
    private String ip;
    private Boolean java;
    private String lang;
    private Integer color;
    private Integer height;
    private Integer width;
    private Integer tz;
}
