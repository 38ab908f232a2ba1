/*
 * Lists products that can be put on NFC stickers, and writes the chosen product's encoded record
 * to the next tag scanned. onCreate shows an empty list and starts LoadAllNFCData, which fetches a
 * pipe-delimited id string, keeps the catalogue products whose ids appear in it, and rebuilds
 * three index-aligned lists behind the adapter. Tapping a row turns the encoded JSON of an
 * NFCDataBean into a pending NdefMessage and shows a waiting dialog. The foreground dispatch
 * enabled in onResume delivers a scanned tag to onNewIntent, which writes the pending message once
 * and clears it. Cancelling the dialog clears the message, so a later scan writes nothing.
 */
package com.pellaro.digitalcatalogue.activity;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.Constants;
import com.pellaro.dclist.Product;
import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.WebServices;
import com.plexussquaredc.util.CryptUtil;
import com.plexussquaredc.util.NFCManager;

import java.util.ArrayList;
import java.util.Arrays;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class NFCWrite extends AppCompatActivity {

    NFCManager nfcMger;

    /**
     * Last tag delivered to onNewIntent; it is replaced on every scan.
     */
    Tag currentTag;

    private ListView listView;
    private String[] values;
    ArrayAdapter<String> adapter;
    /**
     * Pending payload set by a row tap and consumed by the next tag scan; null means a scan only
     * dismisses the UI and writes nothing.
     */
    private NdefMessage message = null;
    /**
     * productIds, catIds and names are parallel: index i in each describes list row i, so
     * onItemClick can read all three by the same position. They must be rebuilt together.
     */
    private ArrayList<String> productIds = new ArrayList<>();
    private ArrayList<String> catIds = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    private WebServices wsObj = new WebServices();
    PulsatorLayout pulsator = null;
    private Snackbar snackbar;
    /**
     * JSON of the last tapped product before encoding, kept only for the current tap.
     */
    private String nfcData;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nfc_product_add);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        nfcMger = new NFCManager(this);
        listView = findViewById(R.id.list);
        // names is still empty here, so the list starts blank until LoadAllNFCData replaces the
        // adapter.
        values = names.toArray(new String[0]);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, values);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, final View view,
                                    int position, long id) {
                try {
                    // One snackbar is reused across taps and is dismissed in onNewIntent.
                    if(snackbar == null){
                        snackbar =  Snackbar.make(listView,"Writing message to Sticker", Snackbar.LENGTH_INDEFINITE);
                    }
                    snackbar.show();
                    // The ids are stored as strings and parsed back to ints for the bean; a
                    // non-numeric id throws and lands in the catch, so no message is prepared.
                    int cid = Integer.parseInt(catIds.get(position));
                    int pid = Integer.parseInt(productIds.get(position));
                    String name = names.get(position);
                    NFCDataBean nfcObj = new NFCDataBean();
                    nfcObj.setCid(cid);
                    nfcObj.setPid(pid);
                    nfcObj.setName(name);
                    // Gson writes the bean's fields under their own names (cid, pid, name), e.g.
                    // cid 3, pid 7 gives {"cid":3,"name":"...","pid":7}.
                    nfcData = new Gson().toJson(nfcObj);
                    String data = CryptUtil.encode(nfcData);
                    snackbar.setText("Writing message to Sticker");
                    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                    // The encoded string becomes the payload; the second argument is passed to
                    // NFCManager as the record's custom type.
                    message = nfcMger.createCustomMineMessage(data, "dc/addproducttocart");
                    if (message != null) {
                        dialog = new ProgressDialog(NFCWrite.this);
                        dialog.setIndeterminate(true);
                        // requestFeature only works before the dialog's content exists, so it must
                        // come before show().
                        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setContentView(R.layout.nfc_progress);
                        snackbar.setText("Tag NFC Tag Please");
                        // Cancelling the dialog stops the animation and drops the pending message,
                        // so a later scan writes nothing.
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                       @Override
                                                       public void onCancel(DialogInterface dialog) {
                                                           pulsator.stop();
                                                           Snackbar.make(listView,"Tag Not Written", Snackbar.LENGTH_SHORT).show();
                                                           message = null;
                                                       }
                                                   }
                        );
                        dialog.show();
                        // show() runs the dialog's own onCreate, which installs ProgressDialog's
                        // standard layout, so the custom layout is set again afterwards.
                        dialog.getWindow().setContentView(R.layout.nfc_progress);
                        // The pulsator view exists only after the layout above is in place, which
                        // is why it is looked up after show().
                        pulsator = dialog.findViewById(R.id.pulsator);
                        pulsator.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Loading starts after the adapter and click listener are set, so the rebuilt list is
        // usable as soon as it appears.
        new LoadAllNFCData().execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            nfcMger.verifyNFC();
            // SINGLE_TOP makes a scanned tag reach this instance through onNewIntent instead of
            // starting a new activity.
            Intent nfcIntent = new Intent(this, getClass());
            nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfcIntent, 0);
            IntentFilter[] intentFiltersArray = new IntentFilter[]{};
            // Each inner array is one alternative, so a tag matches if it supports Ndef or
            // NdefFormatable.
            String[][] techList = new String[][]{
                    new String[]{Ndef.class.getName()},
                    new String[]{NdefFormatable.class.getName()}
            };
            NfcAdapter nfcAdpt = NfcAdapter.getDefaultAdapter(this);
            // Runs only when verifyNFC did not throw; while this activity is in front, matching
            // tags come here rather than to other apps.
            nfcAdpt.enableForegroundDispatch(this, pendingIntent, intentFiltersArray, techList);
        } catch (NFCManager.NFCNotSupported nfcnsup) {
            Snackbar.make(listView,"NFC not supported", Snackbar.LENGTH_SHORT).show();
        } catch (NFCManager.NFCNotEnabled nfcnEn) {
            Snackbar.make(listView,"NFC Not enabled", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch must be turned off before the activity leaves the foreground, so it
        // is paired with the enable in onResume.
        nfcMger.disableDispatch();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A tag may be scanned before any product was picked
        if (pulsator != null) {
            pulsator.stop();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (snackbar != null) {
            snackbar.dismiss();
        }
        currentTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // The message is written only once: it is cleared right after, so scanning a second tag
        // writes nothing until another row is tapped.
        if (message != null) {
            nfcMger.writeTag(currentTag, message, true);
            // This reports success without reading the result of writeTag.
            Snackbar.make(listView,"Tag Written", Snackbar.LENGTH_SHORT).show();
            message = null;
        }
    }

    /**
     * Fetches the id string off the main thread, then rebuilds the list on it; a blocking,
     * non-cancelable dialog covers the load.
     */
    private class LoadAllNFCData extends AsyncTask<Void, Void, String> {
        public ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = ProgressDialog.show(NFCWrite.this, "Loading..", "Please Wait...", true, false);
                progressDialog.setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // The raw id string is returned as is, so onPostExecute can split it again.
                String cidPid = wsObj.getNFCData();
                if ((cidPid != null) && !cidPid.isEmpty()) {
                    // The pipe is escaped because split takes a regex; for "a|12,34" tkns[1] is
                    // "12,34". Fewer than two parts throws into the catch and the result is null.
                    String[] tkns = cidPid.split("\\" + "|");
                    // Called only for its side effects; its return value is not used.
                    wsObj.getAllProductsByIds(tkns[1]);
                }
                return cidPid;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }


        @Override
        protected void onPostExecute(String cidPid) {
            super.onPostExecute(cidPid);
            try {

                // The connection-failure flag is checked first, so a failed fetch shows that toast
                // instead of "No NFC Data Found".
                if (AppProperty.socketException) {
                    Toast.makeText(NFCWrite.this, "Internet Connection not Available",
                            Toast.LENGTH_SHORT).show();
                } else if ((cidPid != null) && !cidPid.isEmpty()) {
                    String[] tkns = cidPid.split("\\" + "|");
                    String catlist = tkns[1];
                    // The id list is matched as whole strings: with "12,34", product 12 and
                    // product 34 match but product 1 does not.
                    ArrayList<String> pidCatId = new ArrayList<>(Arrays.asList(catlist.split(",")));
                    // New lists replace the old ones, keeping the three parallel lists in step
                    // with the new adapter.
                    catIds = new ArrayList<>();
                    productIds = new ArrayList<>();
                    names = new ArrayList<>();
                    if (Constants.productsToDisplay != null) {
                        for (Product prod : Constants.productsToDisplay) {
                            // Null catalogue entries are skipped; each matching product adds one
                            // entry at the same index in all three lists.
                            if ((prod != null) && pidCatId.contains(String.valueOf(prod.getProductId()))) {
                                names.add(prod.getName() + " - "
                                        + prod.getItemCode() + " - " + prod.getCategory());
                                catIds.add(String.valueOf(prod.getCategoryId()));
                                productIds.add(String.valueOf(prod.getProductId()));
                            }
                        }
                    }
                    // ArrayAdapter over an array cannot grow, so a new adapter is built from the
                    // refilled names.
                    values = names.toArray(new String[0]);
                    adapter = new ArrayAdapter<>(NFCWrite.this, android.R.layout.simple_list_item_1,
                            android.R.id.text1, values);
                    listView.setAdapter(adapter);
                } else {
                    Toast.makeText(NFCWrite.this, "No NFC Data Found",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Kept in its own try so the dialog is dismissed even if building the list threw.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the fields that Gson serializes into each tag's payload before CryptUtil encodes it.
     */
    public static class NFCDataBean {
        private int cid;
        private String name;
        private int pid;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
}
