/*
 * Pairs the HTTP status code and header multimap with the deserialized body.
 */
package com.pelmevo.sdk.client;

import java.util.List;
import java.util.Map;

public record ApiResponse<T>(int statusCode, Map<String, List<String>> headers, T body) {}
