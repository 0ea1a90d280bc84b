package com.pelmevo.sdk.exception;

import java.io.Serial;

/**
 * Base checked exception for all PelmeVo SDK errors.
 *
 * <p>This is a checked exception — callers must handle it explicitly.
 * All specific PelmeVo exceptions extend this class to allow callers to catch
 * everything with a single {@code catch (PelmeVoException e)}.
 */
public class PelmeVoException extends Exception {

    /**
     * Fixed so serialized instances stay compatible while the class shape is unchanged.
     */
    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an exception with the given message.
     *
     * @param message human-readable description
     */
    public PelmeVoException(final String message) {
        super(message);
    }

    /**
     * Constructs an exception with the given message and underlying cause.
     *
     * @param message human-readable description
     * @param cause   the underlying exception
     */
    public PelmeVoException(final String message, final Throwable cause) {
        // Keeping the cause preserves the underlying stack trace for callers who catch this type.
        super(message, cause);
    }
}
