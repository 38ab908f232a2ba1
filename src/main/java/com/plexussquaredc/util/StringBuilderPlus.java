/*
 * Collects text line by line, ends each appended string with the platform line separator, and
 * returns the whole text through toString.
 */
package com.plexussquaredc.util;

public class StringBuilderPlus {
    private StringBuilder sb;

    public StringBuilderPlus() {
        sb = new StringBuilder();
    }

    public void appendLine(String str) {
        sb.append(str).append(System.getProperty("line.separator"));
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
