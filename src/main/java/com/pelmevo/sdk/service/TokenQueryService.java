/*
 * Wraps the /v2/tokenQuery endpoint: the TokenQueryRequest goes to ApiClient as a POST body and
 * the reply is mapped to TokenQueryResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.TokenQueryRequest;
import com.pelmevo.sdk.dto.response.TokenQueryResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class TokenQueryService {

    private final ApiClient apiClient;

    /**
     * Keeps the client reference as given; there is no null check, so a null only fails on the
     * first call.
     */
    public TokenQueryService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public TokenQueryResponse call(TokenQueryRequest request) throws PelmeVoException {
        return apiClient.post("/v2/tokenQuery", request, TokenQueryResponse.class);
    }

    public ApiResponse<TokenQueryResponse> callWithHttpInfo(TokenQueryRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/tokenQuery", request, TokenQueryResponse.class);
    }
}
