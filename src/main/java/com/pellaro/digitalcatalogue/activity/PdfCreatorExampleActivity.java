/*
 * Turns a ledger statement list passed in the intent into a paged PDF and shares the saved file.
 * onCreate reads the list and calls the library's createPDF, which calls back into getHeaderView,
 * getBodyViews, getFooterView and getWatermarkView to lay out the pages. The body uses the first
 * statement for the summary lines and one table row per statement. When the user goes on from the
 * saved file, onNextClicked turns it into a content URI through a FileProvider and opens a share
 * chooser.
 */
package com.pellaro.digitalcatalogue.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.LedgerStatement;
import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.UILApplication;
import com.plexussquaredc.util.Util;
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.PDFTableView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class PdfCreatorExampleActivity extends PDFCreatorActivity {
    /**
     * Filled once in onCreate and read by getBodyViews. getBodyViews needs at least one entry,
     * because the summary lines read element 0.
     */
    ArrayList<LedgerStatement> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = getIntent().getParcelableArrayListExtra("LEDGER");
        // Logging the size dereferences the list, so a missing "LEDGER" extra fails here.
        Util.logError("SIZE",list.size());
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }

        // Using the current time in milliseconds as the file name gives each generation its own
        // name.
        createPDF(String.valueOf(System.currentTimeMillis()), new PDFUtil.PDFUtilListener() {
            @Override
            public void pdfGenerationSuccess(File savedPDFFile) {
                Toast.makeText(PdfCreatorExampleActivity.this, "PDF Created", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void pdfGenerationFailure(Exception exception) {
                Toast.makeText(PdfCreatorExampleActivity.this, "PDF NOT Created", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected PDFHeaderView getHeaderView(int pageIndex) {
        // The header is an empty view, so pages carry no header content.
        return new PDFHeaderView(getApplicationContext());
    }

    @Override
    protected PDFBody getBodyViews() {
        PDFBody pdfBody = new PDFBody();

        PDFTextView creatDate = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.H3);
        // The summary fields come only from the first statement; the other entries contribute only
        // table rows.
        creatDate.setText( "Create Date     : - " +list.get(0).getCreationDate());

        PDFTextView reportRange = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.H3);
        reportRange.setText( "Report From     : - " +list.get(0).getReportFromDate()  +" - " +list.get(0).getReportToDate());
        PDFTextView openingBalance = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.H3);
        openingBalance.setText( "Opening Balance : - " +list.get(0).getOpeningBalance());
        PDFTextView closingBalance = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.H3);
        closingBalance.setText( "Closing Balance : - " +list.get(0).getClosingBalance());
        // Widths are index-aligned with headers and sum to 100 (15+15+20+12+13+5+20), e.g. "No"
        // gets 5 and "Ledger Name" 20.
        int[] size =new int[]{15,15,20,12,13,5,20};
        String[] headers = {"Date","Type", "Name", "Credit", "Debit","No","Ledger Name"};
        // An empty paragraph placed before the summary lines acts as a top spacer.
        pdfBody.addView(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P));



        pdfBody.addView(creatDate);
        pdfBody.addView(reportRange);
        pdfBody.addView(openingBalance);
        pdfBody.addView(closingBalance);

        // Start Table
        PDFTableView.PDFTableRowView tableHeader = new PDFTableView.PDFTableRowView(getApplicationContext());


        for (String text : headers) {
            PDFTextView textView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            textView.setText(text);
            tableHeader.addToRow(textView);
        }

        // Dummy Column Header
        PDFTableView.PDFTableRowView dummyRow = new PDFTableView.PDFTableRowView(getApplicationContext());

        for (String header : headers) {
            PDFTextView emptyCell = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            emptyCell.setText("");
            dummyRow.addToRow(emptyCell);
        }

        PDFTableView pdfTableView = new PDFTableView(getApplicationContext(), tableHeader , dummyRow);
        for (int i = 0; i < list.size(); i++) {
            LedgerStatement statement = list.get(i);

            PDFTableView.PDFTableRowView tableRow = new PDFTableView.PDFTableRowView(getApplicationContext());

            // Cells are added in header order, so each column's value lines up with its header and
            // width.
            for (String header : headers) {


                PDFTextView textView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);

                // Matching ignores case; null or empty values print as blanks instead of "null".
                if (header.equalsIgnoreCase("Date")) {
                    textView.setText(TextUtils.isEmpty(statement.getVoucherDate()) ? "" : statement.getVoucherDate());
                }
                else if (header.equalsIgnoreCase("Type")) {
                    textView.setText(TextUtils.isEmpty(statement.getVoucherType()) ? "" : statement.getVoucherType());
                }
                else if (header.equalsIgnoreCase("Name")) {
                    textView.setText(TextUtils.isEmpty(statement.getDisplayName()) ? "" : statement.getDisplayName());
                }
                else if (header.equalsIgnoreCase("No")) {
                    textView.setText(TextUtils.isEmpty(statement.getVoucherNo()) ? "" : statement.getVoucherNo());
                }
                else if (header.equalsIgnoreCase("Debit")) {
                    textView.setText(TextUtils.isEmpty(statement.getDebitAmount()) ? "" : statement.getDebitAmount());
                }
                else if (header.equalsIgnoreCase("Ledger Name")) {
                    textView.setText(TextUtils.isEmpty(statement.getLedgerName()) ? "" : statement.getLedgerName());
                }else {

                    textView.setText(TextUtils.isEmpty(statement.getCreditAmount()) ? "" : statement.getCreditAmount());
                }
                tableRow.addToRow(textView);
            }

            pdfTableView.addRow(tableRow);
        }
        // The widths are applied after all rows are added, and their count must match the seven
        // cells in each row.
        pdfTableView.setColumnWidth(size);
        pdfBody.addView(pdfTableView);

        // End Table

        return pdfBody;
    }

    @Override
    protected PDFFooterView getFooterView(int pageIndex) {
        PDFFooterView footerView = new PDFFooterView(getApplicationContext());

        PDFTextView rightFooterView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        // pageIndex starts at 0, so the first page shows "Page: 1".
        rightFooterView.setText(String.format(Locale.getDefault(), "Page: %d", pageIndex + 1));
        rightFooterView.setLayout(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0));
        rightFooterView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(rightFooterView);

        return footerView;
    }

    @Override
    protected PDFImageView getWatermarkView(int forPages) {
        // Watermark
        PDFImageView watermarkView = new PDFImageView(getApplicationContext());
        // A centred image 200 units high, stretched to full width, and at 0.3 alpha so the table
        // text stays readable on top.
        watermarkView.setLayout(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200, Gravity.CENTER));
        watermarkView.setImageResource(R.drawable.c_navheader);
        watermarkView.setImageScale(ImageView.ScaleType.FIT_CENTER);
        watermarkView.getView().setAlpha(0.3f);
        return watermarkView;
    }

    @Override
    protected void onNextClicked(File savedPdfFile) {
        // Sharing starts only when the user moves on from the saved PDF.
        shareFile(getFileUri(savedPdfFile));
    }

    private Uri getFileUri(File file){
        // The authority is the package name plus ".provider", and it must match the provider
        // declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(
                UILApplication.getAppContext(),
                UILApplication.getAppContext().getPackageName() + ".provider",
                file);
    }
    private void shareFile(Uri uri){
        Intent sharingIntent = new Intent();
        sharingIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.ledger_statement));
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ClientConfig.merchantPath);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("application/pdf");
        // Lets the app picked in the chooser read the content URI without file permissions.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent intent = Intent.createChooser(sharingIntent, "send");
        startActivity(intent);
    }
}
