/*
 * Fills the order-info screen with a put-away summary built from two int extras of the launching
 * intent. Nothing else is read or kept.
 */
package com.pellaro.digitalcatalogue.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellaro.digitalcatalogue.R;

/**
 * Shows the order it is handed for put away.
 */
public class PutawayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        TextView txt_info = findViewById(R.id.txt_info);
        // A missing extra shows as 0. For example, an intent with quoteId 57 and no user_id reads
        // "Order : 57" and "Customer : 0".
        txt_info.setText(String.format("Put Away\nOrder : %s\nCustomer : %s",
                getIntent().getIntExtra("quoteId", 0), getIntent().getIntExtra("user_id", 0)));
    }
}
