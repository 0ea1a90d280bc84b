/*
 * Forwards a StartRequest as a POST to /v2/start through ApiClient and returns the reply as
 * StartResponse. The result is bare from call or wrapped from callWithHttpInfo.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.StartRequest;
import com.pelmevo.sdk.dto.response.StartResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class StartService {

    private final ApiClient apiClient;

    public StartService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Nothing is caught here; any PelmeVoException from the client propagates unchanged.
     */
    public StartResponse call(StartRequest request) throws PelmeVoException {
        return apiClient.post("/v2/start", request, StartResponse.class);
    }

    public ApiResponse<StartResponse> callWithHttpInfo(StartRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/start", request, StartResponse.class);
    }
}
