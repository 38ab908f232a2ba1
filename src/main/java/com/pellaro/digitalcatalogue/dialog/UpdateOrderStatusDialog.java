/*
 * Builds an order-status picker from a comma list, posts the chosen status and remark for the
 * order's quote on a background thread, and reports the outcome on the main thread. newInstance is
 * the only place the order and listener are set, and onCreateView reads both, so the dialog relies
 * on being made through it. The network answer is handed back through a main-looper Handler, where
 * it is parsed and the listener is called.
 */
package com.pellaro.digitalcatalogue.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.FilterResponse;
import com.pellaro.dclist.MessageList;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.R;
import com.plexussquaredc.util.HttpConnector;

import java.net.URLEncoder;

/**
 * Offers the statuses of AppProperty.updateOrderStatus (comma list) and a remark for one order.
 * The picked status goes to UpdateOrderStatus; success reports it through onSuccess, everything
 * else a message through onCancel. Cancel reports "".
 */
public class UpdateOrderStatusDialog extends DialogFragment {
    /**
     * Order being updated; it supplies the title's number and status and the quoteId sent to the
     * server.
     */
    private QuoteRequest mQuoteRequest;
    private dialogOnClickListener mListener;

    /**
     * Stores the order and listener as plain fields of the new dialog; onCreateView reads both
     * when the view is built.
     */
    public static UpdateOrderStatusDialog newInstance(QuoteRequest quoteRequest, dialogOnClickListener listener) {
        UpdateOrderStatusDialog dialog = new UpdateOrderStatusDialog();
        dialog.mQuoteRequest = quoteRequest;
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_order_status, container, false);
        TextView title = view.findViewById(R.id.update_status_title_tv);
        RadioGroup statusGroup = view.findViewById(R.id.update_status_rg);
        EditText remarkEdt = view.findViewById(R.id.update_status_remark_edt);
        title.setText("Order No: " + mQuoteRequest.getOrderNo() + " (" + mQuoteRequest.getStatus() + ")");
        // One radio button per comma-separated entry, trimmed, so "Open, Closed" gives buttons
        // "Open" and "Closed"; an empty list still yields one button with empty text.
        for (String status : AppProperty.updateOrderStatus.split(",")) {
            RadioButton button = new RadioButton(getContext());
            button.setText(status.trim());
            statusGroup.addView(button);
        }
        // The empty string is how the listener tells a plain cancel from a validation or server
        // message.
        view.findViewById(R.id.update_status_cancel_btn).setOnClickListener(v -> mListener.onCancel(""));
        view.findViewById(R.id.update_status_ok_btn).setOnClickListener(v -> {
            // getCheckedRadioButtonId returns -1 when nothing is checked, findViewById finds no
            // view for that id, and picked is null.
            RadioButton picked = view.findViewById(statusGroup.getCheckedRadioButtonId());
            if (picked == null) {
                mListener.onCancel("Please select a status");
                return;
            }
            // Both texts are read here on the main thread, so the background thread works only
            // with plain strings.
            String status = picked.getText().toString();
            String remark = remarkEdt.getText().toString();
            new Thread(() -> {
                String result;
                try {
                    // Status and remark are URL-encoded in UTF-8 so spaces or & cannot split the
                    // form fields, e.g. remark "a&b" goes as a%26b; quoteId and userid are
                    // appended as they are.
                    result = new HttpConnector().sendPost(ClientConfig.REST_HOSTNAME + ClientConfig.merchantPath + "/UpdateOrderStatus",
                            "quoteId=" + mQuoteRequest.getQuoteId() + "&status=" + URLEncoder.encode(status, "UTF-8")
                                    + "&remark=" + URLEncoder.encode(remark, "UTF-8") + "&userid=" + AppProperty.buyerUserID);
                } catch (Exception e) {
                    // Any failure, network or encoding, becomes null, which later maps to the
                    // connection-error message.
                    result = null;
                }
                // Effectively final copy so the Handler's lambda can capture it.
                String answer = result;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Parsing happens on the main thread; a null result skips Gson and yields a
                    // null response.
                    FilterResponse response = answer == null ? null : new Gson().fromJson(answer, FilterResponse.class);
                    // The status is matched case-insensitively, and onSuccess receives the status
                    // text the user picked, not the server's message.
                    if (response != null && response.getStatus().equalsIgnoreCase("success")) {
                        mListener.onSuccess(status);
                    } else {
                        mListener.onCancel(response == null ? MessageList.msgErrorinConn : response.getMessage());
                    }
                });
            }).start();
        });
        return view;
    }

    /**
     * Every call reaches the listener on the main thread, from a click or from the Handler.
     */
    public interface dialogOnClickListener {
        void onCancel(String msg);

        void onSuccess(String msg);
    }
}
