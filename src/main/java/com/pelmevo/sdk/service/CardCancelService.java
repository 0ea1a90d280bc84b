/*
 * Posts a CardCancelRequest to /v2/cardCancel via the injected ApiClient and returns the result
 * deserialized as CardCancelResponse. Both methods pass the client's checked PelmeVoException
 * through unchanged.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.CardCancelRequest;
import com.pelmevo.sdk.dto.response.CardCancelResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class CardCancelService {

    private final ApiClient apiClient;

    /**
     * The client is stored as given, with no null check, so a null client only fails once a method
     * runs.
     */
    public CardCancelService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public CardCancelResponse call(CardCancelRequest request) throws PelmeVoException {
        return apiClient.post("/v2/cardCancel", request, CardCancelResponse.class);
    }

    public ApiResponse<CardCancelResponse> callWithHttpInfo(CardCancelRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/cardCancel", request, CardCancelResponse.class);
    }
}
