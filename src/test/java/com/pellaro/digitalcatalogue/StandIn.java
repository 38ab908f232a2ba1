package com.pellaro.digitalcatalogue;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.digitalcatalogue.network.APIClient;
import com.pellaro.stub.BackendServer;
import com.plexussquaredc.util.CryptUtil;
import com.plexussquaredc.util.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Test support: the backend stand-in in-process. start() gives a fresh stand-in (seed data) on a free
 * port and points the app's server settings at it; login(loginId) sets the app state a successful
 * login of that seeded user leaves (AppProperty and the stored "loginid"/"password").
 * Seeded logins: admin/admin123 (Admin), sales/sales123 (Sales Executive), delivery/deliver123 (Delivery Boy).
 */
public class StandIn {
    private static BackendServer server;

    public static BackendServer start() {
        if (server != null) {
            server.stop();
        }
        // Port 0 lets the system pick a free port, and baseUrl reports the port chosen.
        server = BackendServer.start(0);
        // All three endpoints are overwritten on every start, so no address from an earlier test's
        // port remains.
        ClientConfig.REST_HOSTNAME = server.baseUrl();
        ClientConfig.APP_HOSTNAME = server.baseUrl();
        APIClient.CONFIG_BASE_URL = server.baseUrl() + "config/";
        return server;
    }

    public static void login(String loginId) {
        // Takes the first user whose loginId matches exactly; later duplicates are ignored.
        for (JsonElement element : server.data().getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("loginId").getAsString().equals(loginId)) {
                // Every field read here must be present on the seeded user; a missing one makes
                // get return null and the call throws.
                AppProperty.buyerUserID = user.get("userId").getAsInt();
                AppProperty.buyerName = user.get("name").getAsString();
                AppProperty.buyeremail = user.get("email").getAsString();
                AppProperty.buyerLoginID = loginId;
                AppProperty.buyerRole = user.get("role").getAsString();
                AppProperty.viewOrderStatus = user.get("viewOrderStatus").getAsString();
                AppProperty.voucherLIst = strings(user, "voucherList");
                AppProperty.user_permissions_list = strings(user, "permissions");
                AppProperty.updateOrderStatus = user.get("updateOrderStatus").getAsString();
                AppProperty.showPrice = user.get("showPrice").getAsBoolean();
                Context context = RuntimeEnvironment.getApplication();
                PreferenceManager.setUserPreference(context, "loginid", loginId);
                // The password is stored encoded, the form the app keeps after a real login.
                PreferenceManager.setUserPreference(context, "password", CryptUtil.encode(user.get("password").getAsString()));
                return;
            }
        }
        // An unknown id changes no state, because the loop returns only after a match.
        throw new IllegalArgumentException("No seeded user " + loginId);
    }

    private static ArrayList<String> strings(JsonObject user, String key) {
        ArrayList<String> list = new ArrayList<>();
        // A missing key makes getAsJsonArray return null and forEach throw; an empty array gives
        // an empty list.
        user.getAsJsonArray(key).forEach(e -> list.add(e.getAsString()));
        return list;
    }
}
