/*
 * Sends the "loginid" and "password" user preferences as a form post off the UI thread, then
 * parses the reply as a JSON object on the UI thread. A "status" of "success", in any letter case,
 * counts as accepted.
 */
package com.pellaro.async;

import android.os.AsyncTask;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.MessageList;
import com.pellaro.digitalcatalogue.UILApplication;
import com.pellaro.listner.ActionListner;
import com.plexussquaredc.util.HttpConnector;
import com.plexussquaredc.util.PreferenceManager;
import com.plexussquaredc.util.Util;

import java.net.URLEncoder;

/** Checks the stored login at the web panel: onSuccess with its answer; when refused or unreachable it closes the
 * progress dialog, tells why and calls onResult. */
public class WebPanelLoginValidation extends AsyncTask<Void, Void, String> {
    private final ActionListner mActionListner;

    public WebPanelLoginValidation(ActionListner actionListner) {
        mActionListner = actionListner;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // Both values are URL-encoded as UTF-8, so characters such as & or = in a password
            // cannot split the form body; a missing preference is sent as an empty value.
            return new HttpConnector().sendPost(ClientConfig.APP_HOSTNAME + ClientConfig.merchantPath + "/WebPanelLoginValidation",
                    "username=" + URLEncoder.encode(PreferenceManager.getUserPreference(UILApplication.getAppContext(), "loginid", ""), "UTF-8")
                            + "&password=" + URLEncoder.encode(PreferenceManager.getUserPreference(UILApplication.getAppContext(), "password", ""), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // null means no reply came at all, which onPostExecute tells apart from a refusal by
            // showing msgErrorinConn.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        JsonObject answer = result == null ? null : JsonParser.parseString(result).getAsJsonObject();
        if (answer != null && answer.get("status").getAsString().equalsIgnoreCase("success")) {
            mActionListner.onSuccess(answer);
        } else {
            // refused or unreachable: the progress dialog of both callers closes and the reason is told
            Util.removeProgressDialog();
            // A refusal shows the server's own "message" text instead of the fixed connection
            // error.
            Util.showToast(answer == null ? MessageList.msgErrorinConn : answer.get("message").getAsString());
            mActionListner.onResult();
        }
    }
}
