/*
 * Drives InputQueryCart under Robolectric against a BackendServer whose data each test may edit
 * before it opens an order. The helpers load an order through WebServices into the screen, click a
 * list line to show the CartDialog tagged "cart", then set and read its fields by id. Every click
 * idles the main looper, so the dialog's reactions land before the asserts. The tests check
 * amounts, reopening, recreation, the finish picker, quantity steps, refusals and the last-order
 * price.
 */
package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.base.CartDialog;
import com.pellaro.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** The quantity dialog opened on a line of the order details screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartDialogTest {
    /**
     * Changes to its data() JSON appear in later requests, and the last-price test relies on this
     * when it reopens a line.
     */
    private BackendServer server;
    private InputQueryCart activity;
    /**
     * The dialog shown by the latest edit call; the field helpers below look up their views in it.
     */
    private Dialog dialog;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login("admin"); // admin: permissions 61 (last price), 62 (discount), 63 (price)
        // without 61 no last-price fetch races the amounts; the last-price test puts it back
        AppProperty.user_permissions_list.remove("61");
        // Feature flags go back to a default AppFeatures for every test, because the multiselect
        // test replaces them.
        UILApplication.setAppFeatures(new AppFeatures());
    }

    private ActivityController<InputQueryCart> open(int quoteId) {
        // The quote is fetched from the server first and passed in as an extra together with its
        // order number; setup() then takes the activity through create, start and resume.
        QuoteRequest order = new WebServices().getQuoteDetails(quoteId, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputQueryCart.class)
                .putExtra("SELECTED_QUOTE_REQUEST", order).putExtra("SELECTED_ORDER_NO", order.getOrderNo());
        ActivityController<InputQueryCart> controller = Robolectric.buildActivity(InputQueryCart.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    private void edit(int line) {
        shadowOf((ListView) activity.findViewById(R.id.lines_lv)).performItemClick(line);
        // Idling lets the fragment transaction commit, so findFragmentByTag can find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ((CartDialog) activity.getSupportFragmentManager().findFragmentByTag("cart")).getDialog();
    }

    private void set(int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String line(int i) {
        // The adapter item's toString is the line text the tests compare: name, quantity, price
        // and amount.
        return ((ListView) activity.findViewById(R.id.lines_lv)).getItemAtPosition(i).toString();
    }

    /**
     * Walks the view tree depth first and collects the text of every snackbar message that is
     * really on screen; isShown also requires every ancestor to be visible.
     */
    private static void snackbars(View view, ArrayList<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                snackbars(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void okWritesLineWithPayableAmountAndReopensIt() {
        open(1);
        edit(0);
        set(R.id.quantity_edt, "7");
        set(R.id.discount_edt, "10");
        // The payable amount is per unit: 450 less 10 % is 405.00, and after OK the line gets 7 x
        // 405 = 2835.00.
        assertEquals("405.00", text(R.id.payable_amount_edt));
        click(R.id.ok_quantity_btn);
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 7  Price: 450.00  Amount: 2835.00", line(0));

        edit(1); // 3 x 160 less 10 %
        assertEquals("144.0", text(R.id.payable_amount_edt)); // the spinner's first selection
        ((Spinner) dialog.findViewById(R.id.discount_type__edt)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second discount type takes 10 off each unit, 160 - 10 = 150. The line then becomes 3
        // x 150 = 450.00 and the total 2835 + 450 = 3285.00.
        assertEquals("150.0", text(R.id.payable_amount_edt));
        click(R.id.ok_quantity_btn);
        assertEquals("Sunflower Oil 1L (OIL1)\nQty: 3  Price: 160.00  Amount: 450.00", line(1));
        assertEquals("Total: 3285.00", ((TextView) activity.findViewById(R.id.total_tv)).getText().toString());

        edit(0); // the cart line comes back
        assertEquals("7", text(R.id.quantity_edt));
        assertEquals("450.0", text(R.id.price_edt));
    }

    @Test
    public void theDialogIsMadeAgainOnTheRecreatedScreen() {
        ActivityController<InputQueryCart> controller = open(1);
        edit(0);
        controller.recreate();
        dialog = ((CartDialog) controller.get().getSupportFragmentManager().findFragmentByTag("cart")).getDialog();
        assertSame(controller.get(), ((ContextWrapper) dialog.getContext()).getBaseContext()); // its window, not the destroyed one's
        // The quantity 2 comes from the order's first line, so the restored dialog still belongs
        // to that line.
        assertEquals("2", text(R.id.quantity_edt));
    }

    @Test
    public void finishesPickedInTheMultiselectPickerAreAllKept() {
        // The first product's details hold the finishes as a JSON object, and the feature flag
        // below switches the picker to multiple choice.
        server.data().getAsJsonArray("products").get(0).getAsJsonObject().addProperty("additionalDetails", "{\"Select Finish\":\"Matte,Gloss,Satin\"}");
        UILApplication.setAppFeatures(new Gson().fromJson("{description_multiselect:true}", AppFeatures.class));
        open(1);
        edit(0);
        click(R.id.add_food_type_btn);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView finishes = picker.findViewById(R.id.departmentlist_lv);
        // Items 0 and 2 are Matte and Satin; confirming joins them with a comma in list order.
        finishes.performItemClick(null, 0, 0);
        finishes.performItemClick(null, 2, 2);
        picker.findViewById(R.id.select_department).performClick();
        assertEquals("Matte,Satin", text(R.id.food_type_edt));
    }

    @Test
    public void twoLinesOfOneProductKeepTheirOwnCartAndAReopenedLineItsDiscount() {
        JsonArray lines = server.data().getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("lines");
        // Drops the second line and copies the first, so both lines are the same product, each
        // with its own quantity and a 5 % discount.
        lines.remove(1);
        lines.add(lines.get(0).deepCopy());
        lines.get(0).getAsJsonObject().addProperty("qty", 6);
        lines.get(1).getAsJsonObject().addProperty("qty", 10);
        lines.forEach(l -> l.getAsJsonObject().addProperty("discount", 5));
        open(1); // Basmati at 450 less 5 % on both lines
        // 450 less 5 % is 427.50, so 6 x 427.50 = 2565.00 and 10 x 427.50 = 4275.00, together
        // 6840.00.
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 6  Price: 450.00  Amount: 2565.00", line(0));
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 10  Price: 450.00  Amount: 4275.00", line(1));
        assertEquals("Total: 6840.00", ((TextView) activity.findViewById(R.id.total_tv)).getText().toString());

        edit(1);
        assertEquals("10", text(R.id.quantity_edt));
        set(R.id.quantity_edt, "12");
        click(R.id.ok_quantity_btn);
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 6  Price: 450.00  Amount: 2565.00", line(0));
        // Editing the second line leaves the first alone: 12 x 427.50 = 5130.00.
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 12  Price: 450.00  Amount: 5130.00", line(1));

        edit(0);
        set(R.id.discount_edt, "8");
        click(R.id.ok_quantity_btn);
        edit(0);
        assertEquals("8.00", text(R.id.discount_edt));
        click(R.id.ok_quantity_btn);
        // The reopened line kept its 8 %: 450 less 8 % is 414, and 6 x 414 = 2484.00.
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 6  Price: 450.00  Amount: 2484.00", line(0));
    }

    @Test
    public void multiplexerStepsAndWidthTimesHeight() {
        open(3);
        edit(0); // Coffee Beans: multiplexer 2, quantity 4
        // Plus and minus step by the multiplexer 2, from 4 to 6 and back to 4; from an off-step 5,
        // minus goes down to 4.
        click(R.id.float_plus);
        assertEquals("6", text(R.id.quantity_edt));
        click(R.id.float_minus);
        assertEquals("4", text(R.id.quantity_edt));
        set(R.id.quantity_edt, "5");
        click(R.id.float_minus);
        assertEquals("4", text(R.id.quantity_edt));
        set(R.id.quantity_edt, "5");
        // An off-step 5 is moved up to the next multiple of 2 on OK, giving 6.
        click(R.id.ok_quantity_btn);
        assertTrue(line(0), line(0).contains("Qty: 6 "));

        edit(1); // Floor Mat: width x height, line "3*4"
        assertEquals("3", text(R.id.width_edt));
        assertEquals("4", text(R.id.height_edt));
        set(R.id.width_edt, "2.5");
        set(R.id.height_edt, "3");
        // 2.5 x 3 = 7.5, which shows as quantity 8.
        assertEquals("8", text(R.id.quantity_edt));
        click(R.id.ok_quantity_btn);
        assertTrue(line(1), line(1).contains("Qty: 8 "));
    }

    private ArrayList<String> snackbarsAfter(long millis) {
        // Advances the main looper's clock by millis so snackbar animations and timeouts run, then
        // reads the dialog window, where the snackbars appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ArrayList<String> shown = new ArrayList<>();
        snackbars(dialog.getWindow().getDecorView(), shown);
        return shown;
    }

    /**
     * Waits for the refusal as the user sees it, then until it has gone: a snackbar queued behind
     * one still showing is held only weakly and may be collected before its turn.
     */
    private void refused(String message) {
        click(R.id.ok_quantity_btn);
        ArrayList<String> shown = snackbarsAfter(0);
        // Polls up to 100 times, 50 ms of looper time each, for the message to appear.
        for (int i = 0; i < 100 && !shown.contains(message); i++) {
            shown = snackbarsAfter(50);
        }
        assertTrue(shown.toString(), shown.contains(message));
        // Then waits the same way until no snackbar is left, so the next refusal starts with
        // nothing queued.
        for (int i = 0; i < 100 && !shown.isEmpty(); i++) {
            shown = snackbarsAfter(50);
        }
    }

    @Test
    public void refusalsKeepDialogOpen() {
        open(1);
        edit(0);
        set(R.id.quantity_edt, "");
        // Each blank field is refused in turn while the others hold valid values, so only the
        // field just cleared can cause the refusal.
        refused("Invalid Quantity");
        set(R.id.quantity_edt, "2");
        set(R.id.price_edt, "");
        refused("Invalid Price");
        set(R.id.price_edt, "450");
        set(R.id.discount_edt, "");
        refused("Invalid Discount");

        set(R.id.discount_edt, "0");
        set(R.id.quantity_edt, "0.5");
        // 0.5 passes the field checks but is below the minimum of 1, which a toast reports; the
        // dialog stays open and the line keeps quantity 2.
        click(R.id.ok_quantity_btn);
        assertEquals("Minimum Qty Required is :1", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(line(0).contains("Qty: 2 "));
    }

    @Test
    public void lastOrderPriceComesFromStandIn() throws Exception {
        AppProperty.user_permissions_list.add("61");
        open(8);
        edit(0); // Basmati at 430; the customer's latest order had it at 440
        // The fetch answers off the main thread, so the loop sleeps in real time and idles the
        // looper to deliver the answer, giving up after 200 x 50 ms = 10 s.
        for (int i = 0; i < 200 && text(R.id.last_price_edt).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("440.00", text(R.id.last_price_edt));
        ((CheckBox) dialog.findViewById(R.id.last_order_price_cbx)).setChecked(true);
        // Ticking the box makes the last price the payable amount, so the line becomes 3 x 440 =
        // 1320.00.
        assertEquals("440.00", text(R.id.payable_amount_edt));
        click(R.id.ok_quantity_btn);
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 3  Price: 440.00  Amount: 1320.00", line(0));

        // a last-order price of 0 is shown but not in effect, though the box stays ticked
        server.data().getAsJsonArray("orders").forEach(o -> o.getAsJsonObject().getAsJsonArray("lines").forEach(l -> {
            // Only lines priced 440 become 0, so every other price in the data stays as it was.
            if (l.getAsJsonObject().get("price").getAsDouble() == 440) l.getAsJsonObject().addProperty("price", 0);
        }));
        edit(0);
        for (int i = 0; i < 200 && text(R.id.last_price_edt).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0.00", text(R.id.last_price_edt));
        assertTrue(((CheckBox) dialog.findViewById(R.id.last_order_price_cbx)).isChecked());
        set(R.id.price_edt, "430");
        click(R.id.ok_quantity_btn);
        assertEquals("Basmati Rice 5kg (RICE5)\nQty: 3  Price: 430.00  Amount: 1290.00", line(0));
    }
}
