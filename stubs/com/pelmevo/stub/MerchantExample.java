/*
 * Example for the README: a merchant's code that starts a payment and queries it, run against the
 * stand-in for the PelmeVo backend (PelmeVoBackendStub). Arguments: base URL, merchant id, secret key.
 */
package com.pelmevo.stub;

import com.pelmevo.sdk.PelmeVoClient;
import com.pelmevo.sdk.config.PelmeVoConfig;
import com.pelmevo.sdk.dto.request.QueryRequest;
import com.pelmevo.sdk.dto.request.StartRequest;
import com.pelmevo.sdk.dto.response.QueryResponse;
import com.pelmevo.sdk.dto.response.StartResponse;

import java.util.List;

public class MerchantExample {

    public static void main(String[] args) throws Exception {
        PelmeVoConfig config = PelmeVoConfig.builder()
                .baseUrl(args[0])
                .merchantId(args[1])
                .secretKey(args[2].toCharArray())
                .build();
        PelmeVoClient client = new PelmeVoClient(config);

        StartResponse started = client.start().call(StartRequest.builder()
                .orderRef("order-" + System.currentTimeMillis())
                .currency("EUR")
                .total(25.0)
                .build());
        System.out.println("paymentUrl: " + started.getPaymentUrl());

        QueryResponse queried = client.query().call(QueryRequest.builder()
                .transactionIds(List.of(started.getTransactionId()))
                .build());
        System.out.println("status: " + queried.getTransactions().get(0).getStatus());
    }
}
