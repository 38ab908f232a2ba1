/*
 * Stand-in for the Razorpay Android Checkout SDK's PaymentData (com.razorpay), which no registry
 * serves. It carries the payment id of a checkout: null when nothing was paid.
 */
package com.razorpay;

/**
 * Only the payment id is kept here. The SDK's PaymentData also carries the order id and signature.
 */
public class PaymentData {
    private final String paymentId;

    PaymentData(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
