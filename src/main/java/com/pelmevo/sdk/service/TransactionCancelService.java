/*
 * Sends a TransactionCancelRequest as a POST to /v2/transactionCancel through ApiClient. It
 * returns TransactionCancelResponse alone from call or inside ApiResponse from callWithHttpInfo.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.TransactionCancelRequest;
import com.pelmevo.sdk.dto.response.TransactionCancelResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class TransactionCancelService {

    private final ApiClient apiClient;

    public TransactionCancelService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Nothing is validated or caught here; the request goes straight to the client and its
     * PelmeVoException reaches the caller.
     */
    public TransactionCancelResponse call(TransactionCancelRequest request) throws PelmeVoException {
        return apiClient.post("/v2/transactionCancel", request, TransactionCancelResponse.class);
    }

    public ApiResponse<TransactionCancelResponse> callWithHttpInfo(TransactionCancelRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/transactionCancel", request, TransactionCancelResponse.class);
    }
}
