/*
 * Creates one instance of each of sixteen service objects over a single shared ApiClient and hands
 * them out through accessor methods. Every service therefore sends requests through the same HTTP
 * client, Gson instance, interceptor lists, secret key and merchant id. The services are built
 * once, in the constructor, and the accessors only return them.
 */
package com.pelmevo.sdk;

import com.pelmevo.sdk.client.ApiClient;
import com.pelmevo.sdk.config.PelmeVoConfig;
import com.pelmevo.sdk.service.AdviceService;
import com.pelmevo.sdk.service.CardCancelService;
import com.pelmevo.sdk.service.CardQueryService;
import com.pelmevo.sdk.service.DoApplePayService;
import com.pelmevo.sdk.service.DoGooglePayService;
import com.pelmevo.sdk.service.DoRecurringService;
import com.pelmevo.sdk.service.DoService;
import com.pelmevo.sdk.service.FinishService;
import com.pelmevo.sdk.service.QueryService;
import com.pelmevo.sdk.service.RefundService;
import com.pelmevo.sdk.service.StartApplePayService;
import com.pelmevo.sdk.service.StartEAMService;
import com.pelmevo.sdk.service.StartService;
import com.pelmevo.sdk.service.TokenCancelService;
import com.pelmevo.sdk.service.TokenQueryService;
import com.pelmevo.sdk.service.TransactionCancelService;

public class PelmeVoClient {
    private final StartService startService;
    private final StartEAMService startEAMService;
    private final StartApplePayService startApplePayService;
    private final DoApplePayService doApplePayService;
    private final DoGooglePayService doGooglePayService;
    private final DoService doService;
    private final DoRecurringService doRecurringService;
    private final FinishService finishService;
    private final RefundService refundService;
    private final QueryService queryService;
    private final CardQueryService cardQueryService;
    private final CardCancelService cardCancelService;
    private final TokenQueryService tokenQueryService;
    private final TokenCancelService tokenCancelService;
    private final AdviceService adviceService;
    private final TransactionCancelService transactionCancelService;

    /**
     * Wraps the config in an ApiClient that uses a default OkHttpClient and Gson. The config's
     * builder has already rejected a blank base URL, an empty secret key and a blank merchant id.
     */
    public PelmeVoClient(PelmeVoConfig config) {
        this(new ApiClient(config));
    }

    /**
     * Accepts a caller-built ApiClient, for example one with its own OkHttpClient or Gson. All
     * sixteen services hold this same instance, so an interceptor added to it later applies to
     * calls from every service.
     */
    public PelmeVoClient(ApiClient apiClient) {
        this.startService = new StartService(apiClient);
        this.startEAMService = new StartEAMService(apiClient);
        this.startApplePayService = new StartApplePayService(apiClient);
        this.doApplePayService = new DoApplePayService(apiClient);
        this.doGooglePayService = new DoGooglePayService(apiClient);
        this.doService = new DoService(apiClient);
        this.doRecurringService = new DoRecurringService(apiClient);
        this.finishService = new FinishService(apiClient);
        this.refundService = new RefundService(apiClient);
        this.queryService = new QueryService(apiClient);
        this.cardQueryService = new CardQueryService(apiClient);
        this.cardCancelService = new CardCancelService(apiClient);
        this.tokenQueryService = new TokenQueryService(apiClient);
        this.tokenCancelService = new TokenCancelService(apiClient);
        this.adviceService = new AdviceService(apiClient);
        this.transactionCancelService = new TransactionCancelService(apiClient);
    }

    /**
     * Each accessor returns the instance built in the constructor, so repeated calls give the same
     * service object.
     */
    public StartService start() {
        return startService;
    }

    public StartEAMService startEAM() {
        return startEAMService;
    }

    public StartApplePayService startApplePay() {
        return startApplePayService;
    }

    public DoApplePayService doApplePay() {
        return doApplePayService;
    }

    public DoGooglePayService doGooglePay() {
        return doGooglePayService;
    }

    /**
     * Named doService rather than do because do is a reserved word in Java.
     */
    public DoService doService() {
        return doService;
    }

    public DoRecurringService doRecurring() {
        return doRecurringService;
    }

    public FinishService finish() {
        return finishService;
    }

    public RefundService refund() {
        return refundService;
    }

    public QueryService query() {
        return queryService;
    }

    public CardQueryService cardQuery() {
        return cardQueryService;
    }

    public CardCancelService cardCancel() {
        return cardCancelService;
    }

    public TokenQueryService tokenQuery() {
        return tokenQueryService;
    }

    public TokenCancelService tokenCancel() {
        return tokenCancelService;
    }

    public AdviceService advice() {
        return adviceService;
    }

    public TransactionCancelService transactionCancel() {
        return transactionCancelService;
    }
}
