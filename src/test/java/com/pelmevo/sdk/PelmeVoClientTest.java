/*
 * Drives every operation of PelmeVoClient over real HTTP against one PelmeVoBackendStub, started
 * on a system-chosen loopback port and shared by all tests, so its transactions, cards and tokens
 * build up across them. Each test chains calls in the order the backend state demands, such as
 * paying through the paymentUrl before finish, and checks later answers against earlier ones. No
 * test order is declared, so each test uses its own order references, card id and tokens and looks
 * up only ids it created. The last tests map wrong keys, refusals and unreachable hosts to their
 * exceptions and show what interceptors see.
 */
package com.pelmevo.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.client.ApiResponse;
import com.pelmevo.sdk.config.PelmeVoConfig;
import com.pelmevo.sdk.dto.common.CardStatus;
import com.pelmevo.sdk.dto.common.Recurring;
import com.pelmevo.sdk.dto.common.Status;
import com.pelmevo.sdk.dto.common.Transaction;
import com.pelmevo.sdk.dto.request.AdviceRequest;
import com.pelmevo.sdk.dto.request.CardCancelRequest;
import com.pelmevo.sdk.dto.request.CardQueryRequest;
import com.pelmevo.sdk.dto.request.DoApplePayRequest;
import com.pelmevo.sdk.dto.request.DoGooglePayRequest;
import com.pelmevo.sdk.dto.request.DoRecurringRequest;
import com.pelmevo.sdk.dto.request.DoRequest;
import com.pelmevo.sdk.dto.request.FinishRequest;
import com.pelmevo.sdk.dto.request.QueryRequest;
import com.pelmevo.sdk.dto.request.RefundRequest;
import com.pelmevo.sdk.dto.request.StartApplePayRequest;
import com.pelmevo.sdk.dto.request.StartEAMRequest;
import com.pelmevo.sdk.dto.request.StartRequest;
import com.pelmevo.sdk.dto.request.TokenCancelRequest;
import com.pelmevo.sdk.dto.request.TokenQueryRequest;
import com.pelmevo.sdk.dto.request.TransactionCancelRequest;
import com.pelmevo.sdk.dto.response.AdviceResponse;
import com.pelmevo.sdk.dto.response.CardQueryResponse;
import com.pelmevo.sdk.dto.response.DoApplePayResponse;
import com.pelmevo.sdk.dto.response.DoGooglePayResponse;
import com.pelmevo.sdk.dto.response.DoRecurringResponse;
import com.pelmevo.sdk.dto.response.DoResponse;
import com.pelmevo.sdk.dto.response.FinishResponse;
import com.pelmevo.sdk.dto.response.QueryResponse;
import com.pelmevo.sdk.dto.response.RefundResponse;
import com.pelmevo.sdk.dto.response.StartApplePayResponse;
import com.pelmevo.sdk.dto.response.StartEAMResponse;
import com.pelmevo.sdk.dto.response.StartResponse;
import com.pelmevo.sdk.dto.response.TokenQueryResponse;
import com.pelmevo.sdk.exception.ApiException;
import com.pelmevo.sdk.exception.PelmeVoException;
import com.pelmevo.sdk.exception.SecurityException;
import com.pelmevo.sdk.util.SignatureUtils;
import com.pelmevo.stub.PelmeVoBackendStub;

import java.net.ServerSocket;
import java.net.URI;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Every operation of {@link PelmeVoClient} and the transport's paths, against the backend stand-in. */
class PelmeVoClientTest {

    /**
     * PelmeVoBackendStub answers 401 unless a request's merchant field equals this value.
     */
    private static final String MERCHANT = "MERCHANT-1";
    /**
     * The backend and every client here derive their HMAC key from this text, so signatures match
     * both ways.
     */
    private static final String SECRET = "backend-secret";

    /**
     * Static, so its in-memory state is shared by every test until stopBackend.
     */
    private static PelmeVoBackendStub backend;
    private static PelmeVoClient client;

