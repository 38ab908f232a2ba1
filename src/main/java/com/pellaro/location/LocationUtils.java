package com.pellaro.location;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.bizmate.mahaveer.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.pellaro.digitalcatalogue.MainActivity;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Static helpers for location updates: SharedPreferences state, a notification, text formatting
 * and distance. FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS is computed once when the class loads
 * (60000 / 2 = 30000 ms). Changing the non-final UPDATE_INTERVAL_IN_MILLISECONDS later does not
 * update it.
 */
public class LocationUtils {

    /**
     * The name of the channel for notifications.
     */
    public static final String CHANNEL_ID = "channel_01";

    /**
     * Holds the latest location as Gson JSON of a LatLng. It is written only when the list's first
     * element is non-null.
     */
    public static final String KEY_LOCATION = "locations";

    public static final String KEY_LOCATION_UPDATES_REQUESTED = "location-updates-requested";
    /**
     * Holds the title and coordinate text from the most recent setLocationUpdatesResult call,
     * overwriting the previous value.
     */
    public static final String KEY_LOCATION_UPDATES_RESULT = "location-update-result";

    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    public static long UPDATE_INTERVAL_IN_MILLISECONDS = 60000;

    /**
     * The fastest rate for active location updates. Exact. Updates will never be more frequent
     * than this value.
     */
    public static long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * Returns true if requesting location updates, otherwise returns false.
     *
     * @param context The {@link Context}.
     */
    public static boolean getRequestingLocationUpdates(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_LOCATION_UPDATES_REQUESTED, false);
    }

    /**
     * Stores the location updates state in SharedPreferences.
     *
     * @param requestingLocationUpdates The location updates state.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_LOCATION_UPDATES_REQUESTED, requestingLocationUpdates)
                .apply();
    }

    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    public static final String TAG = "MainActivity";



    public static void sendNotification(Context context,String text) {
        // A fixed id of 0 makes each new notification replace the previous one instead of
        // stacking.
        int notificationId = 0;
        // Create an explicit content Intent that starts the main Activity.
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("from_notification", true);

        // Construct a task stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // Add the main Activity to the task stack as the parent.
        stackBuilder.addParentStack(MainActivity.class);

        // Push the content Intent onto the stack.
        stackBuilder.addNextIntent(notificationIntent);

        // Get a PendingIntent containing the entire back stack.
        PendingIntent notificationPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        // The channel is attached below only on API 26+, where a notification without a channel is
        // not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        // Define the notification settings.
        builder.setSmallIcon(R.drawable.c_alert_notify)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.c_alert_notify))
                .setColor(Color.RED)
                .setContentTitle("Location update")
                .setContentText(text)
                .setContentIntent(notificationPendingIntent);

        // Get an instance of the Notification manager
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is removed when the user taps it.
        builder.setAutoCancel(true);
        // Android O requires a Notification Channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Running this on every call is harmless. An existing channel with CHANNEL_ID keeps
            // its importance, and only its name may be refreshed.
            CharSequence name = context.getString(R.string.app_name);
            // Create the channel for the notification
            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);

            // Set the Notification Channel for the Notification Manager.
            mNotificationManager.createNotificationChannel(mChannel);

            // Channel ID for the notification
            builder.setChannelId(CHANNEL_ID);
        }

        // Issue the notification
        mNotificationManager.notify(notificationId, builder.build());

    }

    /**
     * Returns the title for reporting about a list of {@link Location} objects.
     *
     * @param context The {@link Context}.
     */
    public static String getLocationResultTitle(Context context, List<Location> locations) {
        // The plural form is chosen from the list size. The result is followed by ": " and the
        // current time in the default locale format. A null list throws.
        return context.getResources()
                .getQuantityString(R.plurals.num_locations_reported, locations.size(),
                        locations.size()) + ": " + DateFormat.getDateTimeInstance().format(new Date());
    }

    /**
     * Returns the text for reporting about a list of {@link Location} objects.
     *
     * @param locations List of {@link Location}s.
     */
    public static String getLocationResultText(Context context, List<Location> locations) {
        // An empty list yields the unknown_location string rather than empty text.
        if (locations.isEmpty()) {
            return context.getString(R.string.unknown_location);
        }

        StringBuilder sb = new StringBuilder();
        // Each location becomes one "(lat, lon)" line ending in a newline, e.g. "(12.5, 77.25)\n".
        // Null elements throw.
        for (Location location : locations) {
            sb.append("(");
            sb.append(location.getLatitude());
            sb.append(", ");
            sb.append(location.getLongitude());
            sb.append(")");
            sb.append("\n");

        }
        return sb.toString();
    }

    /**
     * Stores the location updates result and the latest location in SharedPreferences.
     *
     * @param context The {@link Context}.
     */
    public static void setLocationUpdatesResult(Context context, List<Location> locations) {
        // The result text is stored even for an empty list. apply() writes to disk asynchronously,
        // but later reads in this process see the new value at once.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(KEY_LOCATION_UPDATES_RESULT, getLocationResultTitle(context,locations) + "\n" + getLocationResultText(context,locations))
                .apply();
        // Only the first element is saved as the latest location. If the list is empty or that
        // element is null, the earlier KEY_LOCATION value stays.
        if (locations.size()>0  && locations.get(0)!=null){
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString(KEY_LOCATION, new Gson().toJson(new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude())))
                    .apply();
        }
    }

    /**
     * Fetches location updates title from SharedPreferences.
     *
     * @param context The {@link Context}.
     */
    public static String getLocationUpdatesResult(Context context) {
        // Returns "" when nothing has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_LOCATION_UPDATES_RESULT, "");
    }

    /**
     * Fetches location from SharedPreferences to client
     *
     * @param context The {@link Context}.
     */
    public static String getLocationResult(Context context) {
        // Returns "" when no location was ever saved. Check for that before parsing the value as
        // LatLng JSON.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_LOCATION, "");
    }

    /**
     * Great-circle distance between two coordinates, in miles.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        // The longitude difference in degrees. Its sign does not matter because only its cosine is
        // used.
        double theta = lon1 - lon2;
        // Spherical law of cosines: the cosine of the central angle between the two points.
        double dist = Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        // Rounding can push the value just outside [-1, 1], which would make acos return NaN
        dist = Math.max(-1.0, Math.min(1.0, dist));
        // Central angle in radians, converted to degrees next.
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // One arc-minute is one nautical mile, and 1.1515 converts to statute miles. For example,
        // 1 degree gives 60 nmi, about 69.09 miles.
        dist = dist * 60 * 1.1515;
        return dist;
    }

    public static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    public static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

}
