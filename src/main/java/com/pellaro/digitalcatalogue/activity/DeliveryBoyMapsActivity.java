/*
 * Activity that shows MapsActivity's route text from its own launching intent under a "Delivery"
 * heading, so it needs the same extras: order_reference, status and both coordinate pairs.
 */
package com.pellaro.digitalcatalogue.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellaro.digitalcatalogue.MapsActivity;
import com.pellaro.digitalcatalogue.R;

/**
 * The delivery boy's route: shows the same as MapsActivity, in place of a map.
 */
public class DeliveryBoyMapsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        TextView txt_info = findViewById(R.id.txt_info);
        txt_info.setText("Delivery\n" + MapsActivity.routeText(getIntent()));
    }
}
