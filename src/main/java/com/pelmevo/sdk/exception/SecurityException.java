package com.pelmevo.sdk.exception;

import java.io.Serial;

/**
 * Exception thrown when the signature of a PelmeVo backend response does not match its body.
 *
 * <p>This is a checked exception. Callers must handle it explicitly.
 */
public class SecurityException extends PelmeVoException {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a {@code SecurityException} with the given message.
     *
     * @param message human-readable description of the failed check
     */
    public SecurityException(final String message) {
        super(message);
    }
}
