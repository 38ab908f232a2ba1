/*
 * Starts SplashActivity under Robolectric with every backend URL pointed at the host named by the
 * backend system property. It then lets the main looper run for about five seconds so replies can
 * arrive. After that it lays out and draws the window into a 1080 by 1920 bitmap, draws any dialog
 * that is showing centred over a dimmed screen, and writes the result as a PNG under target. The
 * static config fields are set before the activity is built, so its lifecycle only ever sees the
 * chosen host.
 */
package com.pellaro.digitalcatalogue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pellaro.dclist.ClientConfig;
import com.pellaro.digitalcatalogue.network.APIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: runs the launcher activity in its host (Robolectric) against the
 * backend stand-in running at -Dbackend (default http://127.0.0.1:8080/) and saves the screen it
 * shows as target/launcher.png. Not a test: surefire runs it only when named with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String backend = System.getProperty("backend", "http://127.0.0.1:8080/");
        ClientConfig.REST_HOSTNAME = backend;
        ClientConfig.APP_HOSTNAME = backend;
        // The config path is appended straight onto the property, so the property must end in a
        // slash, as the default does, or the joined path loses its separator.
        APIClient.CONFIG_BASE_URL = backend + "config/";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Fifty rounds of a 100 ms real sleep followed by a looper idle give background threads
        // about five seconds and run whatever they post to the main thread.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at the bitmap's exact size so that
        // draw() has bounds to paint into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // the terms dialog has a window of its own: draw it over the screen, as a person sees it
            View window = dialog.getWindow().getDecorView();
            // The width is exact at 960 and the height is at most 1600, so the dialog's height
            // follows its content.
            window.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, 960, window.getMeasuredHeight());
            // Half-alpha black is painted over the whole screen before the canvas moves, so the
            // dim covers everything behind the dialog.
            canvas.drawARGB(128, 0, 0, 0);
            // Centres the dialog: 60 is (1080 − 960) / 2, and a measured height of 800 gives a top
            // of (1920 − 800) / 2 = 560.
            canvas.translate(60, (1920 - window.getMeasuredHeight()) / 2f);
            window.draw(canvas);
        }
        // The relative path resolves against the working directory, so target must already exist
        // or FileOutputStream throws.
        File out = new File("target/launcher.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }
}
