package com.pelmevo.sdk.exception;

import java.io.Serial;

/**
 * Exception thrown when a {@link com.pelmevo.sdk.config.PelmeVoConfig} is built with missing settings.
 *
 * <p>This is a checked exception. Callers must handle it explicitly.
 */
public class ConfigException extends PelmeVoException {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a {@code ConfigException} with the given message.
     *
     * @param message human-readable description of the invalid setting
     */
    public ConfigException(final String message) {
        super(message);
    }
}
