package com.pelmevo.sdk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.OffsetDateTime;

/**
 * Provides a configured Gson instance used across the SDK.
 */
public final class GsonFactory {

    private GsonFactory() {
    }

    /**
     * Builds a {@link Gson} instance configured with PelmeVo specific adapters.
     *
     * @return configured {@link Gson} instance
     */
    public static Gson createDefault() {
        // Applies to OffsetDateTime and any subtype. Each call builds a new Gson instance.
        return new GsonBuilder()
                .registerTypeHierarchyAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter())
                .create();
    }
}
