/*
 * Retrofit endpoint that POSTs a TransactionData as a JSON body to finance/order and decodes the
 * reply into TransactionResultData.
 */
package com.dordezo.farol.finance.transaction;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface TransactionService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("finance/order")
    Observable<TransactionResultData> doTransaction(@Body TransactionData orderData);
}
