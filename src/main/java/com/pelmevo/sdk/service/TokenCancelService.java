/*
 * Posts a TokenCancelRequest to /v2/tokenCancel using the given ApiClient and returns the reply
 * typed as TokenCancelResponse. Both methods throw the client's checked PelmeVoException.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.TokenCancelRequest;
import com.pelmevo.sdk.dto.response.TokenCancelResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class TokenCancelService {

    private final ApiClient apiClient;

    public TokenCancelService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public TokenCancelResponse call(TokenCancelRequest request) throws PelmeVoException {
        return apiClient.post("/v2/tokenCancel", request, TokenCancelResponse.class);
    }

    /**
     * Same path and response class as call, returned inside ApiClient's ApiResponse wrapper;
     * change both path literals together.
     */
    public ApiResponse<TokenCancelResponse> callWithHttpInfo(TokenCancelRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/tokenCancel", request, TokenCancelResponse.class);
    }
}
