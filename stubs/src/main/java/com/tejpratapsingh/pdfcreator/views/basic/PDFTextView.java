/*
 * Stand-in for the PDF creator library (com.tejpratapsingh.pdfcreator), which no package registry
 * serves. Own code written from the calls PdfCreatorExampleActivity makes; not the library's source.
 */
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.TextView;

/**
 * One text of the page, written with the size of its PDF_TEXT_SIZE (in points).
 */
public class PDFTextView extends PDFView {
    public enum PDF_TEXT_SIZE {
        H3(14), P(10), SMALL(8);

        public final float points;

        PDF_TEXT_SIZE(float points) {
            this.points = points;
        }
    }

    private final PDF_TEXT_SIZE textSize;

    public PDFTextView(Context context, PDF_TEXT_SIZE textSize) {
        super(new TextView(context));
        this.textSize = textSize;
        getView().setTextSize(textSize.points);
    }

    public PDF_TEXT_SIZE getTextSize() {
        return textSize;
    }

    public void setText(String text) {
        getView().setText(text);
    }

    @Override
    public TextView getView() {
        return (TextView) view;
    }
}
