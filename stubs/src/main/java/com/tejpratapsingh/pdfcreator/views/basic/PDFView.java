/*
 * Stand-in for the PDF creator library (com.tejpratapsingh.pdfcreator), which no package registry
 * serves. Own code written from the calls PdfCreatorExampleActivity makes; not the library's source.
 */
package com.tejpratapsingh.pdfcreator.views.basic;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A piece of a PDF page: an Android view holding its text, size and layout, plus the pieces
 * added to it, which are laid out top to bottom.
 */
public class PDFView {
    protected final View view;
    private final ArrayList<PDFView> childViews = new ArrayList<>();

    public PDFView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public ArrayList<PDFView> getChildViews() {
        return childViews;
    }

    /**
     * This stub only lists the child, while the library also attaches the child's Android view to
     * this view.
     */
    public void addView(PDFView childView) {
        childViews.add(childView);
    }

    public void setLayout(ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
    }
}
