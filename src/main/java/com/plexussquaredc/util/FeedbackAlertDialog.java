/*
 * Builds the feedback form from its layout in the constructor, fills the reason spinner from the
 * feedback_reasons array, and forwards OK, Cancel and message edits to listeners stored through
 * the setters. The setters must run before the user can tap or type, because the handlers call the
 * stored listeners directly. The views are public fields, so callers can prefill or read them.
 */
package com.plexussquaredc.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.pellaro.digitalcatalogue.R;

/**
 * Feedback form: a reason spinner whose first entry means "own words", a message and a mobile
 * number. getMessage() is appendMsg followed by the reason or the message, then the mobile number.
 */
public class FeedbackAlertDialog extends Dialog {
    public Spinner mReasonSpn;
    public EditText edtMessage;
    public EditText edtMobile;
    /**
     * Set by the caller before getMessage is read; stays empty otherwise.
     */
    public String appendMsg = "";
    private OnSendEventClickListener mOkListener, mCancelListener;
    private OnMessageTextChangeListener mTextChangeListener;

    public FeedbackAlertDialog(Context context, int theme) {
        super(context, theme);
        setTitle("Feedback");
        setContentView(R.layout.dialog_feedback);
        mReasonSpn = findViewById(R.id.feedback_reason_spn);
        edtMessage = findViewById(R.id.feedback_message_edt);
        edtMobile = findViewById(R.id.feedback_mobile_edt);
        mReasonSpn.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                context.getResources().getStringArray(R.array.feedback_reasons)));
        findViewById(R.id.feedback_ok_btn).setOnClickListener(v -> {
            // Passes the dialog itself so the listener can read getMessage or dismiss it.
            mOkListener.onClick(this);
        });
        findViewById(R.id.feedback_cancel_btn).setOnClickListener(v -> {
            mCancelListener.onClick(this);
        });
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Arguments pass in TextWatcher order, so the interface's what receives start,
                // start receives before, and before receives count.
                mTextChangeListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnOkClickListener(OnSendEventClickListener listener) {
        mOkListener = listener;
    }

    public void setOnCancelClickListener(OnSendEventClickListener listener) {
        mCancelListener = listener;
    }

    public void setOnTextChangeListener(OnMessageTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    /**
     * Example: appendMsg "Order 7: ", reason at index 2 "Late" and mobile "555" give "Order 7:
     * Late\nMobile : 555"; at index 0 the typed message takes the place of "Late".
     */
    public String getMessage() {
        // Position 0 takes the typed text; any other position takes the array entry shown in the
        // spinner.
        String reason = mReasonSpn.getSelectedItemPosition() == 0 ? edtMessage.getText().toString()
                : mReasonSpn.getSelectedItem().toString();
        return appendMsg + reason + "\nMobile : " + edtMobile.getText();
    }

    /**
     * Receives the dialog, so one listener type serves both buttons.
     */
    public interface OnSendEventClickListener {
        void onClick(FeedbackAlertDialog dialog);
    }

    public interface OnMessageTextChangeListener {
        void onTextChanged(CharSequence s, int what, int start, int before);
    }
}
