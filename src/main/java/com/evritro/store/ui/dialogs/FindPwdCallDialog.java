/*
 * Shows a dialog with call and cancel buttons that forward clicks to an OnCallListener. The
 * listener is read at click time, so it may be set before or after showing. With none set, clicks
 * do nothing. Neither button closes the dialog itself, so dismissing is up to the listener.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseDialog;

public class FindPwdCallDialog extends BaseDialog {


    private Context context;
    private TextView cancelButton, callButton;
    private OnCallListener listener;

    public FindPwdCallDialog(android.content.Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_find_pwd_call);
        // findViews has to come first, because setListeners dereferences both buttons.
        findViews();
        setListeners();
    }

    private void findViews() {
        callButton = (TextView) findViewById(R.id.tv_call);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCall();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Null silences both buttons.
     */
    public void setListener(OnCallListener listener) {
        this.listener = listener;
    }

    public interface OnCallListener {
        void onCall();

        void onCancel();
    }
}