    @BeforeAll
    static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; backend.port() reads the bound one back once
        // the constructor has started the server.
        backend = new PelmeVoBackendStub(0, MERCHANT, SECRET);
        client = new PelmeVoClient(config(backend.port(), MERCHANT, SECRET));
    }

    @AfterAll
    static void stopBackend() {
        backend.stop();
    }

    /**
     * Points a config at the local backend; tests vary merchant and secret to provoke failures.
     */
    private static PelmeVoConfig config(int port, String merchant, String secret) throws PelmeVoException {
        return PelmeVoConfig.builder()
                .baseUrl("http://localhost:" + port)
                .merchantId(merchant)
                .secretKey(secret.toCharArray())
                .build();
    }

    @Test
    void startPayFinishRefundAndQuery() throws Exception {
        // The stub echoes a sent timeout unchanged, so equality shows the offset and every field
        // survive the round trip.
        OffsetDateTime timeout = OffsetDateTime.of(2030, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(2));
        StartResponse started = client.start().call(StartRequest.builder()
                .orderRef("order-flow").currency("EUR").total(100.0).twoStep(true).timeout(timeout).build());
        assertEquals(timeout, started.getTimeout());
        assertEquals(100.0, started.getTotal());
        long id = started.getTransactionId();

        // GET on the paymentUrl makes the stub authorize the INIT transaction; twoStep leaves it
        // AUTHORIZED, the only status finish accepts, so this must precede finish.
        URI.create(started.getPaymentUrl()).toURL().openStream().close(); // the customer pays
        // Approving 80 of 100 passes because approveTotal may not exceed the stored total;
        // remainingTotal becomes 80.
        FinishResponse finished = client.finish().call(FinishRequest.builder()
                .transactionId(id).orderRef("order-flow").currency("EUR").originalTotal(100.0).approveTotal(80.0)
                .build());
        assertEquals(100.0, finished.getOriginalTotal());
        assertEquals(80.0, finished.getApproveTotal());
        assertNotNull(finished.getAuthDate());

        RefundResponse refunded = client.refund().call(RefundRequest.builder()
                .transactionId(id).orderRef("order-flow").currency("EUR").refundTotal(30.0).build());
        // 80 approved minus 30 refunded, rounded to cents, leaves 50.
        assertEquals(50.0, refunded.getRemainingTotal());

        // Querying by this id alone matches one transaction; refunds true adds its refund list.
        QueryResponse queried = client.query().call(QueryRequest.builder()
                .transactionIds(List.of(id)).refunds(true).build());
        assertEquals(1L, queried.getTotalCount());
        Transaction transaction = queried.getTransactions().get(0);
        assertEquals(Status.FINISHED, transaction.getStatus());
        assertEquals(50.0, transaction.getRemainingTotal());
        assertEquals(refunded.getRefundTransactionId(), transaction.getRefunds().get(0).getTransactionId());
    }

    @Test
    void startEAM() throws Exception {
        StartEAMResponse started = client.startEAM().call(StartEAMRequest.builder()
                .orderRef("order-eam").currency("HUF").total(1500.0).build());
        assertEquals("order-eam", started.getOrderRef());
        assertEquals(1500.0, started.getTotal());
        assertNotNull(started.getEam());
    }

    @Test
    void startApplePayThenDoApplePay() throws Exception {
        StartApplePayResponse started = client.startApplePay().call(StartApplePayRequest.builder()
                .orderRef("order-apple").currency("EUR").total(12.5).build());
        assertNotNull(started.getApplePaySession());

        // The request names only the transaction and token, so orderRef and total come from what
        // startApplePay stored; a transaction not flagged applePay or not INIT is refused.
        DoApplePayResponse paid = client.doApplePay().call(DoApplePayRequest.builder()
                .transactionId(started.getTransactionId()).applePayToken("apple-token").build());
        assertEquals("order-apple", paid.getOrderRef());
        assertEquals(12.5, paid.getTotal());
        assertNotNull(paid.getAuthCode());
    }

    @Test
    void doGooglePay() throws Exception {
        DoGooglePayResponse paid = client.doGooglePay().call(DoGooglePayRequest.builder()
                .orderRef("order-google").currency("EUR").total(7.0).googlePayToken("google-token").build());
        assertEquals(7.0, paid.getTotal());
        assertNotNull(paid.getAuthCode());
    }

    @Test
    void doWithACardThenCardQueryAndCardCancel() throws Exception {
        // Any positive card id is an ACTIVE card on first use; only this test uses 4242, so this
        // charge is its first history entry and the cancel below touches no other test.
        DoResponse paid = client.doService().call(DoRequest.builder()
                .cardId(4242L).orderRef("order-card").currency("EUR").total(9.99).build());
        assertNotNull(paid.getAuthCode());

        CardQueryResponse card = client.cardQuery().call(CardQueryRequest.builder().cardId(4242L).history(true).build());
        assertEquals(CardStatus.ACTIVE, card.getStatus());
        assertEquals(paid.getTransactionId(), card.getHistory().get(0).getTransactionId());

        assertEquals(CardStatus.DISABLED,
                client.cardCancel().call(CardCancelRequest.builder().cardId(4242L).build()).getStatus());
    }

    @Test
    void recurringTokensThenDoRecurringTokenQueryAndTokenCancel() throws Exception {
        // A year ahead keeps the tokens ACTIVE, since the stub marks a token EXPIRED once its
        // until has passed.
        OffsetDateTime until = OffsetDateTime.now(ZoneOffset.UTC).plusYears(1).withNano(0);
        // times 2 makes the stub issue two tokens, each carrying times, maxAmount and until from
        // this Recurring.
        StartResponse started = client.start().call(StartRequest.builder()
                .orderRef("order-register").currency("EUR").total(1.0)
                .recurring(Recurring.builder().times(2).maxAmount(50.0).until(until).build())
                .build());
        assertEquals(2, started.getTokens().length);
        String token = started.getTokens()[0];

        // 20 is within maxAmount 50; afterwards the token holds times 1 and maxAmount 30.
        DoRecurringResponse paid = client.doRecurring().call(DoRecurringRequest.builder()
                .token(token).orderRef("order-recurring").currency("EUR").total(20.0).build());
        TokenQueryResponse queried = client.tokenQuery().call(TokenQueryRequest.builder().token(token).build());
        assertEquals("ACTIVE", queried.getStatus());
        assertEquals(until, queried.getExpiry());
        assertEquals(paid.getTransactionId(), queried.getHistory().get(0).getTransactionId());

        assertEquals("DISABLED",
                client.tokenCancel().call(TokenCancelRequest.builder().token(token).build()).getStatus());
    }

    @Test
    void transactionCancelAndAdviceWithHttpInfo() throws Exception {
        // Never paid, the transaction stays INIT, one of the two statuses transactionCancel
        // accepts.
        StartResponse started = client.start().call(StartRequest.builder()
                .orderRef("order-cancel").currency("EUR").total(5.0).build());
        assertEquals("CANCELLED", client.transactionCancel().call(TransactionCancelRequest.builder()
                .transactionId(started.getTransactionId()).orderRef("order-cancel").build()).getStatus());

        // advice only looks the transaction up, so it still answers after the cancel;
        // callWithHttpInfo also exposes status and headers.
        ApiResponse<AdviceResponse> advice = client.advice().callWithHttpInfo(AdviceRequest.builder()
                .transactionId(started.getTransactionId()).build());
        assertEquals(200, advice.statusCode());
        assertNotNull(advice.headers().get("signature"));
        assertEquals("order-cancel", advice.body().getOrderRef());
    }

    @Test
    void transportFailuresBecomeTheirExceptions() throws Exception {
        // The request signature fails, so the answer is 401, but it is signed with the backend's
        // key, which this client cannot verify; the test requires SecurityException, not
        // ApiException.
        PelmeVoClient wrongKey = new PelmeVoClient(config(backend.port(), MERCHANT, "other-secret"));
        assertThrows(SecurityException.class, () -> wrongKey.start()
                .call(StartRequest.builder().orderRef("order-x").currency("EUR").total(1.0).build()));

        // Signatures match but the merchant check fails, giving a properly signed 401; the stub
        // echoes the request's merchant, so the raw body names it.
        PelmeVoClient unknownMerchant = new PelmeVoClient(config(backend.port(), "NOBODY", SECRET));
        ApiException unauthorized = assertThrows(ApiException.class, () -> unknownMerchant.advice()
                .call(AdviceRequest.builder().transactionId(1L).build()));
        assertEquals(401, unauthorized.getHttpStatusCode());
        assertTrue(unauthorized.getRawResponse().contains("\"NOBODY\""));

        // Id -1 is unknown, so the stub answers HTTP 200 with errorCodes holding UNKNOWN_ID; the
        // other finish fields are never read because the lookup fails first.
        PelmeVoException refused = assertThrows(PelmeVoException.class, () -> client.finish()
                .call(FinishRequest.builder().transactionId(-1L).approveTotal(1.0).build()));
        // Exactly PelmeVoException is required, not one of its subclasses.
        assertEquals(PelmeVoException.class, refused.getClass());
        assertTrue(refused.getMessage().contains(String.valueOf(PelmeVoBackendStub.UNKNOWN_ID)));

        // Binding port 0 and closing the socket at once leaves a port with nothing listening, so
        // the connection is refused and the test expects -1 as the status.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        PelmeVoClient unreachable = new PelmeVoClient(config(closedPort, MERCHANT, SECRET));
        ApiException network = assertThrows(ApiException.class, () -> unreachable.advice()
                .call(AdviceRequest.builder().transactionId(1L).build()));
        assertEquals(-1, network.getHttpStatusCode());
    }

    @Test
    void interceptorsSeeTheSignedRequestAndTheAnswer() throws Exception {
        // ApiClient is built directly so interceptors can be added before PelmeVoClient wraps it.
        ApiClient apiClient = new ApiClient(config(backend.port(), MERCHANT, SECRET));
        List<String> seen = new ArrayList<>();
        apiClient.addRequestInterceptor((request, jsonBody) -> {
            // The interceptor gets the exact JSON that was signed, so recomputing the HMAC over it
            // must equal the signature header.
            assertEquals(SignatureUtils.generateSignature(jsonBody, SECRET.toCharArray()), request.header("signature"));
            seen.add(jsonBody);
        });
        apiClient.addResponseInterceptor((response, responseBody) -> {
            assertEquals(200, response.code());
            seen.add(responseBody);
        });

        new PelmeVoClient(apiClient).startEAM().call(StartEAMRequest.builder()
                .orderRef("order-seen").currency("EUR").total(3.0).build());
        // Two entries, request body first, show each interceptor ran once, in that order.
        assertEquals(2, seen.size());
        // The merchant field comes from the config, since StartEAMRequest's builder never sets it.
        assertTrue(seen.get(0).contains("\"merchant\":\"MERCHANT-1\"") && seen.get(0).contains("\"orderRef\":\"order-seen\""));
        assertTrue(seen.get(1).contains("\"eam\""));
    }
}
