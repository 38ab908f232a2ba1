/*
 * Stand-in for the PDF creator library (com.tejpratapsingh.pdfcreator), which no package registry
 * serves. Own code written from the calls PdfCreatorExampleActivity makes; not the library's source.
 */
package com.tejpratapsingh.pdfcreator.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen that turns the subclass's views into a PDF: each page gets its watermark, header and
 * footer, and the body's blocks flow into the room between them, a new page when one is full.
 * The screen shows the saved file and a button that hands it to onNextClicked.
 */
public abstract class PDFCreatorActivity extends AppCompatActivity {
    private TextView resultView;
    private Button nextButton;
    private File savedPDFFile;

    protected abstract PDFHeaderView getHeaderView(int pageIndex);

    protected abstract PDFBody getBodyViews();

    protected abstract PDFFooterView getFooterView(int pageIndex);

    protected abstract PDFImageView getWatermarkView(int forPage);

    protected abstract void onNextClicked(File savedPDFFile);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        resultView = new TextView(this);
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(v -> onNextClicked(savedPDFFile));
        layout.addView(resultView);
        layout.addView(nextButton);
        setContentView(layout);
    }

    /**
     * This stub writes only text and flat boxes, built from each view's text, size, gravity and
     * alpha. The library draws the laid-out Android views themselves onto the pages.
     */
    protected void createPDF(String fileName, PDFUtil.PDFUtilListener listener) {
        ArrayList<String> pages = new ArrayList<>();
        File file = new File(getFilesDir(), fileName + ".pdf");
        try {
            ArrayList<PDFUtil.Block> body = new ArrayList<>();
            for (PDFView view : getBodyViews().getChildViews()) {
                PDFUtil.layout(view, PDFUtil.MARGIN, PDFUtil.CONTENT_WIDTH, new int[0], body);
            }
            int next = 0;
            do {
                PDFUtil.Block watermark = PDFUtil.stack(getWatermarkView(pages.size()));
                PDFUtil.Block header = PDFUtil.stack(getHeaderView(pages.size()));
                PDFUtil.Block footer = PDFUtil.stack(getFooterView(pages.size()));
                StringBuilder page = new StringBuilder();
                PDFUtil.draw(page, watermark, (PDFUtil.PAGE_HEIGHT + watermark.height) / 2);
                PDFUtil.draw(page, header, PDFUtil.PAGE_HEIGHT - PDFUtil.MARGIN);
                PDFUtil.draw(page, footer, PDFUtil.MARGIN + footer.height);
                float top = PDFUtil.PAGE_HEIGHT - PDFUtil.MARGIN - header.height;
                float pageTop = top;
                while (next < body.size() && (top == pageTop || top - body.get(next).height >= PDFUtil.MARGIN + footer.height)) {
                    PDFUtil.draw(page, body.get(next), top);
                    top -= body.get(next++).height;
                }
                pages.add(page.toString());
            } while (next < body.size());
            PDFUtil.write(pages, file);
        } catch (Exception exception) {
            resultView.setText(exception.toString());
            listener.pdfGenerationFailure(exception);
            return;
        }
        savedPDFFile = file;
        // Only the file path and page count are shown here. The library's screen previews the
        // rendered pages instead.
        resultView.setText(file.getAbsolutePath() + "\n" + pages.size() + " page(s)");
        nextButton.setEnabled(true);
        listener.pdfGenerationSuccess(file);
    }
}
