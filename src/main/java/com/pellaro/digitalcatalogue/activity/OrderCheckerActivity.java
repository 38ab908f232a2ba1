/*
 * Activity that binds its layout and shows the quote id and user id from the launching intent as
 * text; both are read as ints, so a missing extra, or one of another type, shows as 0.
 */
package com.pellaro.digitalcatalogue.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.databinding.ActivityOrderCheckerBinding;

/**
 * Shows the order it is handed for checking.
 */
public class OrderCheckerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderCheckerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_checker);
        binding.txtInfo.setText(String.format("Order Checker\nOrder : %s\nCustomer : %s",
                getIntent().getIntExtra("quoteId", 0), getIntent().getIntExtra("user_id", 0)));
    }
}
