/*
 * Declares the merchant backend's order, payment, config and stock endpoints as Retrofit calls
 * relative to the client's base URL. POST methods send form-encoded fields and GET methods send
 * query parameters.
 */
package com.pellaro.digitalcatalogue.network;

import com.pellaro.dclist.ConfigResponse;
import com.pellaro.dclist.OrderHistoryResponse;
import com.pellaro.digitalcatalogue.network.model.CommonResponse;
import com.pellaro.digitalcatalogue.network.model.OrderSummaryResponse;
import com.pellaro.digitalcatalogue.network.model.ProductStockInfo;
import com.pellaro.digitalcatalogue.network.model.VoucherSearchResponse;
import com.pellaro.model.data.OrderDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {
    /**
     * status and quoteId are primitives, so they always go as decimal text beside the payment
     * data.
     */
    @FormUrlEncoded
    @POST("UpdatePaymentStatus")
    Call<CommonResponse> updatePaymentStatus(@Field("paymentData") String paymentData, @Field("status") int status, @Field("quoteId") int quoteId);

    @GET("OrderHistory")
    Call<OrderHistoryResponse> orderHistory(@Query("orderNo") String orderNo);

    /**
     * All three parameters are Strings; Retrofit leaves a null one out of the query.
     */
    @GET("GetConfig")
    Call<ConfigResponse> getConfig(@Query("merchant") String merchant, @Query("version") String version, @Query("type") String type);

    @FormUrlEncoded
    @POST("SearchOrders")
    Call<VoucherSearchResponse> searchOrders(@Field("userId") int userId, @Field("status") String status, @Field("searchText") String searchText,
                                             @Field("counter") int counter, @Field("limit") int limit);

    /**
     * poNumber is an int, so it is always in the query.
     */
    @GET("GetOrderSummary")
    Call<OrderSummaryResponse> getOrderSummaryDetails(@Query("poNumber") int poNumber);

    /**
     * quoteId and userId are primitives, so both are always in the query.
     */
    @GET("GetOrderDetails")
    Call<OrderDetailsResponse> getOrderDetails(@Query("quoteId") int quoteId, @Query("userId") int userId);

    /**
     * Boxed Integer parameters let callers pass null, and Retrofit omits null query parameters, so
     * PickListRepository sends either quoteId and store or only pdIds.
     */
    @GET("GetProductStock")
    Call<ProductStockInfo> getProductStock(@Query("quoteId") Integer quoteId, @Query("store") Integer store, @Query("pdIds") String pdIds);
}
