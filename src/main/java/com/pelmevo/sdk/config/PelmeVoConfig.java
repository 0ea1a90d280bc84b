/*
 * Holds the base URL, secret key and merchant id used for every API call. The only way to create
 * one is through Builder. Its build method rejects a base URL or merchant id that is null, empty
 * or whitespace-only, and a secret key that is null or has length zero.
 */
package com.pelmevo.sdk.config;

import com.pelmevo.sdk.exception.ConfigException;

import org.apache.commons.lang3.StringUtils;

public class PelmeVoConfig {
        private final String baseUrl;
        /**
         * The array is stored and returned by reference, so later changes to the array passed to
         * the builder, or to the one returned by getSecretKey, change the key used for signing.
         */
        private final char[] secretKey;
        private final String merchantId;

        private PelmeVoConfig(Builder builder) {
                this.baseUrl = builder.baseUrl;
                this.secretKey = builder.secretKey;
                this.merchantId = builder.merchantId;
        }

        public String getBaseUrl() {
                return baseUrl;
        }

        public char[] getSecretKey() {
                return secretKey;
        }

        public String getMerchantId() {
                return merchantId;
        }

        public static Builder builder() {
                return new Builder();
        }

        public static class Builder {
                private String baseUrl;
                private char[] secretKey;
                private String merchantId;

                /**
                 * Each setter returns the builder for chaining. Calling a setter twice keeps the
                 * last value.
                 */
                public Builder baseUrl(String baseUrl) {
                        this.baseUrl = baseUrl;
                        return this;
                }

                public Builder secretKey(char[] secretKey) {
                        this.secretKey = secretKey;
                        return this;
                }

                public Builder merchantId(String merchantId) {
                        this.merchantId = merchantId;
                        return this;
                }

                /**
                 * isBlank treats a whitespace-only value such as "  " as missing. The key is
                 * checked only for null or zero length, so a key made only of spaces passes.
                 */
                public PelmeVoConfig build() throws ConfigException {
                        // Validate required fields
                        if (StringUtils.isBlank(baseUrl)) {
                                throw new ConfigException("BaseUrl must not be null or empty");
                        }
                        if (secretKey == null || secretKey.length == 0) {
                                throw new ConfigException("Secret key must not be null or empty");
                        }
                        if (StringUtils.isBlank(merchantId)) {
                                throw new ConfigException("MerchantId must not be null or empty");
                        }
                        return new PelmeVoConfig(this);
                }
        }
}
