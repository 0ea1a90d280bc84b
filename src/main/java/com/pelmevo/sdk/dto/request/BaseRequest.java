/*
 * Holds the fields every request shares; the version and salt are fixed once, when an instance is
 * constructed.
 */
package com.pelmevo.sdk.dto.request;

import com.pelmevo.sdk.util.SaltGenerator;
import com.pelmevo.sdk.util.SdkMetadata;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public abstract class BaseRequest {
    /**
     * Subclass builders and all-args constructors leave this null, so set it afterwards.
     */
    private String merchant;
    private final String sdkVersion = SdkMetadata.getVersion();
    private final String salt = SaltGenerator.generate();
}
