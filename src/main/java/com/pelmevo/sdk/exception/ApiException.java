package com.pelmevo.sdk.exception;

import java.io.Serial;
import java.util.Objects;
import java.util.StringJoiner;

/**
 * Exception carrying the HTTP status code and raw response body of a failed API call.
 *
 * <p>This is a checked exception. Callers must handle it explicitly.
 */
public class ApiException extends PelmeVoException {

    /**
     * Fixed so serialized instances stay compatible while the fields below are unchanged.
     */
    @Serial
    private static final long serialVersionUID = 1L;

    private final int httpStatusCode;
    private final String rawResponse;

    /**
     * Constructs an {@code ApiException} with an HTTP status code and response body.
     *
     * @param message       human-readable description
     * @param httpStatusCode the HTTP status code received
     * @param rawResponse   the raw response body, or {@code null}
     */
    public ApiException(final String message, final int httpStatusCode, final String rawResponse) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.rawResponse = rawResponse;
    }

    /**
     * Constructs an {@code ApiException} from an underlying cause; the status code is {@code -1}.
     *
     * @param message description
     * @param cause   the underlying exception
     */
    public ApiException(final String message, final Throwable cause) {
        super(message, cause);
        // -1 is never a real HTTP status, so it marks an exception that wraps a cause rather than
        // a server reply.
        this.httpStatusCode = -1;
        this.rawResponse = null;
    }

    /**
     * Returns the HTTP status code, or {@code -1} when constructed from a cause.
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * Returns the raw response body, or {@code null} if not available.
     */
    public String getRawResponse() {
        return rawResponse;
    }

    @Override
    public boolean equals(final Object o) {
        // Only status code and raw response are compared; message and cause are ignored, so any
        // two cause-built instances (-1, null) compare equal.
        if (!(o instanceof ApiException that)) return false;
        return httpStatusCode == that.httpStatusCode && Objects.equals(rawResponse, that.rawResponse);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal exceptions hash alike.
        return Objects.hash(httpStatusCode, rawResponse);
    }

    @Override
    public String toString() {
        // The message is not included here; getMessage() still returns it.
        return new StringJoiner(", ", ApiException.class.getSimpleName() + "[", "]")
                .add("httpStatusCode=" + httpStatusCode)
                .add("rawResponse='" + rawResponse + "'")
                .toString();
    }
}
