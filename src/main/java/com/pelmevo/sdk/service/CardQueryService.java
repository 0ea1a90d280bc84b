/*
 * Wraps the /v2/cardQuery endpoint: each method forwards the CardQueryRequest to ApiClient as a
 * POST body and asks it to map the reply to CardQueryResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.CardQueryRequest;
import com.pelmevo.sdk.dto.response.CardQueryResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class CardQueryService {

    private final ApiClient apiClient;

    public CardQueryService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public CardQueryResponse call(CardQueryRequest request) throws PelmeVoException {
        return apiClient.post("/v2/cardQuery", request, CardQueryResponse.class);
    }

    /**
     * Returns ApiClient's ApiResponse wrapper rather than the bare body; the path must match the
     * one in call.
     */
    public ApiResponse<CardQueryResponse> callWithHttpInfo(CardQueryRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/cardQuery", request, CardQueryResponse.class);
    }
}
