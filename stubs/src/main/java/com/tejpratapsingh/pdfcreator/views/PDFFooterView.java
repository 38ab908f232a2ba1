/*
 * Stand-in for the PDF creator library (com.tejpratapsingh.pdfcreator), which no package registry
 * serves. Own code written from the calls PdfCreatorExampleActivity makes; not the library's source.
 */
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

/**
 * The FooterView's pieces, repeated on every page (bottom).
 */
public class PDFFooterView extends PDFView {
    public PDFFooterView(Context context) {
        super(new LinearLayout(context));
    }
}
