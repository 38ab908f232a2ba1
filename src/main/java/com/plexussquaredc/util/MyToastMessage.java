/*
 * Shows message as an Android toast in context for the given duration, such as Toast.LENGTH_SHORT.
 */
package com.plexussquaredc.util;

import android.content.Context;
import android.widget.Toast;

public class MyToastMessage {
    public static void displayMessage(int type, String message, int duration, Context context) {
        Toast.makeText(context, message, duration).show();
    }
}
