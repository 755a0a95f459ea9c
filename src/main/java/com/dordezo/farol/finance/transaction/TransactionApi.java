/*
 * Singleton facade that submits a TransactionData to TransactionService and returns the server's
 * TransactionResultData, with its identifiers and response codes, as an Observable.
 */
package com.dordezo.farol.finance.transaction;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class TransactionApi {
    private static final String TAG = "a";
    private TransactionService service;

    private static TransactionApi instance;
    public static TransactionApi getInstance() {
        if (instance == null) instance = new TransactionApi();
        return instance;
    }

    private TransactionApi() {
        service = FarolSdk.getInstance().createService(TransactionService.class);
    }

    /**
     * Forwards the request object unchanged, with no checks at this level.
     */
    public Observable<TransactionResultData> submitTransaction(TransactionData orderData) {
        return service.doTransaction(orderData);
    }
}
