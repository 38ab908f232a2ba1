/*
 * Holds one Retrofit API for the merchant path and exposes two LiveData streams, one for order
 * details and one for product stock. Each request method enqueues a call whose callback writes its
 * stream, and a missing body is routed to onFailure, so observers always get either the server's
 * body or a built error value. APIClient posts callbacks on the main thread, which is why setValue
 * is used directly. Results are not tied to requests, so overlapping calls on one stream arrive in
 * the order they finish.
 */
package com.pellaro.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.MessageList;
import com.pellaro.digitalcatalogue.network.APIClient;
import com.pellaro.digitalcatalogue.network.APIInterface;
import com.pellaro.digitalcatalogue.network.model.ProductStockInfo;
import com.pellaro.model.data.OrderDetailsResponse;
import com.pellaro.model.data.QuoteDetail;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** An order's details and its products' stock from the backend; a failure arrives as a response with status "error". */
public class PickListRepository {
    private final APIInterface mApiService;
    private final MutableLiveData<OrderDetailsResponse> mOrderResponse = new MutableLiveData<>();
    /**
     * Written only by loadStock's callback; productData is its read-only view.
     */
    private final MutableLiveData<ProductStockInfo> mProductData = new MutableLiveData<>();
    /**
     * Public field aliasing mProductData, the counterpart to getOrderResponse.
     */
    public LiveData<ProductStockInfo> productData = mProductData;

    public PickListRepository() {
        // Base URL is host plus merchant path plus a trailing slash, which Retrofit requires; host
        // "H" and path "P" give "HP/".
        mApiService = APIClient.getClient(String.format("%s%s/", ClientConfig.REST_HOSTNAME, ClientConfig.merchantPath)).create(APIInterface.class);
    }

    public LiveData<OrderDetailsResponse> getOrderResponse() {
        return mOrderResponse;
    }

    public void getOrderDetails(int orderId, int userId) {
        mApiService.getOrderDetails(orderId, userId).enqueue(new Callback<OrderDetailsResponse>() {
            @Override
            public void onResponse(Call<OrderDetailsResponse> call, Response<OrderDetailsResponse> response) {
                // Retrofit leaves the body null on a non-2xx status, so an HTTP error is handled
                // like a network failure.
                if (response.body() != null) {
                    mOrderResponse.setValue(response.body());
                } else {
                    // Passes a null Throwable, which onFailure never reads.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                // A new object each time, with status "error" and null data, so observers check
                // status rather than nullness.
                OrderDetailsResponse failed = new OrderDetailsResponse();
                failed.status = "error";
                failed.message = MessageList.error_fetching_data;
                mOrderResponse.setValue(failed);
            }
        });
    }

    /**
     * Stock for a whole order and store; pdIds is null and so left out of the query.
     */
    public void getProductData(int orderId, int multistore) {
        loadStock(mApiService.getProductStock(orderId, multistore, null));
    }

    /**
     * Stock by product: details with pdId 4, 9 and 12 give pdIds "4,9,12", with quoteId and store
     * null and omitted; an empty list sends an empty pdIds.
     */
    public void getProductDataList(ArrayList<QuoteDetail> quoteDetails) {
        ArrayList<String> pdIds = new ArrayList<>();
        for (QuoteDetail detail : quoteDetails) {
            pdIds.add(String.valueOf(detail.pdId));
        }
        loadStock(mApiService.getProductStock(null, null, String.join(",", pdIds)));
    }

    /**
     * Shared by both stock requests, so both deliver into mProductData.
     */
    private void loadStock(Call<ProductStockInfo> stockCall) {
        stockCall.enqueue(new Callback<ProductStockInfo>() {
            @Override
            public void onResponse(Call<ProductStockInfo> call, Response<ProductStockInfo> response) {
                if (response.body() != null) {
                    mProductData.setValue(response.body());
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<ProductStockInfo> call, Throwable t) {
                ProductStockInfo failed = new ProductStockInfo();
                failed.status = "error";
                failed.message = MessageList.error_fetching_data;
                mProductData.setValue(failed);
            }
        });
    }
}
