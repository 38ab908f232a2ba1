/*
 * Activity that shows an order's route as text in place of a map. routeText is public and static
 * so that DeliveryBoyMapsActivity can reuse the same formatting under its own heading.
 */
package com.pellaro.digitalcatalogue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows, in place of a map, the order's reference, the seller's and the buyer's points and the
 * status it is handed. A point that was not handed shows as "-".
 */
public class MapsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        TextView txt_info = findViewById(R.id.txt_info);
        txt_info.setText(routeText(getIntent()));
    }

    public static String routeText(Intent intent) {
        // A missing string extra comes back as null, which %s prints as "null"; only the
        // coordinate pairs fall back to "-".
        return String.format("Order : %s\nSeller : %s\nBuyer : %s\nStatus : %s",
                intent.getStringExtra("order_reference"),
                point(intent, "seller_latitude", "seller_longitude"),
                point(intent, "latitude", "longitude"),
                intent.getStringExtra("status"));
    }

    private static String point(Intent intent, String latitude, String longitude) {
        // Both keys must be present, so a latitude with no longitude still shows "-" rather than
        // half a point.
        if (!intent.hasExtra(latitude) || !intent.hasExtra(longitude)) {
            return "-";
        }
        // For example, 12.5 and 77.0 give "12.5, 77.0".
        return intent.getDoubleExtra(latitude, 0) + ", " + intent.getDoubleExtra(longitude, 0);
    }
}
