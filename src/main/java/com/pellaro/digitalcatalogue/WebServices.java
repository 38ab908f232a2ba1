/*
 * Helper that posts form-encoded requests to ClientConfig.REST_HOSTNAME plus merchantPath through
 * HttpConnector, reads the JSON replies with Gson, and turns them into strings, lists or shared
 * state. Most calls go through call, which resets and then sets AppProperty.socketException and
 * returns null on any failure; the public methods then answer null themselves. The quote-list
 * calls read and advance the shared paging fields in AppProperty (currentCounter and hasMoreData,
 * plus the sort and day filters), which is why OrderList resets the counter before loading a page.
 * Order actions go through orderAction, which puts the outcome into a pipe-separated string
 * instead of answering null.
 */
package com.pellaro.digitalcatalogue;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.Constants;
import com.pellaro.dclist.Product;
import com.pellaro.dclist.QuoteRequest;
import com.plexussquaredc.util.HttpConnector;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

/** Blocking calls to the merchant's backend (run them off the main thread) and small UI helpers. */
public class WebServices {
    private final Gson gson = new Gson();

    /**
     * With a view, shows a long Snackbar on it; with none, shows a short Toast through the
     * application context, so it also works where no view is at hand.
     */
    public void displayMessage(View view, String message, int type) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(UILApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) UILApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Only a connected active network counts; a network that is still connecting counts as
        // offline.
        return network != null && network.isConnected();
    }

    public boolean isInternetOn() {
        return isOnline();
    }

    public void setFont(ViewGroup group) {
        // The typeface is loaded from the assets on every call, using the path in
        // AppProperty.fontStyle.
        setFont(group, Typeface.createFromAsset(UILApplication.getAppContext().getAssets(), AppProperty.fontStyle));
    }

    public void setFont(ViewGroup group, Typeface typeface) {
        // Recurses into nested groups so every TextView in the tree gets the typeface, buttons and
        // edit texts included, since they extend TextView.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                setFont((ViewGroup) child, typeface);
            }
        }
    }

    /** Answers "<merchant>|<id>,<id>,..." for the products meant for NFC tags, "" when there are none. */
    public String getNFCData() {
        JsonObject body = call("GetNFCData", "");
        // null means the call or the server failed, which is different from "" for no products.
        if (body == null || !isSuccess(body)) {
            return null;
        }
        ArrayList<String> ids = gson.fromJson(body.get("productIds"), new TypeToken<ArrayList<String>>() {
        }.getType());
        // For example, merchant path m1 and ids 4 and 9 give "m1|4,9".
        return ids.isEmpty() ? "" : ClientConfig.merchantPath + "|" + String.join(",", ids);
    }

    public void getAllProductsByIds(String ids) {
        // The whole ids string is URL-encoded, so any commas in it are sent as %2C.
        JsonObject body = call("GetProductsByIds", "ids=" + encode(ids));
        if (body != null && isSuccess(body)) {
            ArrayList<Product> products = gson.fromJson(body.get("products"), new TypeToken<ArrayList<Product>>() {
            }.getType());
            // The shared list is replaced only on success; on failure the previous products stay.
            Constants.productsToDisplay.clear();
            Constants.productsToDisplay.addAll(products);
        }
    }

    /** Answers "true|<message>", "false|<code>|<message>" or, when the call fails, "false|other|<error>". */
    public String cancelOrder() {
        return orderAction("CancelOrder");
    }

    public String deleteOrder() {
        return orderAction("DeleteOrder");
    }

    public ArrayList<QuoteRequest> getQuoteRequests(String status, int userId) {
        return getQuotes("own", status, userId);
    }

    public ArrayList<QuoteRequest> getQuoteRequestsForBranch(String status, int userId) {
        return getQuotes("branch", status, userId);
    }

    public ArrayList<QuoteRequest> getQuoteRequestsForPendingOrdersofSubUsers(int userId, String status) {
        return getQuotes("subusers", status, userId);
    }

    public QuoteRequest getQuoteDetails(int quoteId, int userId) {
        JsonObject body = call("GetQuoteDetails", "quoteId=" + quoteId + "&userId=" + userId);
        return body != null && isSuccess(body) ? gson.fromJson(body.get("order"), QuoteRequest.class) : null;
    }

    private ArrayList<QuoteRequest> getQuotes(String scope, String status, int userId) {
        // The page asked for depends on the shared AppProperty.currentCounter; a null status, sort
        // or filter is sent as an empty value by encode.
        JsonObject body = call("GetQuoteRequests", "scope=" + scope + "&userId=" + userId + "&status=" + encode(status)
                + "&counter=" + AppProperty.currentCounter + "&limit=" + AppProperty.limitForDataSize
                + "&sortBy=" + encode(AppProperty.orderSortBy) + "&sortType=" + encode(AppProperty.orderSortType)
                + "&dayFilter=" + encode(AppProperty.dayFilter));
        if (body == null || !isSuccess(body)) {
            return null;
        }
        ArrayList<QuoteRequest> orders = gson.fromJson(body.get("orders"), new TypeToken<ArrayList<QuoteRequest>>() {
        }.getType());
        // For example, with limit 20 and counter 0, a reply of 20 orders makes the counter 20 and
        // hasMoreData true; a following reply of 7 makes it 27 and hasMoreData false.
        if (orders.size() > 0) {
            AppProperty.currentCounter = AppProperty.currentCounter + orders.size();
            AppProperty.hasMoreData = orders.size() >= AppProperty.limitForDataSize;
        } else {
            // An empty page leaves the counter unchanged.
            AppProperty.hasMoreData = false;
        }
        return orders;
    }

    private String orderAction(String endpoint) {
        try {
            // The quote is taken from AppProperty.selQuoteId, so that must be set before
            // cancelOrder or deleteOrder is called.
            String response = new HttpConnector().sendPost(url(endpoint), "quoteId=" + AppProperty.selQuoteId + "&userId=" + AppProperty.buyerUserID);
            JsonObject body = JsonParser.parseString(response).getAsJsonObject();
            String message = body.get("message").getAsString();
            // A reply without a message, or a failed one without a code, throws here and is
            // answered by the catch below as "false|other|...".
            return isSuccess(body) ? "true|" + message : "false|" + body.get("code").getAsString() + "|" + message;
        } catch (Exception e) {
            e.printStackTrace();
            return "false|other|" + e.getMessage();
        }
    }

    /** Posts the form to the merchant's endpoint; a failed connection sets AppProperty.socketException. */
    private JsonObject call(String endpoint, String params) {
        // Reset first so the flag describes only this call.
        AppProperty.socketException = false;
        try {
            return JsonParser.parseString(new HttpConnector().sendPost(url(endpoint), params)).getAsJsonObject();
        } catch (IOException e) {
            AppProperty.socketException = true;
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String url(String endpoint) {
        // The parts are simply joined, so REST_HOSTNAME must end with any separator it needs; only
        // the slash before the endpoint is added here.
        return ClientConfig.REST_HOSTNAME + ClientConfig.merchantPath + "/" + endpoint;
    }

    private static boolean isSuccess(JsonObject body) {
        // A reply with no status counts as failure; the comparison ignores case.
        return body.has("status") && body.get("status").getAsString().equalsIgnoreCase("success");
    }

    private static String encode(String value) {
        try {
            // null is sent as an empty value; the catch is there for the checked exception of the
            // overload that takes a charset name.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
