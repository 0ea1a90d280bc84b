/*
 * Sends an AdviceRequest as a POST to the /v2/advice path through a shared ApiClient. It hands
 * back the typed AdviceResponse, either alone or inside the client's ApiResponse wrapper.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.AdviceRequest;
import com.pelmevo.sdk.dto.response.AdviceResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class AdviceService {

    private final ApiClient apiClient;

    public AdviceService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public AdviceResponse call(AdviceRequest request) throws PelmeVoException {
        return apiClient.post("/v2/advice", request, AdviceResponse.class);
    }

    /**
     * Uses the same path literal as call, so both must change together.
     */
    public ApiResponse<AdviceResponse> callWithHttpInfo(AdviceRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/advice", request, AdviceResponse.class);
    }
}
