package com.pelmevo.sdk.util;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Produces cryptographically secure, Base64 encoded salts.
 */
public final class SaltGenerator {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
    /**
     * 24 bytes form eight whole 3-byte Base64 groups, so every salt is exactly 32 URL-safe
     * characters.
     */
    private static final int SALT_BYTE_LENGTH = 24;

    private SaltGenerator() {
    }

    /**
     * Generates a new random salt string.
     *
     * @return Base64-URL encoded salt without padding
     */
    public static String generate() {
        byte[] salt = new byte[SALT_BYTE_LENGTH];
        SECURE_RANDOM.nextBytes(salt);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(salt);
    }
}
