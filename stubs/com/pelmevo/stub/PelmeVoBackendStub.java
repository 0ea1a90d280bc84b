/*
 * Stand-in for the PelmeVo payment backend, which can't be had here. Not part of the SDK: a small
 * HTTP server on localhost that the tests and the README's example run against. It checks and
 * signs every message like the backend (Base64 HMAC-SHA384 in the "signature" header), keeps
 * transactions, cards and tokens in memory, and computes every answer from the requests.
 * GET on a paymentUrl plays the customer who pays.
 */
package com.pelmevo.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PelmeVoBackendStub {
    public static final int UNAUTHORIZED = 5000;
    public static final int MISSING_FIELD = 5001;
    public static final int UNKNOWN_ID = 5002;
    public static final int DISABLED = 5003;
    public static final int WRONG_STATUS = 5004;
    public static final int OVER_AMOUNT = 5005;

    private final String merchant;
    private final byte[] secretKey;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, JsonObject> transactions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> cards = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private long lastId = 500_000_000L;

    /** Thrown by an operation: the answer is HTTP 200 with this error code. */
    private static final class Refused extends RuntimeException {
        private final int code;

        Refused(int code) {
            super("errorCode " + code, null, false, false);
            this.code = code;
        }
    }

    public PelmeVoBackendStub(int port, String merchant, String secretKey) throws IOException {
        this.merchant = merchant;
        this.secretKey = secretKey.getBytes(UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v2/", this::api);
        server.createContext("/pay/", this::pay);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        PelmeVoBackendStub stub = new PelmeVoBackendStub(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("PelmeVo backend stand-in on http://localhost:" + stub.port() + " for merchant " + args[1]);
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String sign(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA384");
            mac.init(new SecretKeySpec(secretKey, "HmacSHA384"));
            return Base64.getEncoder().encodeToString(mac.doFinal(body.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        int status = 200;
        JsonObject answer;
        try {
            if (!sign(body).equals(exchange.getRequestHeaders().getFirst("signature"))
                    || !merchant.equals(text(request, "merchant"))) {
                status = 401;
                throw new Refused(UNAUTHORIZED);
            }
            String operation = exchange.getRequestURI().getPath().substring("/v2/".length());
            answer = answer(operation, request, "http://" + exchange.getRequestHeaders().getFirst("Host"));
            if (answer == null) {
                status = 404;
                answer = new JsonObject();
            }
        } catch (Refused e) {
            answer = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add(e.code);
            answer.add("errorCodes", codes);
        }
        answer.add("merchant", request.get("merchant"));
        answer.addProperty("salt", code(24));
        String json = answer.toString();
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("signature", sign(json));
        send(exchange, status, json);
    }

    private JsonObject answer(String operation, JsonObject r, String base) {
        switch (operation) {
            case "start":
                return start(r, base);
            case "startEAM": {
                JsonObject answer = copy(newTransaction(r, "EAM"), "transactionId", "orderRef", "currency", "total");
                answer.addProperty("eam", code(8));
                answer.add("timeout", timeout(r));
                return answer;
            }
            case "startApplePay": {
                JsonObject tx = newTransaction(r, "CARD");
                tx.addProperty("applePay", true);
                JsonObject session = new JsonObject();
                session.addProperty("merchantSessionIdentifier", code(16));
                session.addProperty("displayName", text(tx, "orderRef"));
                session.addProperty("epochTimestamp", System.currentTimeMillis());
                JsonObject answer = copy(tx, "transactionId", "orderRef");
                answer.add("applePaySession", session);
                answer.add("timeout", timeout(r));
                return answer;
            }
            case "doApplePay": {
                JsonObject tx = transaction(r);
                required(r, "applePayToken");
                if (!tx.has("applePay") || !"INIT".equals(text(tx, "status"))) {
                    throw new Refused(WRONG_STATUS);
                }
                authorize(tx, "FINISHED");
                JsonObject answer = copy(tx, "transactionId", "orderRef", "currency", "total", "authCode");
                answer.addProperty("applePayStatus", "SUCCESS");
                return answer;
            }
            case "do": {
                JsonObject card = card(r);
                active(card);
                return charge(r, card);
            }
            case "doGooglePay":
                required(r, "googlePayToken");
                return charge(r, null);
            case "doRecurring": {
                JsonObject token = token(r);
                active(token);
                if (token.get("times").getAsInt() <= 0) {
                    throw new Refused(DISABLED);
                }
                double total = amount(r, "total");
                if (token.has("maxAmount") && total > token.get("maxAmount").getAsDouble()) {
                    throw new Refused(OVER_AMOUNT);
                }
                JsonObject answer = charge(r, token);
                token.addProperty("times", token.get("times").getAsInt() - 1);
                if (token.has("maxAmount")) {
                    token.addProperty("maxAmount", cents(token.get("maxAmount").getAsDouble() - total));
                }
                return answer;
            }
            case "finish": {
                JsonObject tx = transaction(r);
                expect(tx, "AUTHORIZED");
                double approve = amount(r, "approveTotal");
                if (approve > tx.get("total").getAsDouble()) {
                    throw new Refused(OVER_AMOUNT);
                }
                tx.addProperty("status", "FINISHED");
                tx.addProperty("finishDate", now().toString());
                tx.addProperty("remainingTotal", approve);
                JsonObject answer = copy(tx, "transactionId", "orderRef", "currency", "authCode");
                answer.add("originalTotal", tx.get("total"));
                answer.addProperty("approveTotal", approve);
                answer.add("authDate", tx.get("paymentDate"));
                return answer;
            }
            case "refund": {
                JsonObject tx = transaction(r);
                expect(tx, "FINISHED");
                double refundTotal = amount(r, "refundTotal");
                double remaining = tx.get("remainingTotal").getAsDouble();
                if (refundTotal > remaining) {
                    throw new Refused(OVER_AMOUNT);
                }
                JsonObject refund = new JsonObject();
                refund.addProperty("transactionId", ++lastId);
                refund.addProperty("refundTotal", refundTotal);
                refund.addProperty("refundDate", now().toString());
                refund.addProperty("status", "FINISHED");
                refund.addProperty("authCode", code(6));
                tx.getAsJsonArray("refunds").add(refund);
                tx.addProperty("remainingTotal", cents(remaining - refundTotal));
                JsonObject answer = copy(tx, "transactionId", "orderRef", "currency", "remainingTotal");
                answer.add("refundTransactionId", refund.get("transactionId"));
                answer.addProperty("refundTotal", refundTotal);
                answer.add("authCode", refund.get("authCode"));
                return answer;
            }
            case "transactionCancel": {
                JsonObject tx = transaction(r);
                if (!"INIT".equals(text(tx, "status")) && !"AUTHORIZED".equals(text(tx, "status"))) {
                    throw new Refused(WRONG_STATUS);
                }
                tx.addProperty("status", "CANCELLED");
                return copy(tx, "transactionId", "orderRef", "status");
            }
            case "advice":
                return copy(transaction(r), "transactionId", "orderRef");
            case "query":
                return query(r);
            case "cardQuery": {
                JsonObject card = card(r);
                JsonObject answer = copy(card, "cardId", "status", "expiry", "cardMask");
                if (flag(r, "history")) {
                    answer.add("history", history(card));
                }
                return answer;
            }
            case "cardCancel": {
                JsonObject card = card(r);
                card.addProperty("status", "DISABLED");
                return copy(card, "cardId", "status", "expiry");
            }
            case "tokenQuery": {
                JsonObject token = token(r);
                JsonObject answer = tokenAnswer(token);
                answer.add("history", history(token));
                return answer;
            }
            case "tokenCancel": {
                JsonObject token = token(r);
                token.addProperty("status", "DISABLED");
                return tokenAnswer(token);
            }
            default:
                return null;
        }
    }

    private JsonObject start(JsonObject r, String base) {
        JsonObject tx = newTransaction(r, "CARD");
        tx.addProperty("twoStep", flag(r, "twoStep"));
        JsonObject answer = copy(tx, "transactionId", "orderRef", "currency", "total");
        answer.add("timeout", timeout(r));
        answer.addProperty("paymentUrl", base + "/pay/" + text(tx, "transactionId"));
        if (r.has("recurring")) {
            JsonObject recurring = r.getAsJsonObject("recurring");
            JsonArray issued = new JsonArray();
            double times = amount(recurring, "times");
            for (int i = 0; i < times; i++) {
                JsonObject token = copy(recurring, "until", "times", "maxAmount");
                token.addProperty("token", "PVT" + code(20));
                token.addProperty("status", "ACTIVE");
                token.add("history", new JsonArray());
                tokens.put(text(token, "token"), token);
                issued.add(token.get("token"));
            }
            answer.add("tokens", issued);
        }
        return answer;
    }

    private JsonObject query(JsonObject r) {
        JsonArray ids = r.has("transactionIds") ? r.getAsJsonArray("transactionIds") : new JsonArray();
        JsonArray refs = r.has("orderRefs") ? r.getAsJsonArray("orderRefs") : new JsonArray();
        if (ids.isEmpty() && refs.isEmpty()) {
            throw new Refused(MISSING_FIELD);
        }
        boolean withRefunds = flag(r, "refunds");
        JsonArray found = new JsonArray();
        for (JsonObject tx : transactions.values()) {
            if (ids.contains(tx.get("transactionId")) || refs.contains(tx.get("orderRef"))) {
                JsonObject copy = copy(tx, "transactionId", "orderRef", "status", "method", "currency", "total",
                        "remainingTotal", "paymentDate", "finishDate");
                if (withRefunds) {
                    copy.add("refunds", tx.get("refunds"));
                }
                found.add(copy);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("transactions", found);
        answer.addProperty("totalCount", found.size());
        return answer;
    }

    /** A new INIT transaction from the request's orderRef, currency and total. */
    private JsonObject newTransaction(JsonObject r, String method) {
        JsonObject tx = new JsonObject();
        tx.addProperty("transactionId", ++lastId);
        tx.addProperty("orderRef", required(r, "orderRef").getAsString());
        tx.addProperty("status", "INIT");
        tx.addProperty("method", method);
        tx.addProperty("currency", required(r, "currency").getAsString());
        tx.addProperty("total", amount(r, "total"));
        tx.add("remainingTotal", tx.get("total"));
        tx.add("refunds", new JsonArray());
        transactions.put(tx.get("transactionId").getAsLong(), tx);
        return tx;
    }

    /** A payment made at once, recorded in the history of the card or token it was made with. */
    private JsonObject charge(JsonObject r, JsonObject with) {
        JsonObject tx = newTransaction(r, "CARD");
        authorize(tx, "FINISHED");
        if (with != null) {
            with.getAsJsonArray("history").add(tx.get("transactionId"));
        }
        return copy(tx, "transactionId", "orderRef", "currency", "total", "authCode");
    }

    private void authorize(JsonObject tx, String status) {
        tx.addProperty("status", status);
        tx.addProperty("authCode", code(6));
        tx.addProperty("paymentDate", now().toString());
        if ("FINISHED".equals(status)) {
            tx.add("finishDate", tx.get("paymentDate"));
        }
    }

    /** GET on a paymentUrl: the customer pays an INIT transaction made by start. */
    private void pay(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/pay/".length());
        JsonObject tx = id.matches("\\d{1,18}") ? transactions.get(Long.parseLong(id)) : null;
        if (tx == null || !tx.has("twoStep") || !"INIT".equals(text(tx, "status"))) {
            send(exchange, 404, "No payment waits at this address.\n");
            return;
        }
        authorize(tx, tx.get("twoStep").getAsBoolean() ? "AUTHORIZED" : "FINISHED");
        send(exchange, 200, "Payment " + id + ": " + text(tx, "status") + "\n");
    }

    private JsonObject transaction(JsonObject r) {
        JsonObject tx = transactions.get(required(r, "transactionId").getAsLong());
        if (tx == null) {
            throw new Refused(UNKNOWN_ID);
        }
        return tx;
    }

    /** Any positive cardId is a registered card, ACTIVE until cancelled. */
    private JsonObject card(JsonObject r) {
        long cardId = required(r, "cardId").getAsLong();
        if (cardId <= 0) {
            throw new Refused(UNKNOWN_ID);
        }
        return cards.computeIfAbsent(cardId, id -> {
            JsonObject card = new JsonObject();
            card.addProperty("cardId", id);
            card.addProperty("status", "ACTIVE");
            card.addProperty("expiry", now().plusYears(3).toString());
            card.addProperty("cardMask", "xxxxxxxxxxxx" + String.format("%04d", id % 10000));
            card.add("history", new JsonArray());
            return card;
        });
    }

    private JsonObject token(JsonObject r) {
        JsonObject token = tokens.get(required(r, "token").getAsString());
        if (token == null) {
            throw new Refused(UNKNOWN_ID);
        }
        if ("ACTIVE".equals(text(token, "status")) && token.has("until")
                && OffsetDateTime.parse(text(token, "until")).isBefore(now())) {
            token.addProperty("status", "EXPIRED");
        }
        return token;
    }

    /** A token's answer: its status, and its expiry, the recurring.until of the start that issued it. */
    private static JsonObject tokenAnswer(JsonObject token) {
        JsonObject answer = copy(token, "token", "status");
        answer.add("expiry", token.get("until"));
        return answer;
    }

    private static void active(JsonObject cardOrToken) {
        if (!"ACTIVE".equals(text(cardOrToken, "status"))) {
            throw new Refused(DISABLED);
        }
    }

    private static void expect(JsonObject tx, String status) {
        if (!status.equals(text(tx, "status"))) {
            throw new Refused(WRONG_STATUS);
        }
    }

    private JsonArray history(JsonObject cardOrToken) {
        JsonArray history = new JsonArray();
        for (JsonElement id : cardOrToken.getAsJsonArray("history")) {
            history.add(copy(transactions.get(id.getAsLong()),
                    "orderRef", "transactionId", "status", "paymentDate", "finishDate"));
        }
        return history;
    }

    /** The request's timeout, else one half an hour from now. */
    private static JsonElement timeout(JsonObject r) {
        return r.has("timeout") ? r.get("timeout") : new JsonPrimitive(now().plusMinutes(30).toString());
    }

    private static JsonElement required(JsonObject r, String key) {
        JsonElement value = r.get(key);
        if (value == null || value.isJsonNull()) {
            throw new Refused(MISSING_FIELD);
        }
        return value;
    }

    private static boolean flag(JsonObject r, String key) {
        return r.has(key) && r.get(key).getAsBoolean();
    }

    private static double amount(JsonObject r, String key) {
        double amount = required(r, key).getAsDouble();
        if (amount <= 0) {
            throw new Refused(MISSING_FIELD);
        }
        return amount;
    }

    private static String text(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
        return to;
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static OffsetDateTime now() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    }

    private String code(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append((char) ('0' + random.nextInt(10)));
        }
        return code.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
