/*
 * Posts a RefundRequest to /v2/refund through the injected ApiClient and returns a RefundResponse,
 * bare or wrapped in ApiResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.RefundRequest;
import com.pelmevo.sdk.dto.response.RefundResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class RefundService {

    private final ApiClient apiClient;

    public RefundService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * No validation happens here; the request goes to the client as given and any PelmeVoException
     * it throws passes through.
     */
    public RefundResponse call(RefundRequest request) throws PelmeVoException {
        return apiClient.post("/v2/refund", request, RefundResponse.class);
    }

    public ApiResponse<RefundResponse> callWithHttpInfo(RefundRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/refund", request, RefundResponse.class);
    }
}
