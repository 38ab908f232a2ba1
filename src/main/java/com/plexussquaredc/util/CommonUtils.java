/*
 * Static helpers: one posts feedback to the merchant backend in the background, the other shows
 * the no-connection message through WebServices.
 */
package com.plexussquaredc.util;

import android.content.Context;
import android.view.View;

import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.MessageList;
import com.pellaro.digitalcatalogue.WebServices;

import java.net.URLEncoder;

public class CommonUtils {

    /**
     * Posts the feedback for AppProperty.selQuoteId to SendFeedback on a background thread; the
     * answer is not awaited. The rating goes with it as given.
     */
    public static void sendfeedback(Context context, String message, boolean isRating, int rating) {
        String url = ClientConfig.REST_HOSTNAME + ClientConfig.merchantPath + "/SendFeedback";
        new Thread(() -> {
            try {
                // message is URL-encoded in UTF-8, so line breaks such as the one
                // FeedbackAlertDialog adds survive; buyerUserID and selQuoteId are read when the
                // thread runs, not when the method is called.
                new HttpConnector().sendPost(url, "userid=" + AppProperty.buyerUserID + "&quoteId=" + AppProperty.selQuoteId
                        + "&message=" + URLEncoder.encode(message, "UTF-8") + "&rating=" + rating);
            } catch (Exception e) {
                // A failure is only printed; the caller is never told.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Shows the no-connection message on the view (type 1: Snackbar) or as a Toast, as
     * WebServices.displayMessage does.
     */
    public static void showSockerError(int type, View view) {
        new WebServices().displayMessage(view, MessageList.msgNoInternetConn, type);
    }
}
