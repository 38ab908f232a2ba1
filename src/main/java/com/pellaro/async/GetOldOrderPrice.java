/*
 * Posts a form body to the backend's GetLastOrderPrice endpoint off the UI thread and gives the
 * raw response text to the ActionResult on the UI thread.
 */
package com.pellaro.async;

import android.os.AsyncTask;

import com.pellaro.dclist.ClientConfig;
import com.pellaro.listner.ActionResult;
import com.plexussquaredc.util.HttpConnector;

/** execute(customerId, productDataId, priceType): hands the backend's {"status","lastprice"} JSON on, "" when the call fails. */
public class GetOldOrderPrice extends AsyncTask<String, Void, String> {
    private final ActionResult mActionResult;

    public GetOldOrderPrice(ActionResult actionResult) {
        mActionResult = actionResult;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // The URL is REST_HOSTNAME, then merchantPath, then the endpoint; the body reads e.g.
            // customerId=12&pdId=5&priceType=price1.
            return new HttpConnector().sendPost(ClientConfig.REST_HOSTNAME + ClientConfig.merchantPath + "/GetLastOrderPrice",
                    "customerId=" + params[0] + "&pdId=" + params[1] + "&priceType=" + params[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        mActionResult.onResult(result);
    }
}
