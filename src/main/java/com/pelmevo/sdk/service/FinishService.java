/*
 * Forwards a FinishRequest as a POST to /v2/finish via ApiClient, deserializing the reply into
 * FinishResponse. Errors surface as the checked PelmeVoException.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.FinishRequest;
import com.pelmevo.sdk.dto.response.FinishResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class FinishService {

    private final ApiClient apiClient;

    public FinishService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public FinishResponse call(FinishRequest request) throws PelmeVoException {
        return apiClient.post("/v2/finish", request, FinishResponse.class);
    }

    /**
     * Same request as call, but returns ApiClient's ApiResponse wrapper; keep the path in sync
     * with call.
     */
    public ApiResponse<FinishResponse> callWithHttpInfo(FinishRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/finish", request, FinishResponse.class);
    }
}
