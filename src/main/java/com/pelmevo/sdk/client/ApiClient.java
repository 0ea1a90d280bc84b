/*
 * Sends signed JSON POST requests to the backend and turns verified replies into typed response
 * objects. postWithHttpInfo first stamps the configured merchant id onto the request. It then
 * serializes the request, signs that exact JSON string into a signature header and notifies the
 * request interceptors before sending the call synchronously. The reply's signature is checked
 * before the response interceptors run, and only then are the HTTP status and the body's
 * errorCodes checked.
 */
package com.pelmevo.sdk.client;

import com.google.gson.Gson;
import com.pelmevo.sdk.config.PelmeVoConfig;
import com.pelmevo.sdk.dto.request.BaseRequest;
import com.pelmevo.sdk.dto.response.ErrorCodeResponse;
import com.pelmevo.sdk.exception.ApiException;
import com.pelmevo.sdk.exception.PelmeVoException;
import com.pelmevo.sdk.util.GsonFactory;
import com.pelmevo.sdk.util.SignatureUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json");

    private final OkHttpClient client;
    private final Gson gson;
    private final PelmeVoConfig config;
    /**
     * Interceptors run in the order they were added. They return nothing, so they can observe a
     * request or response but cannot replace it.
     */
    private final List<RequestInterceptor> requestInterceptors = new ArrayList<>();
    private final List<ResponseInterceptor> responseInterceptors = new ArrayList<>();

    public ApiClient(PelmeVoConfig config) {
        this(config, null, null);
    }

    /**
     * A null client or gson falls back to a new OkHttpClient or the GsonFactory default.
     */
    public ApiClient(PelmeVoConfig config, OkHttpClient client, Gson gson) {
        this.config = config;
        this.client = client != null ? client : new OkHttpClient();
        this.gson = gson != null ? gson : GsonFactory.createDefault();
    }

    public void addRequestInterceptor(RequestInterceptor interceptor) {
        requestInterceptors.add(interceptor);
    }

    public void addResponseInterceptor(ResponseInterceptor interceptor) {
        responseInterceptors.add(interceptor);
    }

    public OkHttpClient getHttpClient() {
        return client;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Runs the same call as postWithHttpInfo but keeps only the body, dropping the status code and
     * headers.
     */
    public <T extends BaseRequest, R extends ErrorCodeResponse> R post(
            String path, T requestObject, Class<R> responseType) throws PelmeVoException {
        return postWithHttpInfo(path, requestObject, responseType).body();
    }

    public <T extends BaseRequest, R extends ErrorCodeResponse> ApiResponse<R> postWithHttpInfo(
            String path, T requestObject, Class<R> responseType) throws PelmeVoException {
        try {
            // This sets the field on the caller's own request object, and it happens before
            // serialization so that the merchant id is part of the signed JSON.
            requestObject.setMerchant(config.getMerchantId());

            String jsonBody = gson.toJson(requestObject);
            // The signature is computed over jsonBody, and the same string becomes the request
            // body, so the header always matches the bytes sent.
            Request request = buildRequest(path, jsonBody).build();

            for (RequestInterceptor interceptor : requestInterceptors) {
                interceptor.onRequest(request, jsonBody);
            }

            try (Response response = client.newCall(request).execute()) {
                // The body is read once into a string so it can be used for both the signature
                // check and deserialization. A missing body becomes an empty string and still goes
                // through the check.
                String responseBody = response.body() != null ? response.body().string() : "";
                boolean validSignature = SignatureUtils.verifySignature(
                        responseBody,
                        response.header("signature"),
                        config.getSecretKey()
                );
                // The signature is checked before the status code. A badly signed error reply
                // therefore raises SecurityException rather than ApiException, and response
                // interceptors never see it.
                if (!validSignature) {
                    throw new com.pelmevo.sdk.exception.SecurityException(
                            "Invalid response signature from PelmeVo backend");
                }

                for (ResponseInterceptor interceptor : responseInterceptors) {
                    interceptor.onResponse(response, responseBody);
                }

                // A non-2xx status fails only after the signature has verified, and the raw body
                // is kept in the exception.
                if (!response.isSuccessful()) {
                    throw new ApiException("API call failed", response.code(), responseBody);
                }

                R deserialized = gson.fromJson(responseBody, responseType);
                // A 2xx reply whose errorCodes list is non-empty still fails. A null or empty list
                // counts as success.
                if (deserialized.getErrorCodes() != null && !deserialized.getErrorCodes().isEmpty()) {
                    throw new PelmeVoException(
                            "API responded with errorCodes: " + deserialized.getErrorCodes());
                }
                return new ApiResponse<>(response.code(), response.headers().toMultimap(), deserialized);
            }
        } catch (IOException e) {
            throw new ApiException("Network error during API call", e);
        }
    }

    private Request.Builder buildRequest(String path, String jsonBody) {
        String signature = SignatureUtils.generateSignature(jsonBody, config.getSecretKey());

        return new Request.Builder()
                .url(config.getBaseUrl() + path)
                .post(RequestBody.create(jsonBody, JSON_MEDIA_TYPE))
                .addHeader("Content-Type", "application/json")
                .addHeader("signature", signature);
    }
}
