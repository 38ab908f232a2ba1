/*
 * Builds PdfCreatorExampleActivity with LedgerStatement objects under the LEDGER extra and checks
 * what it produces. It expects a toast, exactly one PDF in the files directory holding the
 * balances, the page label and every voucher number as show-text operators, and a share chooser
 * whose stream is the FileProvider URI of that same file. An empty list must produce the other
 * toast and no file.
 */
package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.pellaro.dclist.LedgerStatement;
import com.pellaro.digitalcatalogue.activity.PdfCreatorExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LedgerPdfTest {
    /**
     * start() indexes this array by statement number, so it can build at most three statements.
     */
    private static final String[] VOUCHERS = {"V11", "V12", "V13"};

    private PdfCreatorExampleActivity start(int statements) {
        ArrayList<LedgerStatement> list = new ArrayList<>();
        for (int i = 0; i < statements; i++) {
            // Gson parses this lenient JSON with unquoted keys and single quotes; the statements
            // differ only in voucher day (02-01 to 02-03) and voucher number.
            list.add(new Gson().fromJson("{creationDate:'2024-04-01',reportFromDate:'2024-01-01',reportToDate:'2024-03-31',"
                    + "openingBalance:'1000.00',closingBalance:'1450.00',voucherDate:'2024-02-0" + (i + 1) + "',voucherType:'Sales',"
                    + "displayName:'Asha Traders',voucherNo:'" + VOUCHERS[i] + "',debitAmount:'150.00',ledgerName:'Sales A/c'}", LedgerStatement.class));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).putParcelableArrayListExtra("LEDGER", list);
        return Robolectric.buildActivity(PdfCreatorExampleActivity.class, intent).setup().get();
    }

    @Test
    public void writesTheStatementsAsPdfAndSharesIt() throws Exception {
        PdfCreatorExampleActivity activity = start(3);
        assertEquals("PDF Created", ShadowToast.getTextOfLatestToast());
        File[] pdfs = activity.getFilesDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        // ISO-8859-1 maps every byte to one char, so binary parts of the PDF cannot break the
        // string search.
        String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-") && pdf.trim().endsWith("%%EOF"));
        // These checks look for literal "(text) Tj" operators, so they pass only while the page
        // content is written readable in the file.
        assertTrue(pdf.contains("(Opening Balance : - 1000.00) Tj"));
        assertTrue(pdf.contains("(Closing Balance : - 1450.00) Tj"));
        assertTrue(pdf.contains("(Page: 1) Tj"));
        for (String voucher : VOUCHERS) {
            assertTrue(voucher, pdf.contains("(" + voucher + ") Tj"));
        }

        // Child 0 of the content frame is the layout root; its child at index 1 is the view whose
        // click starts the share.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the actual send intent inside EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        // The URI is rebuilt with the same authority from the file found above, so equality proves
        // the shared stream is that file.
        Uri expected = FileProvider.getUriForFile(activity, "com.pellaro.digitalcatalogue.provider", pdfs[0]);
        assertEquals(expected, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emptyListIsNotWritten() {
        PdfCreatorExampleActivity activity = start(0);
        assertEquals("PDF NOT Created", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getFilesDir().listFiles((dir, name) -> name.endsWith(".pdf")).length);
    }
}
