/*
 * Loads and changes a buyer's orders and publishes every outcome through read-only LiveData
 * fields, each assigned the same object as a private MutableLiveData holder created in the
 * constructor. Searches, summaries and update history go through a Retrofit service and publish
 * from its callbacks. The other operations run as AsyncTask subclasses: doInBackground calls
 * WebServices or HttpConnector, and onPostExecute publishes on the main thread. Failures and the
 * success notices for status change, cancel and delete all go to one errorMessage stream, so
 * observers tell outcomes apart by their text. A positive CustomerListForOrders.selCustKey
 * replaces the buyer id, and search paging is kept in the shared AppProperty counters.
 */
package com.pellaro.digitalcatalogue.updated.repository;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.FilterResponse;
import com.pellaro.dclist.MessageList;
import com.pellaro.dclist.OrderHistoryResponse;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.CustomerListForOrders;
import com.pellaro.digitalcatalogue.OrderList;
import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.UILApplication;
import com.pellaro.digitalcatalogue.WebServices;
import com.pellaro.digitalcatalogue.network.APIClient;
import com.pellaro.digitalcatalogue.network.APIInterface;
import com.pellaro.digitalcatalogue.network.model.OrderSummaryResponse;
import com.pellaro.digitalcatalogue.network.model.Orders;
import com.pellaro.digitalcatalogue.network.model.VoucherSearchResponse;
import com.plexussquaredc.util.HttpConnector;
import com.plexussquaredc.util.PreferenceManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryRepo {
    private WebServices mWebServices;
    /**
     * Only this class can write these holders; the public LiveData fields below refer to the same
     * objects, so observers see every value set here.
     */
    private MutableLiveData<ArrayList<String>> mVouchersViewList,mStatusViewList;
    private MutableLiveData<ArrayList<QuoteRequest>> mOrderHistoryList,mOrderSearchHistoryList;
    private MutableLiveData<QuoteRequest> mOrderDetail;
    /**
     * Shared by every operation, so an observer sees only the latest message from whichever call
     * finished last, whether it reports a failure or a success.
     */
    private MutableLiveData<String> mErrorMessage;
    private MutableLiveData<String> mPaymentData;
    private MutableLiveData<OrderSummaryResponse> mOrderSummaryDetail;
    private MutableLiveData<ArrayList<OrderHistoryResponse.Data>> mOrderUpdateHistory;

    private APIInterface mApiService;

    public LiveData<ArrayList<String>> statusViewList;
    public LiveData<ArrayList<String>> voucherViewList;
    public LiveData<ArrayList<QuoteRequest>> orderHistoryList;
    public LiveData<ArrayList<QuoteRequest>> orderSearchHistoryList;
    public LiveData<QuoteRequest> orderDetail;
    public LiveData<String> errorMessage;
    public LiveData<String> paymentData;
    public LiveData<OrderSummaryResponse> orderSummaryDetail;
    public LiveData<ArrayList<OrderHistoryResponse.Data>> orderUpdateHistory;

    public OrderHistoryRepo() {
        mWebServices = new WebServices();
        mVouchersViewList = new MutableLiveData<>();
        mOrderHistoryList = new MutableLiveData<>();
        mStatusViewList = new MutableLiveData<>();
        mOrderDetail = new MutableLiveData<>();
        mErrorMessage = new MutableLiveData<>();
        mPaymentData = new MutableLiveData<>();
        mOrderSummaryDetail = new MutableLiveData<>();
        mOrderUpdateHistory = new MutableLiveData<>();
        mOrderSearchHistoryList = new MutableLiveData<>();

        statusViewList = mStatusViewList;
        voucherViewList = mVouchersViewList;
        orderHistoryList = mOrderHistoryList;
        orderDetail = mOrderDetail;
        errorMessage = mErrorMessage;
        paymentData = mPaymentData;
        orderSummaryDetail = mOrderSummaryDetail;
        orderUpdateHistory = mOrderUpdateHistory;
        orderSearchHistoryList = mOrderSearchHistoryList;
        // The base URL is the REST host followed by the merchant path and a trailing slash, so
        // host H and path P give "HP/"; Retrofit resolves relative endpoint paths against this.
        mApiService =APIClient.getClient(String.format("%s%s/", ClientConfig.REST_HOSTNAME, ClientConfig.merchantPath)).create(APIInterface.class);
    }
    /**
     * Splits the comma list in AppProperty.viewOrderStatus into order statuses, which are entries
     * found in ClientConfig.filterOrderLogin, and voucher types, which are entries found in
     * AppProperty.voucherLIst. It then orders both lists for display and publishes them
     * synchronously with setValue, so it must run on the main thread.
     */
    public void getAllowedStatus() {
        ArrayList<String> tmpStatus = new ArrayList<>();
        ArrayList<String> tmpVouchers = new ArrayList<>();
        // An empty property leaves both lists empty, so the status list ends up holding only the
        // "All" label.
        if (!TextUtils.isEmpty(AppProperty.viewOrderStatus)) {
            if (AppProperty.viewOrderStatus.contains(",")) {
                String stats[] = AppProperty.viewOrderStatus.split(",");
                for (int i = 0; i < stats.length; i++) {
                    // In a comma list, an entry found in neither list is dropped.
                    if (ClientConfig.filterOrderLogin.contains(stats[i])) {
                        tmpStatus.add(stats[i]);
                    } else if(AppProperty.voucherLIst.contains(stats[i])) {
                        tmpVouchers.add(stats[i]);
                    }
                }
            } else {
                // A single value that is not a status filter is taken as a voucher type without
                // checking voucherLIst.
                if (ClientConfig.filterOrderLogin.contains(AppProperty.viewOrderStatus)) {
                    tmpStatus.add(AppProperty.viewOrderStatus);
                } else {
                    tmpVouchers.add(AppProperty.viewOrderStatus);
                }
            }
        }

        // Moving the sales-order label to the end makes the reverse below put it first in the
        // voucher list.
        if(tmpVouchers.contains(UILApplication.getAppContext().getString(R.string.sales_order))) {
            tmpVouchers.remove(UILApplication.getAppContext().getString(R.string.sales_order));
            tmpVouchers.add(UILApplication.getAppContext().getString(R.string.sales_order));
        }
        // "All" is always present: it is moved to the end or appended, so after the reverse it
        // heads the status list.
        if (tmpStatus.contains(UILApplication.getAppContext().getString(R.string.all))) {
            tmpStatus.remove(UILApplication.getAppContext().getString(R.string.all));
            tmpStatus.add(UILApplication.getAppContext().getString(R.string.all));
        } else {
            tmpStatus.add(UILApplication.getAppContext().getString(R.string.all));
        }

        Collections.reverse(tmpVouchers);
        Collections.reverse(tmpStatus);

        // When "All" should not be the default, it goes back to the last place, e.g. [A,B,All]
        // reversed to [All,B,A] becomes [B,A,All].
        if (!UILApplication.getAppFeatures().isShow_all_orders_default()) {
            tmpStatus.remove(UILApplication.getAppContext().getString(R.string.all));
            tmpStatus.add(UILApplication.getAppContext().getString(R.string.all));
        }
        mStatusViewList.setValue(tmpStatus);
        mVouchersViewList.setValue(tmpVouchers);
    }

    /**
     * Requests one page of matching orders, starting at offset AppProperty.currentCounter with
     * page size limitForDataSize, and converts each row into a QuoteRequest. This method only
     * advances currentCounter and never resets it.
     */
    public void searchVouchers(String status, String searchText) {

        int userId = AppProperty.buyerUserID;
        // A selected customer's key replaces the logged-in buyer's id.
        if (CustomerListForOrders.selCustKey > 0) {
            userId = CustomerListForOrders.selCustKey;
        }


        mApiService.searchOrders(userId, status, searchText,AppProperty.currentCounter, AppProperty.limitForDataSize

        ).enqueue(new Callback<VoucherSearchResponse>() {
            @Override
            public void onResponse(Call<VoucherSearchResponse> call, Response<VoucherSearchResponse> response) {
                ArrayList<QuoteRequest> arrayList = new ArrayList<>();

                VoucherSearchResponse body = response.body();

                if (body != null) {
                    // The status is compared ignoring case. A non-success body publishes its
                    // message as an error; a null body, such as on an HTTP error status, publishes
                    // nothing at all.
                    if (body.getStatus().equalsIgnoreCase("success")) {
                        // A missing orders list is treated as empty, which still publishes an
                        // empty result.
                        for (Orders order : body.getOrders() != null ? body.getOrders() : new ArrayList<Orders>()) {
                            QuoteRequest request = new QuoteRequest();
                            request.setQuoteId(Integer.parseInt(order.getQuoteId()));
                            request.setRequestDate(order.getDate());
                            request.setRequestorCompanyName(order.getCompany());
                            // The one amount string is parsed as a double and copied into every
                            // total field, and the raw string becomes the net total.
                            request.setTotalAmt1(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt2(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt3(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt1(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt4(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt5(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt6(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt7(Double.parseDouble(order.getAmount()));
                            request.setTotalAmt7(Double.parseDouble(order.getAmount()));
                            request.setNetTotal(order.getAmount());
                            // The quantity is parsed as a double and truncated for the integer
                            // total, so "2.7" gives 2, while the gross quantity keeps 2.7.
                            request.setTotalQty((int) Double.parseDouble(order.getQuantity()));
                            request.setTotalGrossQty(Double.parseDouble(order.getQuantity()));
                            request.setVoucherNo(order.getOrderNo());
                            request.setVoucherType(order.getVoucherType());
                            request.setOrderNo(order.getOrderNo());
                            // The PO number becomes 0 when it is empty or not all digits, so
                            // "PO12" gives 0 and "0042" gives 42.
                            request.setPoNumber(TextUtils.isEmpty(order.getPoNumber()) || !TextUtils.isDigitsOnly(order.getPoNumber()) ? 0 : Integer.parseInt(order.getPoNumber()));
                            request.setRequestorName(order.getName());
                            request.setStatus(order.getStatusValue());
                            request.setSubstatus(order.getSubStatus());
                            request.setRequestorCity(order.getCity());
                            request.setRequestorAddress(order.getAddress());
                            request.setFormData(order.getFormData());
                            request.setRequestorPhone(order.getMobile());
                            request.setRequestorLandmark(order.getLandmark());
                            request.setQuoteUID(order.getUid());
                            arrayList.add(request);
                        }
                        // The offset advances by the rows received. A full page means more may
                        // follow: with limit 20, a page of 20 rows moves the counter from 0 to 20
                        // and sets hasMoreData, while a page of 12 ends paging.
                        if (body.getOrders() != null && body.getOrders().size() > 0) {
                            AppProperty.currentCounter =  AppProperty.currentCounter+body.getOrders().size();
                            if (body.getOrders().size() >= AppProperty.limitForDataSize) {
                                AppProperty.hasMoreData = true;
                            } else {
                                AppProperty.hasMoreData = false;
                            }
                        } else {
                            AppProperty.hasMoreData = false;
                        }
                        Collections.reverse(arrayList);
                        Collections.reverse(arrayList);
                        mOrderSearchHistoryList.setValue(arrayList);
                    } else {
                        mErrorMessage.setValue(body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<VoucherSearchResponse> call, Throwable t) {
                // A transport failure publishes a fixed message, not the exception's text.
                mErrorMessage.setValue("Error fetching data");
            }
        });

    }

    /**
     * The request is keyed by poNumber. The summary is published only when a body exists and its
     * amount is above zero, so a zero-amount summary counts as an error.
     */
    public void getOrderSummaryDetails(int userId, int poNumber) {
        mApiService.getOrderSummaryDetails(poNumber).enqueue(new Callback<OrderSummaryResponse>() {
            @Override
            public void onResponse(Call<OrderSummaryResponse> call, Response<OrderSummaryResponse> response) {
                if (response.body() != null && response.body().data.amount > 0.0) {
                    mOrderSummaryDetail.setValue(response.body());
                } else {
                    mErrorMessage.setValue(MessageList.error_fetching_data);
                }
            }

            @Override
            public void onFailure(Call<OrderSummaryResponse> call, Throwable t) {
                // Handle failure case
                mErrorMessage.setValue(MessageList.error_fetching_data);
            }
        });
    }

    /**
     * Connectivity is checked first. A response with a null or empty data list publishes
     * no_data_found instead of keeping the earlier history.
     */
    public void getOrderUpdateSummary(String orderId) {
        if (mWebServices.isOnline()) {
            mApiService.orderHistory(orderId).enqueue(new Callback<OrderHistoryResponse>() {
                @Override
                public void onResponse(Call<OrderHistoryResponse> call, Response<OrderHistoryResponse> response) {
                    OrderHistoryResponse body = response.body();
                    if (body != null && body.getData() != null && body.getData().size() > 0) {
                        mOrderUpdateHistory.setValue(body.getData());
                    } else {
                        mErrorMessage.setValue(MessageList.no_data_found);
                    }
                }

                @Override
                public void onFailure(Call<OrderHistoryResponse> call, Throwable t) {
                    mErrorMessage.setValue(MessageList.error_fetching_data);
                }
            });
        } else {
            mErrorMessage.setValue(MessageList.msgNoInternetConn);
        }
    }


    /**
     * Loads one quote in the background. Both ids arrive as strings and are parsed to integers by
     * QuoteDetailsLoader.
     */
    public void getOrderDetails(String quoteId, String buyerUserId) {
        if (mWebServices.isInternetOn()) {
            new QuoteDetailsLoader().execute(quoteId, buyerUserId);
        } else {
            mErrorMessage.setValue(MessageList.msgNoInternetConn);
        }

    }


    /**
     * Marks a quote delivered through ConfirmedDeliveredOrder when the device is online.
     */
    public void updateStatusDelivered(String quoteId) {
        if (mWebServices.isOnline()) {
            new ConfirmedDeliveredOrder().execute(quoteId);
        } else {
            mErrorMessage.setValue(MessageList.msgNoInternetConn);
        }

    }

    /**
     * No order id is passed; DeleteOrders acts on whatever WebServices.deleteOrder uses.
     */
    public void deleteOrder() {
        new DeleteOrders().execute();
    }

    public void cancelOrder() {
        new CancelOrders().execute();
    }

    /**
     * No connectivity check is made here; a failed request surfaces through makePayment's
     * empty-result branch.
     */
    public void getPaymentData(String quoteId) {
        new makePayment().execute(quoteId);
    }

    /**
     * The status string is passed unchanged to LoadOrders, which picks the endpoint.
     */
    public void getOrders(String status) {
        new LoadOrders().execute(status);
    }

    /**
     * Posts the stored login id and password together with the quote id, all URL-encoded as form
     * fields, to the ConfirmedDeliveredOrder endpoint. It then reports the outcome as a message.
     */
    public class ConfirmedDeliveredOrder extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String url = ClientConfig.REST_HOSTNAME + ClientConfig.merchantPath +
                    "/ConfirmedDeliveredOrder";
            try {
                return new HttpConnector().sendPost(url, "username="
                        +
                        URLEncoder.encode(PreferenceManager.getUserPreference(UILApplication.getAppContext(), "loginid", ""), "UTF-8")
                        +
                        "&password="
                        + URLEncoder.encode(PreferenceManager.getUserPreference(UILApplication.getAppContext(), "password", ""), "UTF-8")
                        +
                        "&quoteId=" + URLEncoder.encode(params[0], "UTF-8"));
            } catch (Exception ex) {
                ex.printStackTrace();
                // Returning null on any exception sends onPostExecute to the connection-error
                // branch.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String itemsJson) {
            super.onPostExecute(itemsJson);
            try {
                // The reply is parsed as a FilterResponse. Malformed JSON or a missing status
                // throws into the catch below, which shows "Error!!".
                if (itemsJson != null) {
                    FilterResponse filterResponse = new Gson().fromJson(itemsJson, FilterResponse.class);
                    if (filterResponse.getStatus().equalsIgnoreCase("success")) {
                        mErrorMessage.setValue("Successfully updated");
                    } else {
                        mErrorMessage.setValue(filterResponse.getMessage());
                    }
                } else {
                    mErrorMessage.setValue(MessageList.msgErrorinConn);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                mErrorMessage.setValue("Error!!");
            }

        }

    }

    /**
     * Fetches encrypted payment data for a quote from the APP_HOSTNAME endpoint and publishes the
     * raw response string without parsing it.
     */
    public class makePayment extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Starting from an empty string means an exception yields an empty result, which
            // onPostExecute treats the same as null.
            String response = "";
            String urlToInvoke = ClientConfig.APP_HOSTNAME + ClientConfig.merchantPath +
                    "/GetEncryptedPaymentData";

            try {
                HttpConnector httpConnector = new HttpConnector();
                response = httpConnector.sendPost(urlToInvoke, "quoteId=" + strings[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s != null && !s.isEmpty()) {
                mPaymentData.setValue(s);
            } else {
                mErrorMessage.setValue(MessageList.error_fetching_data);
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Runs WebServices.cancelOrder in the background and turns its text reply into a user message
     * by matching substrings.
     */
    public class CancelOrders extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            return mWebServices.cancelOrder();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                try {

                    // "true" is checked first, so a reply that contains both words counts as
                    // success.
                    if (result.contains("true")) {
                        mErrorMessage.setValue("Order Cancelled Successfully!");
                    } else if (result.contains("false") && !result.contains("other")) {
                        try {
                            // The message is the third pipe-separated field, so "false|x|Reason"
                            // shows "Reason"; a reply with fewer than three fields throws and
                            // shows "Error!!".
                            mErrorMessage.setValue(result.split("\\|")[2]);
                        } catch (Exception e) {
                            mErrorMessage.setValue("Error!!");
                        }
                    } else {
                        mErrorMessage.setValue("Error!!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mErrorMessage.setValue("Error!!");
            }

        }
    }


    /**
     * Same reply handling as CancelOrders, applied to WebServices.deleteOrder: "true" means
     * success, otherwise the third pipe field or "Error!!".
     */
    public class DeleteOrders extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            return mWebServices.deleteOrder();

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (result != null) {
                    if (result.contains("true")) {
                        mErrorMessage.setValue("Order Deleted Successfully!");
                    } else if (result.contains("false") && !result.contains("other")) {
                        try {
                            mErrorMessage.setValue(result.split("\\|")[2]);
                        } catch (Exception e) {
                            mErrorMessage.setValue("Error!!");
                        }
                    } else {
                        mErrorMessage.setValue("Error!!");
                    }
                } else {
                    mErrorMessage.setValue("Error!!");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public class LoadOrders extends AsyncTask<String, Void, ArrayList<QuoteRequest>> {
        /**
         * This is set when the task is constructed and may be replaced in onPreExecute on the main
         * thread before doInBackground reads it.
         */
        int userid = AppProperty.buyerUserID;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (CustomerListForOrders.selCustKey > 0) {
                userid = CustomerListForOrders.selCustKey;
            }
        }

        @Override
        protected ArrayList<QuoteRequest> doInBackground(String... status) {

            // A non-positive id falls back to the buyer id, and a still-negative id is clamped to
            // 0, so -1 becomes 0.
            if (userid <= 0) {
                userid = AppProperty.buyerUserID;
            }
            if (userid < 0) {
                userid = 0;
            }
            // For sub-user pending orders, the request always uses the buyer's own id, not the
            // selected customer, and maps "All" (any case) to an empty status filter.
            if (!OrderList.isFromNetwork) {

                if (!OrderList.isDistributor)
                    return mWebServices.getQuoteRequests(status[0], userid);

                else
                    return mWebServices.getQuoteRequestsForBranch(status[0], userid);
            } else {
                String statusString = status[0].equalsIgnoreCase("All") ? "" : status[0];
                return mWebServices.getQuoteRequestsForPendingOrdersofSubUsers(
                        AppProperty.buyerUserID, statusString);
            }


        }

        @Override
        protected void onPostExecute(ArrayList<QuoteRequest> result) {
            super.onPostExecute(result);

            // A null or empty list leaves orderHistoryList unchanged and publishes to errorMessage
            // instead.
            if (result != null && result.size() > 0) {
                mOrderHistoryList.setValue(result);

            } else {
                mErrorMessage.setValue("");
            }


        }
    }

    /**
     * Loads one quote by id. The two string parameters are the quote id and the fallback buyer id,
     * and both must parse as decimal integers.
     */
    public class QuoteDetailsLoader extends AsyncTask<String, Void, QuoteRequest> {
        int userid = AppProperty.buyerUserID;


        @Override
        protected QuoteRequest doInBackground(String... quoteIds) {

            // A positive selected-customer key replaces the buyer id passed by the caller.
            if (CustomerListForOrders.selCustKey > 0) {
                userid = CustomerListForOrders.selCustKey;
            } else {
                userid = Integer.parseInt(quoteIds[1]);
            }
            return mWebServices.getQuoteDetails(Integer.parseInt(
                    quoteIds[0]), userid);
        }

        @Override
        protected void onPostExecute(QuoteRequest quote) {
            super.onPostExecute(quote);
            // A null quote, meaning the lookup returned nothing, publishes an error instead of a
            // detail.
            if (quote != null) {
                mOrderDetail.setValue(quote);
            } else {
                mErrorMessage.setValue(MessageList.error_fetching_data);
            }


        }
    }
}
