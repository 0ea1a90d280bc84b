/*
 * Forwards a DoApplePayRequest as a POST to /v2/doApplePay through the shared ApiClient, returning
 * DoApplePayResponse directly or inside ApiResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.DoApplePayRequest;
import com.pelmevo.sdk.dto.response.DoApplePayResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

/**
 * Holds no state of its own beyond the final client reference, so one call leaves nothing behind
 * in this object for the next.
 */
public class DoApplePayService {

    private final ApiClient apiClient;

    public DoApplePayService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public DoApplePayResponse call(DoApplePayRequest request) throws PelmeVoException {
        return apiClient.post("/v2/doApplePay", request, DoApplePayResponse.class);
    }

    public ApiResponse<DoApplePayResponse> callWithHttpInfo(DoApplePayRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/doApplePay", request, DoApplePayResponse.class);
    }
}
