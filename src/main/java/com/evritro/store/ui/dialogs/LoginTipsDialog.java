/*
 * Shows a modal dialog with a prefixed phone number, a title and confirm and cancel buttons whose
 * labels and callbacks come from the caller. The phone number arrives through the constructor. The
 * labels and listeners are stored by setters and applied once in onCreate, so they must be set
 * before the dialog is first shown. Each click calls whichever listener is stored at that moment.
 * Neither button dismisses the dialog.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;

public class LoginTipsDialog extends Dialog {
    private TextView confirmButton;
    private TextView titleView;
    private TextView phoneView;
    private TextView cancelButton;
    private String cancelText;
    private String confirmText;
    private String phone;
    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;
    private String titleText;

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * A null text keeps the previous label. The listener is always replaced, so null silences the
     * cancel button.
     */
    public void setCancel(String text, OnCancelListener listener) {
        if (text != null)
            this.cancelText = text;
        this.cancelListener = listener;
    }

    /**
     * Like setCancel, but for the confirm button.
     */
    public void setConfirm(String text, OnConfirmListener listener) {
        if (text != null)
            this.confirmText = text;
        this.confirmListener = listener;
    }

    /**
     * The phone is stored as given and is shown only when onCreate runs.
     */
    public LoginTipsDialog(Context context, String phone) {
        super(context, R.style.downloadDialog);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_tips);
        // Outside touches do not close the dialog, so the user must use one of the buttons or the
        // back key.
        setCanceledOnTouchOutside(false);
        // Views are looked up before filling and binding, which both dereference them.
        findViews();
        fillViews();
        bindListeners();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    private void fillViews() {
        // The phone is always shown after the fixed prefix. Java string concatenation renders a
        // null phone as the text "null".
        phoneView.setText("招商电话：" + phone);
        // Null title, confirm or cancel text leaves the layout's own text in place.
        if (titleText != null) titleView.setText(titleText);
        if (confirmText != null) confirmButton.setText(confirmText);
        if (cancelText != null) cancelButton.setText(cancelText);
    }

    private void findViews() {
        // The cancel and confirm buttons are looked up by the ids tv_cancel and yes.
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.yes);
        phoneView = (TextView) findViewById(R.id.phone);
        titleView = (TextView) findViewById(R.id.title);
    }


}
