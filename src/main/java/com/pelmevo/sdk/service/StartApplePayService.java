/*
 * Sends a StartApplePayRequest as a POST to /v2/startApplePay through the shared ApiClient and
 * returns the reply typed as StartApplePayResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.StartApplePayRequest;
import com.pelmevo.sdk.dto.response.StartApplePayResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class StartApplePayService {

    private final ApiClient apiClient;

    public StartApplePayService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public StartApplePayResponse call(StartApplePayRequest request) throws PelmeVoException {
        return apiClient.post("/v2/startApplePay", request, StartApplePayResponse.class);
    }

    /**
     * Mirrors call on the same path but keeps ApiClient's ApiResponse wrapper; the two path
     * literals must stay identical.
     */
    public ApiResponse<StartApplePayResponse> callWithHttpInfo(StartApplePayRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/startApplePay", request, StartApplePayResponse.class);
    }
}
