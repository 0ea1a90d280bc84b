/*
 * Posts a StartEAMRequest to /v2/startEAM via ApiClient and maps the reply to StartEAMResponse,
 * returned alone or inside ApiResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.StartEAMRequest;
import com.pelmevo.sdk.dto.response.StartEAMResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class StartEAMService {

    /**
     * The only state; it is final and set once, and the same client instance may also back other
     * services.
     */
    private final ApiClient apiClient;

    public StartEAMService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public StartEAMResponse call(StartEAMRequest request) throws PelmeVoException {
        return apiClient.post("/v2/startEAM", request, StartEAMResponse.class);
    }

    public ApiResponse<StartEAMResponse> callWithHttpInfo(StartEAMRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/startEAM", request, StartEAMResponse.class);
    }
}
