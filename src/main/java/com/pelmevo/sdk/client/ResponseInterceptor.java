/*
 * Called with each response whose signature verified, together with its already-read body.
 */
package com.pelmevo.sdk.client;

import okhttp3.Response;

@FunctionalInterface
public interface ResponseInterceptor {
    void onResponse(Response response, String responseBody);
}
