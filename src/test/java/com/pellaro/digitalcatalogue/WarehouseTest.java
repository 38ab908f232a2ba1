/*
 * Robolectric tests for row actions that open navigation, stock selection, put away and order
 * checker screens, plus LocationUtils' text, storage, notification and distance helpers. It reuses
 * PaymentsTest's static helpers, so open sets the shared list that tap, row and overflow read.
 * text builds a screen and polls until its info text contains a marker.
 */
package com.pellaro.digitalcatalogue;

import static com.pellaro.digitalcatalogue.PaymentsTest.idle;
import static com.pellaro.digitalcatalogue.PaymentsTest.list;
import static com.pellaro.digitalcatalogue.PaymentsTest.open;
import static com.pellaro.digitalcatalogue.PaymentsTest.row;
import static com.pellaro.digitalcatalogue.PaymentsTest.started;
import static com.pellaro.digitalcatalogue.PaymentsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.pellaro.digitalcatalogue.activity.DeliveryBoyMapsActivity;
import com.pellaro.digitalcatalogue.activity.OrderCheckerActivity;
import com.pellaro.digitalcatalogue.activity.PickListActivity;
import com.pellaro.digitalcatalogue.activity.PutawayActivity;
import com.pellaro.location.LocationUtils;
import com.pellaro.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Navigation, stock selection, put away, order checker from a row; the location helpers. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void start() {
        server = StandIn.start();
    }

    /**
     * An empty until matches at once, since every string contains "", so it returns the info text
     * as set during setup; otherwise it waits up to 500 rounds and returns whatever is shown then.
     */
    static String text(Class<? extends Activity> screen, Intent intent, String until) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView info = activity.findViewById(R.id.txt_info);
        for (int i = 0; i < 500 && !info.getText().toString().contains(until); i++) idle();
        return info.getText().toString();
    }

    /** Taps the overflow menu's item of that title on the row of orderNo. */
    static Intent overflow(String orderNo, String title) {
        row(orderNo).findViewWithTag(TabFragment.OVERFLOW).performClick();
        // The overflow menu shows as the latest popup window, whose content is a ListView of
        // MenuItem entries.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            // Every item with that title is clicked; with no match nothing is clicked, and started
            // returns null after its full wait.
            if (((MenuItem) menu.getItemAtPosition(i)).getTitle().equals(title)) menu.performItemClick(null, i, 0);
        }
        return started(list);
    }

    @Test
    public void navigationForBothRoles() {
        open("admin", "", null);
        // An admin's navigation opens MapsActivity with the seller and buyer points.
        Intent map = tap("SO-0001", TabFragment.NAVIGATION);
        assertEquals("Order : SO-0001\nSeller : 18.531, 73.8446\nBuyer : 18.5204, 73.8567\nStatus : Pending",
                text(MapsActivity.class, map, ""));
        // Reopening as the delivery user replaces the shared list; that role's navigation starts
        // DeliveryBoyMapsActivity.
        open("delivery", "", null);
        Intent route = tap("SO-0003", TabFragment.NAVIGATION);
        assertEquals(DeliveryBoyMapsActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("Delivery\nOrder : SO-0003\nSeller : 18.531, 73.8446\nBuyer : 18.5204, 73.8567\nStatus : Dispatched",
                text(DeliveryBoyMapsActivity.class, route, ""));
    }

    @Test
    public void overflowOpensStockSelectionPutAwayAndOrderChecker() {
        // The status is changed before open, and the intent's orderStatusList opens the list
        // filtered on GRN so SO-0001 is shown.
        server.data().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("status", "GRN");
        open("admin", "", new Intent(context, OrderList.class).putStringArrayListExtra("orderStatusList", new ArrayList<>(Collections.singletonList("GRN"))));
        // Waits for "Stock", since stock figures appear only once the pick list has loaded.
        assertEquals("Pick List : SO-0001\nBasmati Rice 5kg (RICE5) Qty : 2 Stock : 40\nSunflower Oil 1L (OIL1) Qty : 3 Stock : 25",
                text(PickListActivity.class, overflow("SO-0001", "Stock Selection"), "Stock"));
        assertEquals("Put Away\nOrder : 1\nCustomer : 101", text(PutawayActivity.class, overflow("SO-0001", "Put Away"), ""));
        assertEquals("Order Checker\nOrder : 1\nCustomer : 101", text(OrderCheckerActivity.class, overflow("SO-0001", "Order Checker"), ""));
    }

    @Test
    public void pickListShowsTheStandInsFailure() {
        Intent pick = new Intent(context, PickListActivity.class).putExtra("user_id", 101).putExtra("quoteId", 99);
        assertEquals("Order not found", text(PickListActivity.class, pick, "found"));
    }

    @Test
    public void locationTitleTextAndLatestLocation() {
        Location a = new Location("gps"), b = new Location("gps");
        a.setLatitude(12.5);
        a.setLongitude(77.25);
        b.setLatitude(13.0);
        b.setLongitude(80.0);
        assertTrue(LocationUtils.getLocationResultTitle(context, Arrays.asList(a, b)).startsWith("2 locations reported: "));
        // Each location is formatted "(lat, lng)" on its own line; an empty list gives "Unknown
        // location".
        assertEquals("(12.5, 77.25)\n(13.0, 80.0)\n", LocationUtils.getLocationResultText(context, Arrays.asList(a, b)));
        assertTrue(LocationUtils.getLocationResultTitle(context, new ArrayList<>()).startsWith("0 locations reported: "));
        assertEquals("Unknown location", LocationUtils.getLocationResultText(context, new ArrayList<>()));
        // After the empty update, getLocationResult still returns the first point stored, while
        // the updates text ends with the empty list's text.
        LocationUtils.setLocationUpdatesResult(context, Arrays.asList(a, b));
        LocationUtils.setLocationUpdatesResult(context, new ArrayList<>());
        assertEquals("{\"latitude\":12.5,\"longitude\":77.25}", LocationUtils.getLocationResult(context));
        assertTrue(LocationUtils.getLocationUpdatesResult(context).endsWith("\nUnknown location"));
    }

    @Test
    public void notificationOpensMainActivityAndDistance() {
        LocationUtils.sendNotification(context, "(12.5, 77.25)");
        // The notification is read back by id 0.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(LocationUtils.CHANNEL_ID, notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("from_notification", false));
        // One degree of latitude at a fixed longitude gives about 69.09, the length of a latitude
        // degree in statute miles.
        assertEquals(69.09, LocationUtils.distance(18.0, 73.0, 19.0, 73.0), 0.01);
    }
}
