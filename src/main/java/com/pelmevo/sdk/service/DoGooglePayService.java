/*
 * Posts a DoGooglePayRequest to /v2/doGooglePay using the given ApiClient and maps the reply to
 * DoGooglePayResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.DoGooglePayRequest;
import com.pelmevo.sdk.dto.response.DoGooglePayResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class DoGooglePayService {

    private final ApiClient apiClient;

    public DoGooglePayService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Nothing is caught here, so any PelmeVoException from the client reaches the caller
     * unchanged.
     */
    public DoGooglePayResponse call(DoGooglePayRequest request) throws PelmeVoException {
        return apiClient.post("/v2/doGooglePay", request, DoGooglePayResponse.class);
    }

    /**
     * Same path and response type as call, but keeps ApiClient's ApiResponse wrapper.
     */
    public ApiResponse<DoGooglePayResponse> callWithHttpInfo(DoGooglePayRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/doGooglePay", request, DoGooglePayResponse.class);
    }
}
