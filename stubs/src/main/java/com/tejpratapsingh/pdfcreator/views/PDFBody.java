/*
 * Stand-in for the PDF creator library (com.tejpratapsingh.pdfcreator), which no package registry
 * serves. Own code written from the calls PdfCreatorExampleActivity makes; not the library's source.
 */
package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;

/**
 * The pieces that flow from page to page, in the order they were added.
 */
public class PDFBody {
    private final ArrayList<PDFView> childViews = new ArrayList<>();

    public void addView(PDFView view) {
        childViews.add(view);
    }

    public ArrayList<PDFView> getChildViews() {
        return childViews;
    }
}
