/*
 * Drives each order action from the row controls in OrderList's "All" tab against the
 * BackendServer. Each test checks the effect in the server's JSON data, such as status, feedback,
 * history, attachments or removal, together with the toast, snackbar or dialog shown. open() logs
 * a user in, copies appFeatures from the server config into UILApplication, builds the activity
 * and waits until the All tab holds rows. act() finds a row by order number and clicks the view
 * tagged with an action constant. The tests rely on the seeded orders pairing quoteId n with
 * SO-000n, and the helpers poll with real sleeps because replies arrive off the main thread.
 */
package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.digitalcatalogue.dialog.ImageSelectionDialog;
import com.pellaro.digitalcatalogue.dialog.UpdateOrderStatusDialog;
import com.pellaro.stub.BackendServer;
import com.plexussquaredc.util.FeedbackAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

/** The order actions, each from its control in a row of the order list's "All" tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {
    private BackendServer server;
    private OrderList activity;
    /**
     * Set inside open()'s wait as the fragment whose SELECTED_TAB is "All"; act() and the tests
     * read its rows through QR_Result.
     */
    private TabFragment tab;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    private void open(String login) {
        StandIn.login(login);
        // the features the stand-in's config sets (all orders first, cancellation for Pending and Confirmed)
        UILApplication.setAppFeatures(new Gson().fromJson(server.data().getAsJsonObject("config").get("appFeatures"), AppFeatures.class));
        activity = Robolectric.buildActivity(OrderList.class).setup().get();
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The loop keeps the last matching fragment, and the wait ends only once that tab
                // has loaded at least one order.
                if (f instanceof TabFragment && ((TabFragment) f).SELECTED_TAB.equals("All")) {
                    tab = (TabFragment) f;
                }
            }
            return tab != null && !tab.QR_Result.isEmpty();
        });
    }

    /** Clicks the row control tagged with the action in the row of that order. */
    private void act(String orderNo, String action) {
        int pos = 0;
        while (!tab.QR_Result.get(pos).getOrderNo().equals(orderNo)) pos++;
        RecyclerView list = tab.getView().findViewById(R.id.main_gv1);
        // A 20000 px tall layout gives every row a view holder, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Row controls are told apart by their tag, which equals the TabFragment action constant.
        list.findViewHolderForAdapterPosition(pos).itemView.findViewWithTag(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitUntil(BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms, about ten seconds; the assert after the loop turns a timeout
        // into a failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Returns null once an order is gone, which the delete test waits for; status() on a missing
     * order throws NullPointerException.
     */
    private JsonObject order(int quoteId) {
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("quoteId").getAsInt() == quoteId) return e.getAsJsonObject();
        }
        return null;
    }

    private String status(int quoteId) {
        return order(quoteId).get("status").getAsString();
    }

    private void confirm() {
        // The positive button of the most recent AlertDialog, the confirmation each destructive
        // action shows first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the whole decor view tree and joins the text of every snackbar text view; the result
     * is empty when none is showing.
     */
    private String snackbar() {
        StringBuilder texts = new StringBuilder();
        find(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void find(View view, StringBuilder texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) texts.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Cancelling SO-0001 and confirming opens the FeedbackAlertDialog; the message and mobile are
     * filled before OK, so its checks decide whether the cancel goes through.
     */
    private FeedbackAlertDialog feedback(String message) {
        act("SO-0001", TabFragment.CANCEL_ORDER);
        confirm();
        FeedbackAlertDialog dialog = (FeedbackAlertDialog) ShadowDialog.getLatestDialog();
        dialog.edtMessage.setText(message);
        dialog.edtMobile.setText("9800000101");
        dialog.findViewById(R.id.feedback_ok_btn).performClick();
        return dialog;
    }

    @Test
    public void rowTapOpensDetailsWhoseCancelCancelsTheOrder() {
        open("admin");
        int pos = 0;
        while (!tab.QR_Result.get(pos).getOrderNo().equals("SO-0001")) pos++;
        RecyclerView list = tab.getView().findViewById(R.id.main_gv1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InputQueryCart.class.getName(), details.getComponent().getClassName());
        assertEquals("SO-0001", details.getStringExtra("SELECTED_ORDER_NO"));

        InputQueryCart screen = Robolectric.buildActivity(InputQueryCart.class, details).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.total_tv)).getText().toString().contains("1332.00"));
        screen.findViewById(R.id.cancel_order_btn).performClick();
        // The details screen finishes with result code 10, and feeding that code back to the list
        // through receiveResult is what triggers the cancel request.
        assertEquals(10, shadowOf(screen).getResultCode());
        shadowOf(activity).receiveResult(details, 10, null);
        waitUntil(() -> status(1).equals("Cancelled"));
    }

    @Test
    public void cancelSendsFeedbackAndCancelsAtStandIn() {
        open("admin");
        feedback("Ordered twice");
        // Both the status and the feedback entry are awaited together, since the two changes can
        // reach the server in either order.
        waitUntil(() -> status(1).equals("Cancelled") && order(1).getAsJsonArray("feedback").size() == 1);
        String message = order(1).getAsJsonArray("feedback").get(0).getAsJsonObject().get("message").getAsString();
        assertTrue(message, message.contains("Voucher No : SO-0001") && message.contains("Ordered twice"));
        waitUntil(() -> "Order Cancelled Successfully!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackTooShortKeepsOrder() {
        open("admin");
        FeedbackAlertDialog dialog = feedback("late");
        // "late" has four characters, one under the five the toast demands, so the dialog stays
        // open and the order stays Pending.
        assertEquals("Message should consist atleast 5 Characters", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Pending", status(1));
    }

    @Test
    public void cancelRefusedForStatusNotInFeature() {
        open("admin");
        act("SO-0003", TabFragment.CANCEL_ORDER);
        // SO-0003 is Dispatched, so the refusal is shown as a snackbar and no request changes the
        // order.
        assertEquals("Order has been Dispatched, Cannot be Cancelled", snackbar());
        assertEquals("Dispatched", status(3));
    }

    @Test
    public void deleteRemovesOrderAtStandIn() {
        open("admin");
        act("SO-0004", TabFragment.DELETE_ORDER);
        confirm();
        waitUntil(() -> order(4) == null && "Order Deleted Successfully!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deleteRefusedForStatus() {
        open("admin");
        act("SO-0001", TabFragment.DELETE_ORDER);
        assertEquals("Order cannot be Deleted until Delivered", snackbar());
        assertEquals("Pending", status(1));
    }

    @Test
    public void receivedMarksDeliveredForAPasswordWhoseStandardBase64HoldsAPlus() {
        // The third seeded user's password is changed before open() logs in as delivery, so the
        // action must work with this password; the test name records that its standard Base64 form
        // holds a plus.
        server.data().getAsJsonArray("users").get(2).getAsJsonObject().addProperty("password", "Kiran>Saw9");
        open("delivery");
        act("SO-0003", TabFragment.PAYMENT_RECEIVED);
        confirm();
        waitUntil(() -> status(3).equals("Delivered") && "Successfully updated".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paymentInfoShowsOrderFields() {
        open("admin");
        act("SO-0002", TabFragment.PAYMENT_INFO);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("TXN2002", ((TextView) dialog.findViewById(R.id.transactionid_tv)).getText().toString());
        assertEquals("UPI", ((TextView) dialog.findViewById(R.id.paymentmode_tv)).getText().toString());
        assertEquals("Pickup", ((TextView) dialog.findViewById(R.id.deliverytype_tv)).getText().toString());
        // SO-0002 is a Pickup order, so the delivery-time row is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_deliverytime).getVisibility());
    }

    @Test
    public void ratingStartsAtFiveAndLeadsHome() {
        open("admin");
        act("SO-0002", TabFragment.RATING);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(5f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);
        dialog.findViewById(R.id.feedback_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Which home fragment the rating dialog leads to depends on ClientConfig.hasDepartments.
        Class<?> screen = ClientConfig.hasDepartments ? MainActivity.DepartmentFragment.class : MainActivity.HomeFragment.class;
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(screen::isInstance));
    }

    private UpdateOrderStatusDialog updateDialog() {
        act("SO-0001", TabFragment.UPDATE_STATUS);
        // The status dialog is a fragment, so it is found through the fragment manager instead of
        // ShadowDialog.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateOrderStatusDialog) return (UpdateOrderStatusDialog) f;
        }
        throw new AssertionError("no status dialog");
    }

    @Test
    public void updateStatusChangesStatusAtStandIn() {
        open("admin");
        UpdateOrderStatusDialog dialog = updateDialog();
        RadioGroup group = dialog.getView().findViewById(R.id.update_status_rg);
        group.getChildAt(1).performClick(); // Confirmed, Dispatched, Delivered
        ((TextView) dialog.getView().findViewById(R.id.update_status_remark_edt)).setText("Van 3");
        dialog.getView().findViewById(R.id.update_status_ok_btn).performClick();
        // The dialog being removed shows that it closed itself after a successful update.
        waitUntil(() -> status(1).equals("Dispatched") && !dialog.isAdded());
        JsonArray history = order(1).getAsJsonArray("history");
        // The remark is read from the newest, last, entry of the order's history.
        assertEquals("Van 3", history.get(history.size() - 1).getAsJsonObject().get("remark").getAsString());
    }

    @Test
    public void updateStatusWithNonePickedStaysOpen() {
        open("admin");
        UpdateOrderStatusDialog dialog = updateDialog();
        dialog.getView().findViewById(R.id.update_status_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select a status", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertEquals("Pending", status(1));
    }

    @Test
    public void attachmentUploadsPickedImage() {
        open("admin");
        act("SO-0002", TabFragment.ATTACHMENT);
        ImageSelectionDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageSelectionDialog) dialog = (ImageSelectionDialog) f;
        }
        dialog.getView().findViewById(R.id.attachment_pick_btn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG whose byte length is compared with the size the server records, so the
        // upload must send the picked bytes unchanged.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registering the stream lets the activity's content resolver open the picked URI.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> order(2).getAsJsonArray("attachments").size() == 1
                && "Order No:SO-0002Updated succesfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(png.size(), order(2).getAsJsonArray("attachments").get(0).getAsJsonObject().get("bytes").getAsInt());
    }

    @Test
    public void updateHistoryRowActionOpensHistoryDialog() {
        open("sales"); // a sales executive sees the author and role columns
        act("SO-0003", TabFragment.UPDATE_ORDER_HISTORY);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.order_history_rv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.order_history_rv);
        // SO-0003 has two history entries, and the role column is shown for this login.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.user_role_tv).getVisibility());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Van 2", ((TextView) row.findViewById(R.id.history_remark_tv)).getText().toString());
        assertEquals("Anita Rao", ((TextView) row.findViewById(R.id.history_modified_by_tv)).getText().toString());
    }
}
