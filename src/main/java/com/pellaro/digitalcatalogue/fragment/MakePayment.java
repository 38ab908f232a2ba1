/*
 * Opens a full-screen WebView with JavaScript on and sends the "paymentData" intent extra as a
 * form POST to the merchant's PaymentPage.
 */
package com.pellaro.digitalcatalogue.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.pellaro.dclist.ClientConfig;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The web payment: posts the encrypted payment data it is handed to the merchant's payment page
 * and shows that page.
 */
public class MakePayment extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String paymentData = getIntent().getStringExtra("paymentData");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The value is URL-encoded so characters such as + and = survive the form body; a missing
        // extra makes paymentData null and encode throws.
        webView.postUrl(ClientConfig.REST_HOSTNAME + ClientConfig.merchantPath + "/PaymentPage",
                ("paymentData=" + URLEncoder.encode(paymentData, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
    }
}
