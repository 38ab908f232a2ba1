/*
 * Checks that the device has NFC and that it is switched on, packs a string into a one-record MIME
 * NDEF message, and writes that message to a tag. verifyNFC must run first, because it is the only
 * place the adapter is fetched, and disableDispatch does nothing until an adapter has been found.
 * A write either uses the tag's existing NDEF support or, when asked, formats a blank formattable
 * tag with the message.
 */
package com.plexussquaredc.util;

import android.app.Activity;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;

import java.nio.charset.StandardCharsets;

/**
 * The NFC chip of the device: checks it, builds NDEF messages and writes them to tags.
 */
public class NFCManager {
    private final Activity activity;
    private NfcAdapter nfcAdpt;

    public NFCManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null default adapter means the device has no NFC hardware, so that check comes before the
     * enabled check.
     */
    public void verifyNFC() throws NFCNotSupported, NFCNotEnabled {
        nfcAdpt = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdpt == null) {
            throw new NFCNotSupported();
        }
        if (!nfcAdpt.isEnabled()) {
            throw new NFCNotEnabled();
        }
    }

    public void disableDispatch() {
        if (nfcAdpt != null) {
            nfcAdpt.disableForegroundDispatch(activity);
        }
    }

    /**
     * One MIME record of type mime holding data as UTF-8.
     */
    public NdefMessage createCustomMineMessage(String data, String mime) {
        NdefRecord record = NdefRecord.createMime(mime, data.getBytes(StandardCharsets.UTF_8));
        return new NdefMessage(new NdefRecord[]{record});
    }

    /**
     * Writes message through Ndef; a tag that is not NDEF yet is formatted with it when format
     * is true.
     */
    public void writeTag(Tag tag, NdefMessage message, boolean format) {
        try {
            Ndef ndefTag = Ndef.get(tag);
            if (ndefTag != null) {
                ndefTag.connect();
                ndefTag.writeNdefMessage(message);
                ndefTag.close();
            } else if (format) {
                NdefFormatable nForm = NdefFormatable.get(tag);
                if (nForm != null) {
                    nForm.connect();
                    nForm.format(message);
                    nForm.close();
                }
            }
        } catch (Exception e) {
            // Connection, I/O and format failures are only printed here, so the caller gets no
            // sign of whether the write happened.
            e.printStackTrace();
        }
    }

    public static class NFCNotSupported extends Exception {
    }

    public static class NFCNotEnabled extends Exception {
    }
}
