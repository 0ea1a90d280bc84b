package com.pelmevo.sdk.dto.response;

import java.util.List;

/**
 * A response that carries notification codes from the authorization system.
 */
public interface ErrorCodeResponse {
    /**
     * Lombok's getter on each errorCodes field implements this; it returns null when unset.
     */
    List<Integer> getErrorCodes();
}
