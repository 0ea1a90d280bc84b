/*
 * Wraps the /v2/query endpoint: a QueryRequest is posted through ApiClient and the reply is mapped
 * to QueryResponse.
 */
package com.pelmevo.sdk.service;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.dto.request.QueryRequest;
import com.pelmevo.sdk.dto.response.QueryResponse;
import com.pelmevo.sdk.exception.PelmeVoException;

public class QueryService {

    private final ApiClient apiClient;

    public QueryService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Returns only the typed body; use callWithHttpInfo when the ApiResponse wrapper is needed,
     * and keep both paths identical.
     */
    public QueryResponse call(QueryRequest request) throws PelmeVoException {
        return apiClient.post("/v2/query", request, QueryResponse.class);
    }

    public ApiResponse<QueryResponse> callWithHttpInfo(QueryRequest request) throws PelmeVoException {
        return apiClient.postWithHttpInfo("/v2/query", request, QueryResponse.class);
    }
}
