/*
 * Sends a DoRecurringRequest as a POST to /v2/doRecurring through ApiClient and returns the reply
 * typed as DoRecurringResponse. The result comes back bare from call or wrapped in ApiResponse
 * from callWithHttpInfo.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.DoRecurringRequest;
import com.pelmevo.sdk.dto.response.DoRecurringResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class DoRecurringService {

    private final ApiClient apiClient;

    public DoRecurringService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public DoRecurringResponse call(DoRecurringRequest request) throws PelmeVoException {
        return apiClient.post("/v2/doRecurring", request, DoRecurringResponse.class);
    }

    /**
     * The path literal is repeated from call; edit both together.
     */
    public ApiResponse<DoRecurringResponse> callWithHttpInfo(DoRecurringRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/doRecurring", request, DoRecurringResponse.class);
    }
}
