/*
 * Holds a PickListRepository, forwards order and product lookups to it, and exposes the results
 * through LiveData taken from it. init creates the repository and captures its streams, so it must
 * run before any other call. Otherwise pickListRepository is null and the fetch methods throw
 * NullPointerException, while getOrderDetails returns null.
 */
package com.pellaro.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.pellaro.digitalcatalogue.network.model.ProductStockInfo;
import com.pellaro.model.data.OrderDetailsResponse;
import com.pellaro.model.data.QuoteDetail;
import com.pellaro.repository.PickListRepository;

import java.util.ArrayList;

public class PickListViewModel extends ViewModel {

    private LiveData<OrderDetailsResponse> orderDetailsResponseList;
    private PickListRepository pickListRepository;
    public LiveData<ProductStockInfo> productData;



    public void init(){
        pickListRepository = new PickListRepository();
        orderDetailsResponseList = pickListRepository.getOrderResponse();
        productData = pickListRepository.productData;
    }
    public void fetchOrderDetails(int orderId,int userId){

        pickListRepository.getOrderDetails(orderId,userId);

    }
    public void  fetchProductDetails(int orderId, int multistore){

        pickListRepository.getProductData(orderId,multistore);

    }

    public void  fetchProductDetailsList(ArrayList<QuoteDetail> quoteDetails){

        pickListRepository.getProductDataList(quoteDetails);

    }
    /**
     * Returns the stream captured by the latest init call.
     */
    public LiveData<OrderDetailsResponse> getOrderDetails(){
        return orderDetailsResponseList;
    }
}
