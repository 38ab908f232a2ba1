/*
 * Runs NFCWrite against the BackendServer from StandIn.start(), with Robolectric's package manager
 * reporting NFC. open() builds the activity and polls until the product list fills or a toast
 * appears. tag() builds a Tag over a dynamic proxy of INfcTag that records the NdefMessage handed
 * to ndefWrite. A test can therefore feed that tag through onNewIntent and then decode what
 * reached the chip. snackbar() reads the shown message before letting it expire, so one test's
 * snackbar never delays the next.
 */
package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellaro.digitalcatalogue.activity.NFCWrite;
import com.plexussquaredc.util.CryptUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** NFCWrite against the stand-in's NFC list; Robolectric's NFC shadows and a fake tag chip are the device. */
@RunWith(RobolectricTestRunner.class)
public class NFCWriteTest {
    /**
     * data() is the server's live JSON, so a test can edit it before open() and the activity's
     * request sees the change.
     */
    private com.pellaro.stub.BackendServer server;
    /**
     * Filled only by the proxy's ndefWrite branch; it stays null if the activity never writes.
     */
    private NdefMessage written;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Each test starts with the NFC feature reported; deviceWithoutNfcIsTold then removes the
        // hardware through the NFC shadow instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    private NFCWrite open() throws Exception {
        NFCWrite activity = Robolectric.buildActivity(NFCWrite.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // Up to 200 rounds of 50 ms, about ten seconds; the loop ends early on rows or on a toast,
        // because the empty-data path shows a toast instead of rows.
        for (int i = 0; i < 200 && list.getCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The shown snackbar's text; it is then let time out, as a snackbar still shown would hold the next test's in a queue. */
    private static String snackbar(View root) {
        // The first idle runs any posted show, so the snackbar's text view exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text == null ? null : text.getText().toString();
    }

    /** A tag with NDEF whose chip keeps the message written to it (the device stand-in). */
    private Tag tag() {
        INfcTag chip = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    // The message is the call's second argument; every other chip call is ignored
                    // apart from its return value.
                    if (method.getName().equals("ndefWrite")) {
                        written = (NdefMessage) args[1];
                    }
                    Class<?> type = method.getReturnType();
                    // Returns true for boolean and 0 for int methods, null otherwise, so each call
                    // the Ndef class makes on the chip reads as success.
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
                });
        Bundle ndef = new Bundle();
        // These extras are read by the Ndef class when it wraps the tag; the bundle is the single
        // entry matching the one technology below.
        ndef.putInt("ndefmaxlength", 1024);
        ndef.putInt("ndefcardstate", 2);
        ndef.putInt("ndeftype", 2);
        // The technology list and the extras array are parallel: one technology, one bundle at the
        // same index.
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{6}, new Bundle[]{ndef}, 1, 0, chip);
        tag.setConnectedTechnology(6); // Robolectric's connect() only flags the Ndef object
        return tag;
    }

    @Test
    public void listsStandInProductsAndWritesTappedOneToTag() throws Exception {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);
        NFCWrite activity = open();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(3, list.getCount());
        // Each row's text is "name - code - category".
        assertEquals("Basmati Rice 5kg - RICE5 - Grocery", list.getItemAtPosition(0));
        assertEquals("Coffee Beans 250g - COF250 - Beverages", list.getItemAtPosition(2));

        shadowOf(list).performItemClick(0);
        // A row must be picked first; the tag then arriving through onNewIntent is what triggers
        // writing that row.
        activity.onNewIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, tag()));
        assertEquals("dc/addproducttocart", written.getRecords()[0].toMimeType());
        // The record payload is UTF-8 text that CryptUtil.decode turns back into JSON with cid,
        // pid and name.
        JsonObject data = JsonParser.parseString(CryptUtil.decode(
                new String(written.getRecords()[0].getPayload(), StandardCharsets.UTF_8))).getAsJsonObject();
        assertEquals(10, data.get("cid").getAsInt());
        assertEquals(1, data.get("pid").getAsInt());
        assertEquals("Basmati Rice 5kg - RICE5 - Grocery", data.get("name").getAsString());
        assertEquals("Tag Written", snackbar(activity.getWindow().getDecorView()));
    }

    @Test
    public void deviceWithoutNfcIsTold() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(false);
        NFCWrite activity = open();
        assertEquals("NFC not supported", snackbar(activity.getWindow().getDecorView()));
    }

    @Test
    public void emptyNfcListIsTold() throws Exception {
        // An empty nfcProductIds array makes the activity show a toast instead of rows, which is
        // also what ends open()'s wait.
        server.data().add("nfcProductIds", new JsonArray());
        open();
        assertEquals("No NFC Data Found", ShadowToast.getTextOfLatestToast());
    }
}
