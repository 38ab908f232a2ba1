/*
 * Connects the order-history screens to one OrderHistoryRepo. The constructor points each public
 * LiveData field at the matching repo stream, so the results of repo calls such as getOrders,
 * searchVouchers or getOrderDetails arrive through those fields, not as return values. Search text
 * is held locally in mSearchData. The status filter in mSearchStatus is read only when searchOrder
 * runs, so setSearchStatus must be called before searchOrder for the filter to apply.
 */
package com.pellaro.digitalcatalogue.updated.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pellaro.dclist.OrderHistoryResponse;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.network.model.OrderSummaryResponse;
import com.pellaro.digitalcatalogue.updated.repository.OrderHistoryRepo;

import java.util.ArrayList;

public class OrderHistoryViewModel extends ViewModel {
   private OrderHistoryRepo historyRepo;


    public LiveData<ArrayList<QuoteRequest>> mOrderHistoryList;
    public LiveData<ArrayList<QuoteRequest>> mOrderSearchHistoryList;

    public LiveData<ArrayList<String>> mStatusList;
    public LiveData<ArrayList<String>> mVoucherList;
    public LiveData<String> mErrorMessage;
    public LiveData<QuoteRequest> mOrderDetails;
    public LiveData<OrderSummaryResponse> mOrderSummaryResponse;
    public LiveData<String> mPaymentData;
    public LiveData<ArrayList<OrderHistoryResponse.Data>> mOrderUpdateHistory;

    public MutableLiveData<String> mSearchData;
    /**
     * Refers to the same object as mSearchData, so observers see every setSearchData value, while
     * holders of this LiveData type cannot call its protected setValue.
     */
    public LiveData<String> searchData;

    /**
     * Starts as an empty string, which searchOrder passes to the repo until setSearchStatus
     * replaces it.
     */
    public String mSearchStatus="";



    public OrderHistoryViewModel(){
        historyRepo = new OrderHistoryRepo();
        mSearchData = new MutableLiveData<>();
        mStatusList = historyRepo.statusViewList;
        mVoucherList = historyRepo.voucherViewList;
        mOrderHistoryList = historyRepo.orderHistoryList;
        mOrderSearchHistoryList = historyRepo.orderSearchHistoryList;
        mOrderDetails = historyRepo.orderDetail;
        mErrorMessage = historyRepo.errorMessage;
        mOrderSummaryResponse = historyRepo.orderSummaryDetail;
        mPaymentData = historyRepo.paymentData;
        mOrderUpdateHistory = historyRepo.orderUpdateHistory;

        searchData = mSearchData;

    }

    public void init (){
        historyRepo.getAllowedStatus();
    }

    public void searchOrder(String searchString){
        historyRepo.searchVouchers(mSearchStatus,searchString);
    }

    public void getOrderDetails(String orderId, String orderType){
        historyRepo.getOrderDetails(orderId,orderType);
    }

    public void deleteOrder(){
        historyRepo.deleteOrder();

    }
    public void cancelOrder(){
        historyRepo.cancelOrder();

    }

    public void setSearchData(String text){

        // LiveData.setValue must run on the main thread, and it notifies observers of both
        // mSearchData and searchData because they are one object.
        mSearchData.setValue(text);

    }

    public void setSearchStatus(String status){

        mSearchStatus=status;

    }

    public void getPaymentData(String orderId){
        historyRepo.getPaymentData(orderId);
    }
    public void getOrderSummaryData(int userId,int poNumber){
        historyRepo.getOrderSummaryDetails(userId,poNumber);
    }
    public void updateStatusDelivered(int orderId){
        // The repo takes the id as a string, so the int is converted; for example, 42 becomes
        // "42".
        historyRepo.updateStatusDelivered(String.valueOf(orderId));
    }

    public void getOrderUpdateSummary(String status){
        historyRepo.getOrderUpdateSummary(status);
    }
    public void getOrders(String statusType){
        historyRepo.getOrders(statusType);
    }
}
