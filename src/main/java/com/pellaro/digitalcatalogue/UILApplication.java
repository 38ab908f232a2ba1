/*
 * Application subclass that runs before any activity. It keeps the application context and an
 * AppFeatures object in statics for code that has no context of its own, points Util.FILE_PATH at
 * the app's external files directory, and starts the image loader with its default configuration.
 */
package com.pellaro.digitalcatalogue;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.plexussquaredc.util.Util;

public class UILApplication extends Application {
    private static Context context;
    /**
     * Starts as a default AppFeatures; setAppFeatures replaces it as a whole.
     */
    private static AppFeatures appFeatures = new AppFeatures();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Util.FILE_PATH = getExternalFilesDir(null).getAbsolutePath();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getAppContext() {
        return context;
    }

    public static AppFeatures getAppFeatures() {
        return appFeatures;
    }

    public static void setAppFeatures(AppFeatures features) {
        appFeatures = features;
    }
}
