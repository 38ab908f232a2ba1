package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.Constants;
import com.pellaro.dclist.MessageList;
import com.pellaro.dclist.Product;
import com.pellaro.digitalcatalogue.activity.NFCWrite;
import com.pellaro.digitalcatalogue.updated.view_model.SplashViewModel;
import com.pellaro.stub.BackendServer;
import com.plexussquaredc.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The start: terms, client config, login online and offline, home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;
    /**
     * The application context, so preferences written here are the ones every activity in the test
     * reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // Undoes values tests set, such as merchantPath "TAPPU" and the served brandName and
        // hasDepartments.
        ClientConfig.merchantPath = "demo";
        ClientConfig.brandName = "Demo";
        ClientConfig.hasDepartments = false;
        UILApplication.setAppFeatures(new AppFeatures());
        Constants.productsToDisplay.clear();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds; it returns without failing when the
        // condition never holds, leaving the caller's assertions to report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SplashActivity splash(boolean termsAccepted) {
        // The key carries the version code, so acceptance holds per app version; commit writes at
        // once, before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("eula" + Util.getVersionCode(), termsAccepted).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void goOffline() {
        // A null active network makes the connectivity check report no connection, which drives
        // the offline paths.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Types the login and waits for the next screen or a message; returns the started intent, if any. */
    private static Intent login(SplashActivity activity, String user, String password) throws InterruptedException {
        // Reset so the wait stops only on a toast from this login.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.edt_username)).setText(user);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // peek does not consume the intent, so getNextStartedActivity below still returns it; null
        // means the login ended in a message.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The terms dialog, once the config step has ended. */
    private static AlertDialog terms() throws InterruptedException {
        // Returns null when no dialog shows within the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void termsCarryTheServedNamesAndAcceptStoresKey() throws Exception {
        JsonObject client = server.data().getAsJsonObject("config").getAsJsonObject("clientConfig");
        client.addProperty("brandName", "Kaveri Traders");
        client.addProperty("developerName", "Nila Soft");
        client.addProperty("developerAddress", "12 Lake Road, Mysuru");
        splash(false);
        AlertDialog dialog = terms();
        assertEquals("Kaveri Traders", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(
                "We Kaveri Traders have entered into an agreement with\n\n12 Lake Road, Mysuru(hereinafter referred to as Nila Soft)"));
        Button accept = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Accept", accept.getText().toString());
        // The Accept text colour must differ from white.
        assertNotEquals(Color.WHITE, accept.getCurrentTextColor());
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting must store the terms key for this version.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("eula" + Util.getVersionCode(), false));
        assertEquals("create", AppProperty.clickedOn);

        // Reset so that after the second splash a null latest dialog proves no terms were shown,
        // the key now being stored.
        ShadowAlertDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the config LiveData holds a value, the point where terms would otherwise
        // appear.
        waitFor(() -> new ViewModelProvider(again).get(SplashViewModel.class).getConfig().getValue() != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void termsOfTheMerchantAndCancelFinishes() throws Exception {
        // merchantPath "TAPPU" selects a different terms text; tearDown restores "demo".
        ClientConfig.merchantPath = "TAPPU";
        SplashActivity activity = splash(false);
        AlertDialog dialog = terms();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("\nThis privacy"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configFromStandInThenStoredCopyOffline() throws Exception {
        server.data().getAsJsonObject("config").getAsJsonObject("clientConfig").addProperty("brandName", "Served Brand");
        splash(true);
        waitFor(() -> ClientConfig.brandName.equals("Served Brand"));
        assertEquals("Served Brand", ClientConfig.brandName);
        // hasDepartments and the order history log flag must come from the served config too.
        assertTrue(ClientConfig.hasDepartments);
        assertTrue(UILApplication.getAppFeatures().isShowOrderHistoryLog());

        // Reset so the offline run can only get "Served Brand" from the stored copy.
        ClientConfig.brandName = "Demo";
        goOffline();
        splash(true);
        // No wait here: offline, the stored config must already be applied once setup returns.
        assertEquals("Served Brand", ClientConfig.brandName);
    }

    @Test
    public void loginOnlineFillsAppPropertyAndOpensHome() throws Exception {
        SplashActivity activity = splash(true);
        Intent next = login(activity, "sales", "sales123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(2, AppProperty.buyerUserID);
        assertEquals("Sunil Mehta", AppProperty.buyerName);
        assertEquals("sunil@demo.test", AppProperty.buyeremail);
        assertEquals("Sales Executive", AppProperty.buyerRole);
        assertEquals("Confirmed", AppProperty.updateOrderStatus);
        assertTrue(AppProperty.user_permissions_list.contains("61"));
        assertTrue(AppProperty.voucherLIst.contains("Sales Order"));
        // The login id must be stored too, as the offline login path needs it.
        assertEquals("sales", com.plexussquaredc.util.PreferenceManager.getUserPreference(context, "loginid", ""));
    }

    @Test
    public void loginWrongPasswordShowsRefusal() throws Exception {
        assertNull(login(splash(true), "sales", "wrong"));
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWithEmptyPasswordSendsNothing() throws Exception {
        // With the server stopped, an empty password must be refused before any request; the
        // half-second wait and a count of 1 show no network error toast follows.
        server.stop();
        assertNull(login(splash(true), "sales", ""));
        assertEquals(context.getString(R.string.enter_credentials), ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void loginNetworkFailureShowsError() throws Exception {
        // A stopped server makes the login request fail, giving the fetch error message.
        server.stop();
        assertNull(login(splash(true), "sales", "sales123"));
        assertEquals(MessageList.error_fetching_data, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOfflineFromCache() throws Exception {
        // standard Base64 of this password holds a "+"
        server.data().getAsJsonArray("users").get(1).getAsJsonObject().addProperty("password", "Kiran>Saw9");
        // The online login caches this user's credentials for the offline attempt below.
        assertEquals(MainActivity.class.getName(), login(splash(true), "sales", "Kiran>Saw9").getComponent().getClassName());
        // Cleared so the offline login can only restore the name from its cache.
        AppProperty.buyerName = "";
        goOffline();
        Intent next = login(splash(true), "sales", "Kiran>Saw9");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sunil Mehta", AppProperty.buyerName);

        // admin never logged in during this test, so offline there is no cached login to use.
        assertNull(login(splash(true), "admin", "admin123"));
        assertEquals(context.getString(R.string.no_cached_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeEntriesAndHomeAndDepartmentScreens() throws Exception {
        Intent next = login(splash(true), "admin", "admin123");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        home.findViewById(R.id.btn_orders).performClick();
        assertEquals(OrderList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_nfc).performClick();
        assertEquals(NFCWrite.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ViewGroup container = home.findViewById(R.id.home_container);
        // With productsToDisplay empty the department fragment shows only "No departments".
        home.loadDepartmentFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No departments", ((TextView) container.getChildAt(0)).getText().toString());

        for (JsonElement product : server.data().getAsJsonArray("products")) {
            Constants.productsToDisplay.add(new Gson().fromJson(product, Product.class));
        }
        home.loadDepartmentFragment();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) container.getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Grocery", list.getAdapter().getItem(0));

        // The home fragment greets the logged-in admin by name.
        home.loadHomeFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Welcome Anita Rao", ((TextView) container.getChildAt(0)).getText().toString());
    }
}
