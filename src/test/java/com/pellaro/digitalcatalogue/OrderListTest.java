/*
 * Exercises OrderList's tabs, paging, search, sort, day filter, voucher spinner and error handling
 * as admin against the BackendServer. setUp resets the static AppProperty and Constants values
 * that the list reads and that tests change. Each test therefore starts sorted by QuoteID
 * descending, with a page size of 20 and no day filter. The helpers find the visible TabFragment,
 * read order numbers from rows that are laid out, and poll the main looper with short real sleeps
 * until those rows match. expectRows asserts after its wait, so a timeout reports the difference.
 */
package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.Constants;
import com.pellaro.dclist.SizeFilter;
import com.pellaro.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The order list (tabs, search, sort) run from OrderList against the stand-in, as the admin (who sees every order). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderListTest {
    /**
     * Every seeded order, newest QuoteID first, which is the default sort.
     */
    private static final List<String> ALL = Arrays.asList("SO-0008", "SI-0007", "SO-0006", "SO-0005", "SO-0004", "SO-0003", "SO-0002", "SO-0001");
    private BackendServer server;
    private OrderList activity;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login("admin");
        ClientConfig.merchantPath = "demo";
        // These are static, and some tests change them, such as the page size; resetting them here
        // stops one test's values leaking into the next.
        AppProperty.currentCounter = 0;
        AppProperty.limitForDataSize = 20;
        AppProperty.dayFilter = "";
        AppProperty.orderSortBy = "QuoteID";
        AppProperty.orderSortType = "desc";
        AppProperty.orderSelected = "";
        // Clears any day chip left selected, so no day filter applies at the start.
        Constants.DAY_LIST.forEach(f -> f.setSelected(false));
    }

    private void open() {
        activity = Robolectric.buildActivity(OrderList.class).setup().get();
    }

    private void waitFor(BooleanSupplier done) {
        // Up to 100 rounds of a 20 ms sleep plus 20 ms of looper clock; it does not assert, so
        // callers check the result themselves.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void showTab(String status) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals(status)) {
                tabs.getTabAt(i).select();
            }
        }
        // Waits until the visible fragment is the one for the chosen status, since tab selection
        // and page change are applied asynchronously.
        waitFor(() -> tab() != null && tab().SELECTED_TAB.equals(status));
    }

    private TabFragment tab() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages alive; menu visibility marks the page that is
            // actually showing.
            if (f instanceof TabFragment && f.isMenuVisible()) {
                return (TabFragment) f;
            }
        }
        return null;
    }

    /** Order numbers of the rows laid out on screen, top to bottom. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = tab().getView().findViewById(R.id.main_gv1);
        // A hidden list gives an empty result, and only laid-out children are read; the h2000dp
        // qualifier makes the screen tall enough for all eight rows.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.order_no_tv)).getText().toString());
        }
        return rows;
    }

    private void expectRows(List<String> expected) {
        waitFor(() -> rows().equals(expected));
        assertEquals(expected, rows());
    }

    private void pullToRefresh() throws Exception {
        // The listener is private, so it is read by reflection and onRefresh is called directly
        // instead of simulating a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab().getView().findViewById(R.id.swipe_container))).onRefresh();
    }

    private void sortBy(int buttonId) {
        shadowOf(activity).clickMenuItem(R.id.item_sort);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        // Picking a sort option must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachTabShowsItsStatusAndPagesAppendUntilRefreshStartsOver() throws Exception {
        open();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(7, tabs.getTabCount());
        assertEquals("Stock Replied", tabs.getTabAt(0).getText().toString());
        // The first tab, Stock Replied, holds only SO-0006.
        expectRows(Collections.singletonList("SO-0006"));
        RecyclerView list = tab().getView().findViewById(R.id.main_gv1);
        list.getChildAt(0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(InputQueryCartForStockReply.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        showTab("Pending");
        expectRows(Arrays.asList("SI-0007", "SO-0001"));
        tab().onActivityResult(1, 111, new Intent().putExtra("reload", true)); // the details screen asks for all orders
        expectRows(ALL);

        // With a page size of 3, all eight rows can only show if pages of 3, 3 and 2 are joined;
        // after the pull the same eight rows show that a refresh starts over instead of adding the
        // pages again.
        AppProperty.limitForDataSize = 3;
        showTab("All");
        expectRows(ALL);
        pullToRefresh();
        expectRows(ALL);
    }

    @Test
    public void aTabWhoseViewIsMadeAgainAddsEachPageOnce() throws Exception {
        open();
        showTab("All");
        expectRows(ALL);
        TabFragment tab = tab();
        // Detaching and attaching recreates the tab's view; the pull after it must still give each
        // order once.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        pullToRefresh();
        expectRows(ALL);
    }

    @Test
    public void aTabMadeOfflineLoadsItsOwnOrdersOnceOnline() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network means offline: the pull must stop the spinner without loading
        // anything.
        shadowOf(manager).setActiveNetworkInfo(null);
        open();
        waitFor(() -> tab() != null);
        pullToRefresh();
        assertFalse(((SwipeRefreshLayout) tab().getView().findViewById(R.id.swipe_container)).isRefreshing());
        shadowOf(manager).setActiveNetworkInfo(online);
        pullToRefresh();
        // Once back online, the same pull loads the first tab's single row.
        expectRows(Collections.singletonList("SO-0006"));
    }

    @Test
    public void aVoucherFromTheSpinnerGetsItsOwnTabAndTheFirstBringsBackTheStatuses() {
        // Adding a voucher type to the status list makes the voucher spinner's layout show.
        AppProperty.viewOrderStatus += ",Sales Invoice";
        open();
        Spinner vouchers = activity.findViewById(R.id.spnrVoucherfilter);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.order_status_lyt).getVisibility());
        assertEquals("Sales Order", vouchers.getItemAtPosition(0));
        vouchers.setSelection(1);
        waitFor(() -> tab() != null && tab().SELECTED_TAB.equals("Sales Invoice"));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Picking a voucher type replaces the seven status tabs with one tab for that type;
        // picking the first entry brings them back.
        assertEquals(1, tabs.getTabCount());
        expectRows(Collections.singletonList("SI-0007"));
        vouchers.setSelection(0);
        waitFor(() -> tabs.getTabCount() == 7);
        expectRows(Collections.singletonList("SO-0006"));
    }

    @Test
    public void searchReplacesTheRowsAndClearingReloads() {
        open();
        showTab("All");
        expectRows(ALL);
        EditText search = activity.findViewById(R.id.search);
        search.setText("kumar");
        // "so-0009" later finding SO-0009 shows the search ignores case.
        expectRows(Arrays.asList("SO-0006", "SO-0003", "SO-0001"));
        search.setText("");
        expectRows(ALL);

        JsonObject order = server.data().getAsJsonArray("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("quoteId", 9);
        order.addProperty("orderNo", "SO-0009");
        // The copy has an empty PO number and a fractional quantity, so the search must still list
        // an order with those fields.
        order.addProperty("poNumber", "");
        order.getAsJsonArray("lines").get(0).getAsJsonObject().addProperty("qty", 2.5);
        server.data().getAsJsonArray("orders").add(order);
        search.setText("so-0009");
        expectRows(Collections.singletonList("SO-0009"));
        search.setText("nobody");
        expectRows(Collections.emptyList());
        assertEquals(View.VISIBLE, tab().getView().findViewById(R.id.tv_no_item).getVisibility());
    }

    @Test
    public void aSearchLongerThanAPageAddsTheNextPageBelowTheFirst() {
        JsonArray orders = server.data().getAsJsonArray("orders");
        JsonObject first = orders.get(0).getAsJsonObject();
        // This adds 24 copies: 23 named BULK-01 to BULK-23 and SO-0124, which has the highest
        // quoteId (124) so it tops the list but does not match "bulk-".
        for (int i = 1; i <= 24; i++) { // 23 found by the search, the newest order not
            JsonObject order = first.deepCopy();
            order.addProperty("quoteId", 100 + i);
            order.addProperty("orderNo", i <= 23 ? String.format("BULK-%02d", i) : "SO-0124");
            orders.add(order);
        }
        open();
        showTab("All");
        // The first page holds 20 of the 32 orders.
        waitFor(() -> tab().QR_Result.size() == 20);
        assertEquals("SO-0124", tab().QR_Result.get(0).getOrderNo());
        ((EditText) activity.findViewById(R.id.search)).setText("bulk-");
        waitFor(() -> tab().QR_Result.get(0).getOrderNo().equals("BULK-23"));
        RecyclerView list = tab().getView().findViewById(R.id.main_gv1);
        // Scrolling to the last loaded row and laying out reaches the list's end, which must load
        // the next page: 20 + 3 = 23, with no duplicates and newest first.
        list.scrollToPosition(19);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        waitFor(() -> tab().QR_Result.size() == 23);
        List<String> found = new ArrayList<>();
        tab().QR_Result.forEach(order -> found.add(order.getOrderNo()));
        assertEquals(23, new HashSet<>(found).size());
        assertEquals("BULK-23", found.get(0));
        assertEquals("BULK-01", found.get(22));
    }

    @Test
    public void sortReversesTheOrderAndTheSameButtonUndoesIt() {
        open();
        showTab("All");
        expectRows(ALL);
        sortBy(R.id.order_no_ascending_tv);
        List<String> ascending = Arrays.asList("SI-0007", "SO-0001", "SO-0002", "SO-0003", "SO-0004", "SO-0005", "SO-0006", "SO-0008");
        expectRows(ascending);
        sortBy(R.id.order_no_descending_tv);
        List<String> descending = new ArrayList<>(ascending);
        Collections.reverse(descending);
        expectRows(descending);
        // Pressing descending a second time returns to the default order, the same as ALL.
        sortBy(R.id.order_no_descending_tv);
        expectRows(ALL);
    }

    @Test
    public void dayFilterOfIdcAndAnEmptyTab() {
        // The "idc" merchant turns on the row of day chips.
        server.data().addProperty("merchant", "idc");
        ClientConfig.merchantPath = "idc";
        open();
        showTab("All");
        expectRows(ALL);
        RecyclerView days = tab().getView().findViewById(R.id.day_sort_rv);
        assertEquals(View.VISIBLE, days.getVisibility());
        // The first chip sets the "today" filter, and only SO-0001 matches it.
        days.getChildAt(0).performClick();
        assertEquals("today", AppProperty.dayFilter);
        expectRows(Collections.singletonList("SO-0001"));
        showTab("Stock Replied");
        // The empty tab is judged only after its progress indicator is gone, so the empty message
        // is not read mid-load.
        waitFor(() -> tab().mProgressIndicator.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tab().getView().findViewById(R.id.tv_no_item).getVisibility());
        assertEquals(Collections.emptyList(), rows());
    }

    @Test
    public void anUnreachableStandInShowsItsMessageAndStopsTheSpinners() throws Exception {
        open();
        showTab("All");
        expectRows(ALL);
        ((EditText) activity.findViewById(R.id.search)).setText("shah");
        expectRows(Arrays.asList("SO-0008", "SO-0004", "SO-0002"));
        // Stopping the server after a search makes the refresh fail, which must show the error
        // toast and stop both the progress indicator and the refresh spinner.
        server.stop();
        pullToRefresh();
        SwipeRefreshLayout refresh = tab().getView().findViewById(R.id.swipe_container);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("Error fetching data", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tab().mProgressIndicator.getVisibility());
        assertFalse(refresh.isRefreshing());
    }
}
