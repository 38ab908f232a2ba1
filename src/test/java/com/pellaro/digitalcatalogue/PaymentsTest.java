package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.MessageList;
import com.pellaro.digitalcatalogue.activity.RazorPayActivity;
import com.pellaro.digitalcatalogue.fragment.MakePayment;
import com.pellaro.stub.BackendServer;
import com.plexussquaredc.util.HttpConnector;
import com.razorpay.Checkout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Payment, invoices and receipt from a row of the order list. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    static BackendServer server;
    /**
     * Set by the latest open; until open runs in a test it still holds the previous test's
     * activity.
     */
    static OrderList list;

    @Before
    public void start() {
        server = StandIn.start();
        // Puts the checkout test outcome back to unpaid, so only a test that sets true itself,
        // like the paise test, sees a paid result.
        Checkout.setTestOutcomePaid(false);
    }

    /** Logs in and opens the order list (all orders) with these features. */
    static void open(String login, String features, Intent intent) {
        StandIn.login(login);
        // The features text is spliced straight after show_all_orders_default:true, so it must be
        // empty or start with a comma; ",enableNativeRazorPay:true" gives
        // {show_all_orders_default:true,enableNativeRazorPay:true}, which Gson's lenient parse
        // accepts with unquoted keys.
        UILApplication.setAppFeatures(new Gson().fromJson("{show_all_orders_default:true" + features + "}", AppFeatures.class));
        // setup runs create, start and resume, so the tab fragments exist; their rows arrive
        // later, which is why row polls.
        list = Robolectric.buildActivity(OrderList.class, intent).setup().get();
    }

    /** The shown row of orderNo, once loaded. */
    static View row(String orderNo) {
        // At most 500 rounds of about 20 ms plus idling, roughly ten seconds, before the
        // AssertionError below.
        for (int i = 0; i < 500; i++) {
            idle();
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                // Only the resumed TabFragment is searched, so a hidden tab's rows never match.
                if (!(f instanceof TabFragment) || !f.isResumed()) continue;
                RecyclerView rv = f.requireView().findViewById(R.id.main_gv1);
                // An explicit measure and layout at 1080 by 20000 px makes the RecyclerView bind
                // rows far down the list as children; getChildCount only counts rows that were
                // laid out.
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 20000);
                for (int c = 0; c < rv.getChildCount(); c++) {
                    View row = rv.getChildAt(c);
                    // Matches the order number text exactly, so "SO-0001" does not match
                    // "SO-00010".
                    if (((TextView) row.findViewById(R.id.order_no_tv)).getText().toString().equals(orderNo)) return row;
                }
            }
        }
        throw new AssertionError("no row " + orderNo);
    }

    static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        // Runs every task queued on the main looper, including callbacks posted by finished
        // network calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row's control for action and waits for the activity it starts (null when none). */
    static Intent tap(String orderNo, String action) {
        // Controls are found by their view tag, one of TabFragment's action constants.
        row(orderNo).findViewWithTag(action).performClick();
        return started(list);
    }

    static Intent started(Activity activity) {
        for (int i = 0; i < 500; i++) {
            idle();
            // getNextStartedActivity consumes the intent, so each call yields the next one
            // started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
        }
        // Returned after the full wait when nothing started; tap passes this null on, as the
        // no-viewer invoice check expects.
        return null;
    }

    @Test
    public void nativePaymentAnswersUnpaidAndShowsTheResultLeavingTheOrderUnpaid() {
        open("admin", ",enableNativeRazorPay:true", null);
        Intent pay = tap("SO-0001", TabFragment.PAYMENT);
        // The latest toast is the assertion message, so a failure shows what the app said instead
        // of starting payment.
        assertNotNull(ShadowToast.getTextOfLatestToast(), pay);
        assertEquals(RazorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("quoteId", 0));
        assertEquals(1332.0, pay.getDoubleExtra("amount", 0), 0.001);
        // Clearing the latest dialog first makes the wait below stop only on a dialog the payment
        // activity shows.
        ShadowAlertDialog.reset();
        RazorPayActivity activity = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) idle();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Payment not completed", shadowOf(result).getMessage().toString());
        // Confirming the result dialog is what finishes the activity.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals("unpaid", server.data().getAsJsonArray("orders").get(0).getAsJsonObject().get("paymentStatus").getAsString());
    }

    @Test
    public void nativePaymentOfAnAmountWithPaiseIsPaidInWholePaise() {
        // The seed data is edited before open: one line of quantity 1, so the order total equals
        // that single price.
        JsonArray lines = server.data().getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("lines");
        lines.remove(1);
        lines.get(0).getAsJsonObject().addProperty("qty", 1);
        lines.get(0).getAsJsonObject().addProperty("price", 1024.1); // times 100 is 102409.99999999999
        // A paid outcome makes the activity go on to record the payment and finish.
        Checkout.setTestOutcomePaid(true);
        open("admin", ",enableNativeRazorPay:true", null);
        Intent pay = tap("SO-0001", TabFragment.PAYMENT);
        assertEquals(1024.1, pay.getDoubleExtra("amount", 0), 0);
        RazorPayActivity activity = Robolectric.buildActivity(RazorPayActivity.class, pay).setup().get();
        // Waits until the activity finishes itself, for at most 500 rounds.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) idle();
        assertEquals("Payment received for order SO-0001", ShadowToast.getTextOfLatestToast());
        assertEquals("paid", server.data().getAsJsonArray("orders").get(0).getAsJsonObject().get("paymentStatus").getAsString());
    }

    @Test
    public void webPaymentDataReachesMakePayment() throws Exception {
        // Without enableNativeRazorPay the payment control starts MakePayment, the web flow.
        open("admin", "", null);
        Intent pay = tap("SO-0002", TabFragment.PAYMENT);
        assertEquals(MakePayment.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("from_order", false));
        Robolectric.buildActivity(MakePayment.class, pay).setup();
        // paymentData is URL-encoded in UTF-8 as a form field, and the page served for it must
        // name the order and its unpaid status.
        String page = new HttpConnector().sendPost(ClientConfig.REST_HOSTNAME + "demo/PaymentPage",
                "paymentData=" + java.net.URLEncoder.encode(pay.getStringExtra("paymentData"), "UTF-8"));
        // The page is the assertion message, so a failure shows what was served.
        assertTrue(page, page.contains("Order SO-0002") && page.contains("Payment status: unpaid"));
    }

    @Test
    public void shareSendsTheDownloadedInvoiceToThatOrdersRequestor() throws Exception {
        // The write permission lets the share flow save the invoice under FILE_PATH before
        // sending.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("admin", "", null);
        Intent chooser = tap("SO-0001", TabFragment.SHARE);
        // The tap starts a chooser; the real send intent is carried in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("ravi@kumar.test", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's provider authority, not a plain file path.
        assertEquals("com.pellaro.digitalcatalogue.provider", uri.getAuthority());
        File file = new File(com.plexussquaredc.util.Util.FILE_PATH, "SO-0001.pdf");
        assertTrue(uri.getPath().endsWith("SO-0001.pdf"));
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without errors and its
        // %PDF header can be checked.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void invoiceUrlWithAndWithoutOverrideAndNoViewer() {
        open("admin", "", null);
        // The URL is APP_HOSTNAME, the merchant path, the invoice page, the order's id and
        // forcedownload=true.
        assertEquals(ClientConfig.APP_HOSTNAME + "/demo/GeneratePDFInvoice?id=UID-0001&forcedownload=true",
                tap("SO-0001", TabFragment.PDF_INVOICE).getDataString());
        // Replacing the features while the list stays open sets order_invoice_url, which swaps
        // GeneratePDFInvoice for the given page name.
        UILApplication.setAppFeatures(new Gson().fromJson("{order_invoice_url:'PrintInvoice'}", AppFeatures.class));
        assertEquals(ClientConfig.APP_HOSTNAME + "/demo/PrintInvoice?id=UID-0001&forcedownload=true",
                tap("SO-0001", TabFragment.THERMAL_INVOICE).getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With checkActivities(true), starting an intent that no activity resolves fails, so
        // nothing is recorded as started and the app's fallback toast shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no viewer, tap polls to its limit and returns null.
        assertNull(tap("SO-0001", TabFragment.PDF_INVOICE));
        assertEquals("No application found to open this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiptOpensAfterWebPanelLogin() {
        open("admin", "", null);
        Intent receipt = tap("SI-0007", TabFragment.RECEIPT);
        assertEquals(103, receipt.getIntExtra("customer_id", 0));
        assertEquals("Sales Order", receipt.getStringExtra("voucher_type"));
        Activity activity = Robolectric.buildActivity(ReceiptActivity.class, receipt).setup().get();
        // ReceiptActivity must show the customer id and voucher type it was given.
        assertEquals("Receipt\nCustomer : 103\nVoucher Type : Sales Order", ((TextView) activity.findViewById(R.id.txt_info)).getText().toString());
    }

    /** Taps Receipt as given; the web panel's refusal the user is told, once the wait has closed. */
    private static String receiptRefusal(Runnable tapReceipt) {
        // Reset so the wait below stops only on a toast caused by this tap.
        ShadowToast.reset();
        tapReceipt.run();
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) idle();
        // The latest dialog is the wait dialog, which must already be closed when the refusal
        // toast shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A refusal must start nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void refusedOrUnreachableWebPanelClosesTheWaitAndTellsWhy() {
        open("admin", "", null);
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("password", "changed");
        assertEquals("Invalid user name or password", receiptRefusal(() -> row("SO-0001").findViewWithTag(TabFragment.RECEIPT).performClick()));
        // The same refusal must come through the overflow menu's Receipt item.
        assertEquals("Invalid user name or password", receiptRefusal(() -> WarehouseTest.overflow("SO-0001", "Receipt")));
        // A stopped server makes the connection itself fail, giving the connection error message.
        server.stop();
        assertEquals(MessageList.msgErrorinConn, receiptRefusal(() -> row("SO-0001").findViewWithTag(TabFragment.RECEIPT).performClick()));
    }
}
