/*
 * newInstance stores the order, the view for messages, the form data and the listener in fields,
 * and onCreateView wires the pick and cancel buttons. The picker's answer comes back in
 * onActivityResult, which reads the image on the main thread, previews it, then posts it from a
 * background thread. The parsed reply is handed back to the main looper before the listener or the
 * view is touched.
 */
package com.pellaro.digitalcatalogue.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.FilterResponse;
import com.pellaro.dclist.MessageList;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.WebServices;
import com.plexussquaredc.util.HttpConnector;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;

/**
 * Picks an image for an order and sends it, base64, with the order's form data to
 * UploadOrderAttachment. Success reports the server's message through onAdd; a failure is shown
 * on the view the dialog was opened from.
 */
public class ImageSelectionDialog extends DialogFragment {
    /**
     * Request code sent with the picker intent and checked in onActivityResult to tell this result
     * from any other.
     */
    private static final int PICK_IMAGE = 300;
    private QuoteRequest mQuoteRequest;
    private View mView;
    private String mFormData;
    private DialogClickListener mListener;
    private ImageView mPreview;

    /**
     * mListener is called without a null check on cancel and on a reply, so it must not be null.
     */
    public static ImageSelectionDialog newInstance(QuoteRequest quoteRequest, View view, String formData, DialogClickListener listener) {
        ImageSelectionDialog dialog = new ImageSelectionDialog();
        dialog.mQuoteRequest = quoteRequest;
        dialog.mView = view;
        dialog.mFormData = formData;
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_selection, container, false);
        mPreview = view.findViewById(R.id.attachment_iv);
        view.findViewById(R.id.attachment_pick_btn).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        });
        view.findViewById(R.id.attachment_cancel_btn).setOnClickListener(v -> mListener.onCancel());
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns without a message on another request code, a cancelled picker, or a result with
        // no URI.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        byte[] image;
        // Any failure while opening or reading, including a null stream, ends in the catch with a
        // message and no upload; the loop copies up to 8192 bytes at a time until read returns -1.
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
        } catch (Exception e) {
            new WebServices().displayMessage(mView, "Image could not be read", 1);
            return;
        }
        // decodeByteArray returns null for bytes it cannot decode, which leaves the preview empty.
        mPreview.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        new Thread(() -> {
            String result;
            try {
                // Sends a form-encoded body: a null mFormData becomes an empty value, and NO_WRAP
                // keeps the base64 free of line breaks before URL encoding, giving for example
                // quoteId=12&formData=&image=...
                result = new HttpConnector().sendPost(ClientConfig.REST_HOSTNAME + ClientConfig.merchantPath + "/UploadOrderAttachment",
                        "quoteId=" + mQuoteRequest.getQuoteId() + "&formData=" + URLEncoder.encode(mFormData == null ? "" : mFormData, "UTF-8")
                                + "&image=" + URLEncoder.encode(Base64.encodeToString(image, Base64.NO_WRAP), "UTF-8"));
            } catch (Exception e) {
                // Any exception, from the network or from encoding, becomes a null result and
                // later the connection error message.
                result = null;
            }
            String answer = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                FilterResponse response = answer == null ? null : new Gson().fromJson(answer, FilterResponse.class);
                // Status is matched ignoring case; anything else shows the server's message, or
                // msgErrorinConn when there was no reply.
                if (response != null && response.getStatus().equalsIgnoreCase("success")) {
                    mListener.onAdd(response.getMessage());
                } else {
                    new WebServices().displayMessage(mView, response == null ? MessageList.msgErrorinConn : response.getMessage(), 1);
                }
            });
        }).start();
    }

    public interface DialogClickListener {
        void onAdd(String reason);

        void onCancel();
    }
}
