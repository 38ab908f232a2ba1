/*
 * Stand-in for the PDF creator library (com.tejpratapsingh.pdfcreator), which no package registry
 * serves. Own code written from the calls PdfCreatorExampleActivity makes; not the library's source.
 */
package com.tejpratapsingh.pdfcreator.utils;

import android.view.Gravity;

import com.tejpratapsingh.pdfcreator.views.PDFTableView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lays PDFViews out as blocks of text and boxes, and writes pages of them as a PDF file
 * (A4 in points, Helvetica, uncompressed).
 */
public class PDFUtil {
    public static final float PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 24;
    public static final float CONTENT_WIDTH = PAGE_WIDTH - 2 * MARGIN;

    public interface PDFUtilListener {
        void pdfGenerationSuccess(File savedPDFFile);

        void pdfGenerationFailure(Exception exception);
    }

    /** Something drawn in a strip of the page; y offsets are measured down from the strip's top. */
    public static class Block {
        public float height;
        final ArrayList<Object[]> items = new ArrayList<>();
    }

    /** All blocks of a view and its children, stacked into one. */
    public static Block stack(PDFView view) {
        ArrayList<Block> blocks = new ArrayList<>();
        layout(view, MARGIN, CONTENT_WIDTH, new int[0], blocks);
        Block stacked = new Block();
        for (Block block : blocks) {
            for (Object[] item : block.items) {
                Object[] moved = item.clone();
                moved[1] = (float) moved[1] + stacked.height;
                stacked.items.add(moved);
            }
            stacked.height += block.height;
        }
        return stacked;
    }

    /** Adds the blocks of a view (one per text, image or table row) to out, top to bottom. */
    public static void layout(PDFView view, float x, float width, int[] columnWidths, List<Block> out) {
        Block block = new Block();
        if (view instanceof PDFTextView) {
            addText(block, (PDFTextView) view, x, width);
        } else if (view instanceof PDFImageView) {
            int height = view.getView().getLayoutParams() == null ? 0 : view.getView().getLayoutParams().height;
            block.height = height > 0 ? height : width / 4;
            // An image becomes a filled box whose grey level is one minus the view's alpha. The
            // bitmap is never drawn, unlike the library, which draws the image view itself.
            block.items.add(new Object[]{x, 0f, width, block.height, 1 - view.getView().getAlpha()});
        } else if (view instanceof PDFTableView.PDFTableRowView) {
            List<PDFView> cells = view.getChildViews();
            for (int i = 0; i < cells.size(); i++) {
                float cellWidth = width * (i < columnWidths.length ? columnWidths[i] : 100f / cells.size()) / 100;
                Block cell = new Block();
                addText(cell, (PDFTextView) cells.get(i), x, cellWidth);
                block.items.addAll(cell.items);
                block.height = Math.max(block.height, cell.height);
                x += cellWidth;
            }
        } else {
            int[] widths = view instanceof PDFTableView ? ((PDFTableView) view).getColumnWidths() : columnWidths;
            for (PDFView child : view.getChildViews()) {
                layout(child, x, width, widths, out);
            }
            return;
        }
        out.add(block);
    }

    private static void addText(Block block, PDFTextView view, float x, float width) {
        float size = view.getTextSize().points;
        // Glyph width is guessed as half the font size rather than measured. Line breaks and
        // centring therefore only approximate what the library's rendered TextView shows.
        float charWidth = size / 2;
        int max = Math.max(1, (int) ((width - 4) / charWidth));
        boolean centered = (view.getView().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;
        String rest = view.getView().getText().toString();
        while (true) {
            int cut = rest.length() <= max ? rest.length() : rest.lastIndexOf(' ', max);
            cut = cut <= 0 ? Math.min(max, rest.length()) : cut;
            String line = rest.substring(0, cut);
            float lineX = centered ? x + (width - line.length() * charWidth) / 2 : x + 2;
            block.items.add(new Object[]{lineX, block.height + size, size, line});
            block.height += size * 1.3f;
            rest = rest.substring(cut).trim();
            if (rest.isEmpty()) {
                return;
            }
        }
    }

    /** Appends the block's drawing operators to a page's content, the block's top at y. */
    public static void draw(StringBuilder page, Block block, float top) {
        for (Object[] item : block.items) {
            float y = top - (float) item[1];
            if (item[3] instanceof String) {
                String text = ((String) item[3]).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
                page.append(String.format(Locale.US, "BT /F1 %.1f Tf %.2f %.2f Td (%s) Tj ET\n", (float) item[2], (float) item[0], y, text));
            } else {
                page.append(String.format(Locale.US, "%.2f g %.2f %.2f %.2f %.2f re f 0 g\n", (float) item[4], (float) item[0], y - (float) item[3], (float) item[2], (float) item[3]));
            }
        }
    }

    /** Writes the pages' contents as a PDF file; characters outside Latin-1 become '?'. */
    public static void write(List<String> pages, File file) throws IOException {
        ArrayList<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        objects.add("");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (String content : pages) {
            int number = objects.size() + 1;
            kids.append(number).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + (int) PAGE_WIDTH + " " + (int) PAGE_HEIGHT
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (number + 1) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        String latin1 = pdf.toString().replaceAll("[^\\x00-\\xff]", "?");
        Files.write(file.toPath(), latin1.getBytes(StandardCharsets.ISO_8859_1));
    }
}
