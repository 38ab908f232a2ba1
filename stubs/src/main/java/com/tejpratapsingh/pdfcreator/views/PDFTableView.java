/*
 * Stand-in for the PDF creator library (com.tejpratapsingh.pdfcreator), which no package registry
 * serves. Own code written from the calls PdfCreatorExampleActivity makes; not the library's source.
 */
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

/**
 * A table: its rows top to bottom, each row's cells side by side in columns whose widths are
 * percentages of the page width (equal shares when none are set).
 */
public class PDFTableView extends PDFView {
    private int[] columnWidths = new int[0];

    public PDFTableView(Context context, PDFTableRowView headerRow, PDFTableRowView firstRow) {
        super(new LinearLayout(context));
        addView(headerRow);
        addView(firstRow);
    }

    public void addRow(PDFTableRowView row) {
        addView(row);
    }

    public void setColumnWidth(int... columnWidths) {
        this.columnWidths = columnWidths;
    }

    public int[] getColumnWidths() {
        return columnWidths;
    }

    public static class PDFTableRowView extends PDFView {
        public PDFTableRowView(Context context) {
            super(new LinearLayout(context));
        }

        public void addToRow(PDFTextView cell) {
            addView(cell);
        }
    }
}
