/*
 * Opens the Razorpay checkout for a quote's amount as soon as the screen opens, then reports a
 * successful payment to the merchant's REST endpoint. onCreate reads quoteId and amount from the
 * intent and clicks the pay button in code, so startPayment runs without the user tapping it. The
 * checkout calls back onPaymentSuccess or onPaymentError: success posts the payment id through
 * Retrofit and finishes whatever the server replies, while an error shows a dialog whose Ok button
 * finishes.
 */
package com.pellaro.digitalcatalogue.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.WebServices;
import com.pellaro.digitalcatalogue.network.APIClient;
import com.pellaro.digitalcatalogue.network.APIInterface;
import com.pellaro.digitalcatalogue.network.model.CommonResponse;
import com.plexussquaredc.util.Util;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorPayActivity extends Activity implements PaymentResultWithDataListener {
    private String order_id;
    private static final String TAG = RazorPayActivity.class.getSimpleName();
    private int quoteId = 0;
    /**
     * Amount in rupees; startPayment converts it to the smallest currency unit.
     */
    private double amount = 0;
    private String voucherNo;

    private boolean isFromOrder = false;
    private AlertDialog.Builder alertDialogBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razor_pay);
        // Preloading gives the checkout a head start, because it opens right away at the end of
        // onCreate.
        Checkout.preload(getApplicationContext());
        Intent intent = getIntent();
        // Missing extras leave quoteId 0 and amount 0.0.
        quoteId = intent.hasExtra("quoteId") ? intent.getIntExtra("quoteId", 0) : 0;
        amount = intent.hasExtra("amount") ? intent.getDoubleExtra("amount", 0) : 0.0;
        final ViewGroup layout = findViewById(R.id.parent);
        Button btn_pay = findViewById(R.id.btn_pay);

        TextView oder_no_textview = findViewById(R.id.oder_no_textview);
        TextView amount_textview = findViewById(R.id.amount_textview);
        oder_no_textview.setText(String.format("Order No : %s", voucherNo));
        amount_textview.setText(String.format("INR %s", Util.format(Double.valueOf(amount))));
        oder_no_textview.setVisibility(View.GONE);
        new WebServices().setFont(layout);
        alertDialogBuilder = new AlertDialog.Builder(this);
        // The result dialog cannot be dismissed by tapping outside it; only Ok closes it, and Ok
        // also finishes the activity.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("Payment Result");
        alertDialogBuilder.setPositiveButton("Ok", (dialog, which) -> {
            finish();
        });
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment();
            }
        });
        TextView txt_privacy_policy = findViewById(R.id.txt_privacy_policy);
        txt_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://razorpay.com/sample-application/"));
                startActivity(browserIntent);
            }
        });
        // Starts the payment at once on open; the button stays for retrying after an error.
        btn_pay.performClick();
    }

    public void startPayment() {
        /*
          You need to pass current activity in order to let Razorpay create CheckoutActivity
         */
        final Checkout checkout = new Checkout();
        checkout.setKeyID(getString(R.string.razorpay));

        // Checkout takes the amount in paise, so rupees are multiplied by 100 and rounded: 149.50
        // becomes 14950.
        long totalAmount = Math.round(amount * 100);
        try {
            JSONObject options = new JSONObject();
            options.put("name", AppProperty.buyerName);
            options.put("description", "");
            options.put("send_sms_hash", true);
            options.put("allow_rotation", false);
            options.put("currency", "INR");
            options.put("amount", totalAmount);
            JSONObject preFill = new JSONObject();
            preFill.put("email", AppProperty.buyeremail);
            preFill.put("contact", AppProperty.buyerLoginID);
            options.put("prefill", preFill);

            // The quote id travels in the notes, so the payment record carries it too.
            JSONObject notesObj = new JSONObject();
            notesObj.put("quoteId", quoteId);
            options.put("notes", notesObj);
            checkout.open(this, options);

        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void updatePaymentStatus(PaymentData paymentData, String razorPayId, int quoteId) {
        Util.showProgressDialog(this);
        // The base URL ends in "/" because Retrofit resolves relative endpoint paths against it.
        String baseUrl = String.format("%s%s/", ClientConfig.REST_HOSTNAME, ClientConfig.merchantPath);
        JSONObject postParams = new JSONObject();
        try {
            // Only the payment id is sent in the JSON body; the status 1 and quoteId go as
            // separate call arguments.
            postParams.put("razorpay_payment_id", razorPayId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        APIClient.getClient(baseUrl).create(APIInterface.class).updatePaymentStatus(postParams.toString(), 1, quoteId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> commonResponseResponse) {
                Util.removeProgressDialog();
                // The server's message is shown when present, and a fixed failure text otherwise;
                // the activity finishes either way.
                Util.showToastCenter(commonResponseResponse.body() != null && !TextUtils.isEmpty(commonResponseResponse.body().getMessage()) ? commonResponseResponse.body().getMessage() : "Status update failed");
                finish();
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Util.removeProgressDialog();
                Util.showToastCenter("Status update failed");
                finish();
            }
        });
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Util.logError("Payment Success data", new Gson().toJson(paymentData));
        Util.logError("Payment Success s", s);
        // The payment id comes from PaymentData, and quoteId is the value read from the intent in
        // onCreate.
        updatePaymentStatus(paymentData, paymentData.getPaymentId(), quoteId);
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Util.logError("Payment Error data", new Gson().toJson(paymentData));
        Util.logError("Payment Error s", s);
        // The error text from the checkout is shown as is; the builder is reused, so each error
        // shows a new dialog.
        alertDialogBuilder.setMessage(s);
        alertDialogBuilder.show();
    }
}
