/*
 * Signs a sample IPN body, checks that the signature verifies for that exact body only, then
 * parses it into IpnRequest and checks that the IpnResponse built from it serializes to every
 * original field plus receiveDate.
 */
package com.pelmevo.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelmevo.sdk.dto.request.IpnRequest;
import com.pelmevo.sdk.dto.response.IpnResponse;
import com.pelmevo.sdk.util.GsonFactory;
import com.pelmevo.sdk.util.SignatureUtils;

import org.junit.jupiter.api.Test;

class IpnConfirmationTest {

    private static final char[] SECRET = "merchant-secret".toCharArray();

    @Test
    void aSignedIpnIsCheckedReadAndConfirmedWithEveryField() {
        String body = "{\"merchant\":\"M1\",\"salt\":\"s4lt\",\"orderRef\":\"order-7\",\"transactionId\":501,"
                + "\"status\":\"FINISHED\",\"refundStatus\":\"PARTIAL\",\"cardMask\":\"4111xxxxxxxx1111\","
                + "\"expiry\":\"2030-12-31T23:59:59+01:00\",\"paymentDate\":\"2026-12-11T10:00:00+01:00\","
                + "\"finishDate\":\"2026-12-11T10:01:00+01:00\",\"method\":\"CARD\",\"authCode\":\"A12345\"}";
        String signature = SignatureUtils.generateSignature(body, SECRET);

        assertTrue(SignatureUtils.verifySignature(body, signature, SECRET));
        // Changing one digit of the transaction id alters the signed bytes, so the same signature
        // must now fail.
        assertFalse(SignatureUtils.verifySignature(body.replace("501", "502"), signature, SECRET));

        Gson gson = GsonFactory.createDefault();
        IpnRequest request = gson.fromJson(body, IpnRequest.class);
        // The confirmation is the parsed request plus the time it was received.
        String answer = gson.toJson(new IpnResponse(request, "2026-12-11T10:02:00+01:00"));

        // Comparing parsed JsonObjects ignores field order and spacing but still demands every
        // field and value, so a field dropped by IpnRequest or IpnResponse fails here.
        JsonObject expected = gson.fromJson(body, JsonObject.class);
        expected.addProperty("receiveDate", "2026-12-11T10:02:00+01:00");
        assertEquals(expected, gson.fromJson(answer, JsonObject.class));
    }
}
