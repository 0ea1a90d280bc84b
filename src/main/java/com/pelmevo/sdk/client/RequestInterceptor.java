/*
 * Called with each outgoing signed request and its JSON body before the call is sent.
 */
package com.pelmevo.sdk.client;

import okhttp3.Request;

@FunctionalInterface
public interface RequestInterceptor {
    void onRequest(Request request, String jsonBody);
}
