/*
 * encode emits a single line with no wraps; decode uses DEFAULT flags, which also accept wrapped
 * input, and throws IllegalArgumentException on malformed Base64.
 */
package com.plexussquaredc.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The data encoding the app shares with its backend: Base64 of the UTF-8 text. */
public class CryptUtil {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
