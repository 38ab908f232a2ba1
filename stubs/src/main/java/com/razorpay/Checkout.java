/*
 * Stand-in for the Razorpay Android Checkout SDK's Checkout (com.razorpay), which no registry
 * serves. It takes no money: open() answers unpaid (onPaymentError) unless a test has called
 * setTestOutcomePaid(true), then it answers paid (onPaymentSuccess) with a new payment id. An
 * amount that is not a whole number of paise is refused (onPaymentError), as checkout refuses it.
 * The answer is posted on the main looper, as the SDK's checkout screen returns there.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    private static final int INVALID_OPTIONS = 3;
    private static boolean testOutcomePaid = false;

    /**
     * Empty in this stub. The SDK's preload loads checkout resources ahead of the first open.
     */
    public static void preload(Context context) {
    }

    /** For tests only: makes the next checkouts answer paid (true) or unpaid (false). */
    public static void setTestOutcomePaid(boolean paid) {
        testOutcomePaid = paid;
    }

    /**
     * The key is ignored here, so any key or none gives the same outcome. The SDK uses it to
     * identify the merchant account.
     */
    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final boolean paid = testOutcomePaid;
        final double amount = options.optDouble("amount");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (amount != Math.rint(amount)) {
                listener.onPaymentError(INVALID_OPTIONS, "Invalid amount " + amount, new PaymentData(null));
            } else if (paid) {
                PaymentData data = new PaymentData("pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
                listener.onPaymentSuccess(data.getPaymentId(), data);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed", new PaymentData(null));
            }
        });
    }
}
