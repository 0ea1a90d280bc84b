package com.pelmevo.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.HmacUtils;

/**
 * Utility methods for calculating and validating HMAC signatures.
 */
public final class SignatureUtils {

    private SignatureUtils() {
    }

    /**
     * Generates an HMAC SHA-384 signature for the given payload using the provided secret key.
     *
     * @param payload    request payload string
     * @param secretKey  secret key characters
     * @return Base64 encoded HMAC signature
     */
    public static String generateSignature(final String payload, final char[] secretKey) {
        String secretAsString = new String(secretKey);
        // HmacUtils turns the key and the payload into UTF-8 bytes.
        HmacUtils hmacUtils = new HmacUtils("HmacSHA384", secretAsString);
        byte[] hmac = hmacUtils.hmac(payload);
        // Standard Base64 alphabet: the 48-byte SHA-384 output encodes to 64 characters with no
        // padding.
        return Base64.encodeBase64String(hmac);
    }

    /**
     * Validates the provided signature against the payload using the secret key.
     *
     * @param payload    original payload string
     * @param signature  signature to check
     * @param secretKey  secret key characters
     * @return {@code true} when the signatures match
     */
    public static boolean verifySignature(final String payload, final String signature,
        final char[] secretKey) {
        String calculatedSignature = generateSignature(payload, secretKey);
        // Compares the encoded texts in constant time. A null signature gives false, but only
        // after the expected signature is computed.
        return signature != null && MessageDigest.isEqual(
            calculatedSignature.getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8));
    }
}
