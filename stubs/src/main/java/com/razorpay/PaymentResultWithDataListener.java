/*
 * Stand-in for the Razorpay Android Checkout SDK's PaymentResultWithDataListener (com.razorpay),
 * which no registry serves. The activity that opens Checkout implements it and gets the result.
 */
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int code, String description, PaymentData paymentData);
}
