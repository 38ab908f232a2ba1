/*
 * Downloads a URL on a background thread into a file under Util.FILE_PATH. As bytes are written it
 * turns the count into a percentage, which onProgressUpdate hands to the listener on the UI
 * thread. When the task ends, onPostExecute gives the listener the same file name whether or not
 * the copy finished. A failed copy deletes its file, so the file's absence is what marks a
 * failure.
 */
package com.pellaro.async;

import android.os.AsyncTask;

import com.plexussquaredc.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** execute(url, defaultName, fileName): saves the download as Util.FILE_PATH/fileName and reports fileName. */
public class DownloadFileFromURL extends AsyncTask<String, String, String> {
    private final DownloadListner mListener;

    public DownloadFileFromURL(DownloadListner listener) {
        mListener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        String fileName = params[2];
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            // This is -1 when the server sends no length, and then no progress is published.
            int length = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(Util.FILE_PATH, fileName))) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    total += n;
                    if (length > 0) {
                        // total is a long, so total * 100 cannot overflow; e.g. 8192 of 20000
                        // bytes gives 819200 / 20000 = 40, truncated from 40.96.
                        publishProgress(String.valueOf((int) (total * 100 / length)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(Util.FILE_PATH, fileName).delete();
        }
        return fileName;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        mListener.onProgress(Integer.parseInt(progress[0]));
    }

    @Override
    protected void onPostExecute(String fileName) {
        mListener.onResult(fileName);
    }

    public interface DownloadListner {
        void onProgress(int percentage);

        void onResult(String path);
    }
}
