/*
 * Static helpers used across the app: quantity and price parsing and formatting, product-detail
 * lookups, feature flags, permission and buyer-role checks, image watermarking and sharing, PDF
 * opening, toasts, a progress dialog and keyboard hiding. Many helpers read
 * UILApplication.getAppContext, AppProperty or FILE_PATH, so those must be ready before the
 * helpers are called. The progress dialog is one static instance shared by every caller.
 */
package com.plexussquaredc.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.UILApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Locale;

public class Util {
    /**
     * The directory for the shared image and the PDFs; saveFileForShare and openPdfCustomViewer
     * both resolve their files in it, so the FileProvider must cover it.
     */
    public static String FILE_PATH = "";
    private static ProgressDialog progressDialog;

    public static String convertQuantity(String quantity) {
        // "5.000" gives "5" and "2.50" gives "2.5", and toPlainString keeps "100" from becoming
        // "1E+2" once its zeros are stripped. Non-numeric input throws NumberFormatException.
        return new BigDecimal(quantity).stripTrailingZeros().toPlainString();
    }

    public static String removeCharactersFromString(String value) {
        // Keeps only digits and dots, so "Rs 1,234.50" becomes "1234.50"; a second dot is kept as
        // it is.
        return value.replaceAll("[^0-9.]", "");
    }

    public static String removeCommas(String value) {
        // Only a run of commas at the very end is removed, so "1,2,," becomes "1,2".
        return value.replaceAll(",+$", "");
    }

    public static double getNextRoundUp(double value, int multiple) {
        // Rounds up to a multiple: 7.2 with multiple 5 gives ceil(1.44) * 5 = 10.0, and a value
        // that is already a multiple stays unchanged.
        return Math.ceil(value / multiple) * multiple;
    }

    public static boolean isValidQuantity(String qty, int minimum) {
        // The quantity may be fractional, so "0.5" against a minimum of 1 is false; an empty or
        // non-numeric string throws NumberFormatException.
        return Double.parseDouble(qty) >= minimum;
    }

    public static String format(double value) {
        // Locale.US keeps the dot as the decimal separator whatever the device language, so 2835
        // gives "2835.00".
        return String.format(Locale.US, "%.2f", value);
    }

    // The value of key in a product's additional details, given as a JSON object or as
    // "key:value" pairs separated by commas, semicolons or lines; "" when absent.
    public static String hasAdditionalDetails(String details, String key) {
        if (TextUtils.isEmpty(details)) {
            return "";
        }
        try {
            // optString matches the key exactly. Anything that is not a JSON object throws here
            // and falls through to the pair parsing below.
            return new JSONObject(details).optString(key, "");
        } catch (JSONException e) {
            // Keys are matched ignoring case, and only the first colon splits a pair, so "Size: L;
            // Note: a:b" gives "L" for size and "a:b" for note.
            for (String pair : details.split("[,;\n]")) {
                String[] keyValue = pair.split(":", 2);
                if (keyValue.length == 2 && keyValue[0].trim().equalsIgnoreCase(key)) {
                    return keyValue[1].trim();
                }
            }
        }
        return "";
    }

    public static boolean hasFeatureShow(String feature) {
        return PreferenceManager.getBooleanPreference(UILApplication.getAppContext(), feature);
    }

    public static boolean hasUserPermission(String code) {
        return AppProperty.user_permissions_list.contains(code);
    }

    /**
     * True when AppProperty.buyerRole equals any of the given names, ignoring case.
     */
    private static boolean isRole(String... roles) {
        for (String role : roles) {
            if (role.equalsIgnoreCase(AppProperty.buyerRole)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAdminExecutiveOrBranch() {
        return isRole("Admin", "Executive", "Branch");
    }

    public static boolean isAdminExecutiveOrBranchOrManager() {
        return isRole("Admin", "Executive", "Branch", "Manager");
    }

    public static boolean isContainsExecutive() {
        // Unlike isRole, this is a substring test, so "Sales Executive" also counts.
        return AppProperty.buyerRole.toLowerCase().contains("executive");
    }

    public static boolean isDeliveryBoy() {
        return isRole("Delivery Boy");
    }

    public static boolean isSalesExicutive() {
        return isRole("Sales Executive");
    }

    public static boolean isSalesExicutiveOrAgent() {
        return isRole("Sales Executive", "Agent");
    }

    public static void logError(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static Bitmap mark(Bitmap src, String watermark) {
        // Draws on a mutable ARGB_8888 copy, so src is left untouched. A 600-pixel-wide image gets
        // 60-pixel text at alpha 120 of 255, with its baseline 20 pixels above the bottom; a null
        // watermark draws ClientConfig.brandName instead.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAlpha(120);
        paint.setTextSize(result.getWidth() / 10f);
        canvas.drawText(watermark == null ? ClientConfig.brandName : watermark, 10, result.getHeight() - 20, paint);
        return result;
    }

    public static Uri saveFileForShare(Bitmap bitmap) {
        // Every call overwrites the same share_image.png. If the write fails, the error is logged
        // and null is returned.
        File file = new File(FILE_PATH, "share_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            logError("saveFileForShare", e.getMessage());
            return null;
        }
        Context context = UILApplication.getAppContext();
        // The authority is the package name plus ".provider", which must name a FileProvider the
        // app declares.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public static String createFileName(QuoteRequest quoteRequest) {
        return quoteRequest.getOrderNo() + ".pdf";
    }

    public static void openPdfCustomViewer(String fileName) {
        Context context = UILApplication.getAppContext();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(FILE_PATH, fileName));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to
        // start the viewer, and the read grant lets the viewer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("No application found to open this file");
        }
    }

    public static void showProgressDialog(Context context) {
        // Dismissing any earlier dialog first means only one dialog is ever tracked. Because it
        // cannot be cancelled, only removeProgressDialog closes it.
        removeProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void removeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void showToast(String message) {
        Toast.makeText(UILApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(String message) {
        Toast toast = Toast.makeText(UILApplication.getAppContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void hideKeyboard(Activity activity) {
        // When nothing has focus, the decor view still supplies a window token for the input
        // method manager.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static long getImei() {
        return 0;
    }

    public static int getVersionCode() {
        Context context = UILApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
