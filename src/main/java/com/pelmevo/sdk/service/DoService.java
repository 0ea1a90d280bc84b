/*
 * Posts a DoRequest to /v2/do through the supplied ApiClient and returns the reply typed as
 * DoResponse, either alone or in ApiResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.DoRequest;
import com.pelmevo.sdk.dto.response.DoResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class DoService {

    private final ApiClient apiClient;

    /**
     * Stores the client without a null check, so a null reference fails only when a method runs.
     */
    public DoService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public DoResponse call(DoRequest request) throws PelmeVoException {
        return apiClient.post("/v2/do", request, DoResponse.class);
    }

    public ApiResponse<DoResponse> callWithHttpInfo(DoRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/do", request, DoResponse.class);
    }
}
