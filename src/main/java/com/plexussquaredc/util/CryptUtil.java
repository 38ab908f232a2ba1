package com.plexussquaredc.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The data encoding the app shares with its backend: URL-safe Base64 (no padding) of the UTF-8 text, which needs no
 * escaping in a URL. */
public class CryptUtil {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.URL_SAFE), StandardCharsets.UTF_8);
    }
}
