/*
 * Gson-mapped reply to a transaction submit, carrying order, reference and transaction ids, a
 * timestamp, response and processor codes, a message and a boleto URL. Every field is a String, so
 * values keep the server's text and no number or date parsing happens here.
 */
package com.dordezo.farol.finance.transaction;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TransactionResultData {
    /**
     * JSON keys are camelCase, unlike the snake_case keys of request classes such as
     * TransactionItem.
     */
    @SerializedName("orderID")
    private String orderID;

    @SerializedName("referenceNum")
    private String referenceNum;

    @SerializedName("transactionID")
    private String transactionID;

    /**
     * Kept as received text, unlike Status.time, which Gson decodes into a Date.
     */
    @SerializedName("transactionTimestamp")
    private String transactionTimestamp;

    /**
     * Response codes are strings, so checks against them need String equals rather than numeric
     * comparison.
     */
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("processorCode")
    private String processorCode;

    /**
     * Null when the reply has no boletoUrl key, as for any field Gson does not find.
     */
    @SerializedName("boletoUrl")
    private String boletoUrl;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getReferenceNum() {
        return referenceNum;
    }

    public void setReferenceNum(String referenceNum) {
        this.referenceNum = referenceNum;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(String transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getProcessorCode() {
        return processorCode;
    }

    public void setProcessorCode(String processorCode) {
        this.processorCode = processorCode;
    }

    public String getBoletoUrl() {
        return boletoUrl;
    }

    public void setBoletoUrl(String boletoUrl) {
        this.boletoUrl = boletoUrl;
    }
}
