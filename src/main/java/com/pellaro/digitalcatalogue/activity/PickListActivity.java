/*
 * Activity that loads an order through PickListViewModel and then the order's stock. The order
 * observer stores the order, draws its lines without stock and asks for the stock of those lines.
 * The stock observer then draws the same lines again with the stock added. fetchOrderDetails is
 * called only after both observers are attached, with the quoteId and user_id extras (0 when
 * missing).
 */
package com.pellaro.digitalcatalogue.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.network.model.ProductStockInfo;
import com.pellaro.model.PickListViewModel;
import com.pellaro.model.data.OrderDetails;
import com.pellaro.model.data.QuoteDetail;

/**
 * Stock selection: shows the lines of the order it is handed, then each line's stock.
 */
public class PickListActivity extends AppCompatActivity {
    private PickListViewModel mViewModel;
    private OrderDetails mOrderDetails;
    private TextView txt_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        txt_info = findViewById(R.id.txt_info);
        mViewModel = new ViewModelProvider(this).get(PickListViewModel.class);
        mViewModel.init();
        mViewModel.getOrderDetails().observe(this, orderDetailsResponse -> {
            // Any status other than success (ignoring case) replaces the text with the message and
            // stops there, so no stock is asked for.
            if (!"success".equalsIgnoreCase(orderDetailsResponse.status)) {
                txt_info.setText(orderDetailsResponse.message);
                return;
            }
            mOrderDetails = orderDetailsResponse.data;
            showLines(null);
            mViewModel.fetchProductDetailsList(mOrderDetails.quoteDetails);
        });
        mViewModel.productData.observe(this, productStockInfo -> {
            if (!"success".equalsIgnoreCase(productStockInfo.status)) {
                // The error is appended so the lines already drawn stay visible above it.
                txt_info.append("\n" + productStockInfo.message);
                return;
            }
            showLines(productStockInfo);
        });
        mViewModel.fetchOrderDetails(getIntent().getIntExtra("quoteId", 0), getIntent().getIntExtra("user_id", 0));
    }

    private void showLines(ProductStockInfo productStockInfo) {
        // The text is built again in full on each call from mOrderDetails, which only the order
        // observer sets.
        StringBuilder sb = new StringBuilder("Pick List : ").append(mOrderDetails.orderNo);
        for (QuoteDetail line : mOrderDetails.quoteDetails) {
            sb.append("\n").append(line.productName).append(" (").append(line.itemCode).append(") Qty : ").append(line.quantity);
            if (productStockInfo != null) {
                // Every stock entry with the line's pdId is appended, so two matching entries show
                // two stock values and a line with no match shows none.
                for (ProductStockInfo.Stock stock : productStockInfo.data) {
                    if (stock.pdId == line.pdId) {
                        sb.append(" Stock : ").append(stock.stock);
                    }
                }
            }
        }
        txt_info.setText(sb.toString());
    }
}
