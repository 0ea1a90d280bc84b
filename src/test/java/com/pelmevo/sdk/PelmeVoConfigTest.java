/*
 * Checks that PelmeVoConfig's builder refuses a blank base URL, an empty secret key or a blank
 * merchant id with ConfigException, and builds when all three are set.
 */
package com.pelmevo.sdk;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pelmevo.sdk.config.PelmeVoConfig;
import com.pelmevo.sdk.exception.ConfigException;

import org.junit.jupiter.api.Test;

class PelmeVoConfigTest {

    @Test
    void blankSettingsAreRefusedAndAFullConfigBuilds() throws Exception {
        assertThrows(ConfigException.class, () -> PelmeVoConfig.builder()
                .baseUrl(" ").secretKey("key".toCharArray()).merchantId("M1").build());
        // Each failing case keeps the other two settings valid, so the exception can come only
        // from the one blank or empty setting.
        assertThrows(ConfigException.class, () -> PelmeVoConfig.builder()
                .baseUrl("http://localhost").secretKey(new char[0]).merchantId("M1").build());
        assertThrows(ConfigException.class, () -> PelmeVoConfig.builder()
                .baseUrl("http://localhost").secretKey("key".toCharArray()).merchantId(" ").build());

        assertNotNull(PelmeVoConfig.builder()
                .baseUrl("http://localhost").secretKey("key".toCharArray()).merchantId("M1").build());
    }
}
