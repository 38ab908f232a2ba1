/*
 * Encodes one file's bytes as base64 off the UI thread, then on the UI thread calls onResult with
 * the text, or onError if reading failed.
 */
package com.pellaro.async;

import android.os.AsyncTask;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

/** execute(path): reads the image file and hands it on as base64. */
public class UploadImage extends AsyncTask<String, Void, String> {
    private final DataResult mDataResult;

    public UploadImage(DataResult dataResult) {
        mDataResult = dataResult;
    }

    @Override
    protected String doInBackground(String... paths) {
        try {
            // NO_WRAP keeps the result on one line, with no line breaks inserted into the base64
            // text.
            return Base64.encodeToString(Files.readAllBytes(new File(paths[0]).toPath()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // null is the failure signal that onPostExecute turns into onError.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String base64img) {
        if (base64img != null) {
            mDataResult.onResult(base64img);
        } else {
            mDataResult.onError();
        }
    }

    public interface DataResult {
        void onResult(String base64img);

        void onError();
    }
}
