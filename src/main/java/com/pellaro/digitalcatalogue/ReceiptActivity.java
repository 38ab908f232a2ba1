/*
 * Activity that shows a receipt summary from two intent extras; a missing customer_id shows as 0
 * and a missing voucher_type as "null".
 */
package com.pellaro.digitalcatalogue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the customer and voucher type whose receipt was asked for.
 */
public class ReceiptActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        TextView txt_info = findViewById(R.id.txt_info);
        txt_info.setText(String.format("Receipt\nCustomer : %s\nVoucher Type : %s",
                getIntent().getIntExtra("customer_id", 0), getIntent().getStringExtra("voucher_type")));
    }
}
