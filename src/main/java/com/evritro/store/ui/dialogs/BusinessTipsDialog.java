/*
 * Shows a one-button modal dialog with a title and a confirm button, whose label and click
 * callback come from setMessage. Texts stored before the dialog is created are applied once in
 * onCreate. Setter calls made later change only the fields and never reach the views. The message
 * text becomes the confirm button's label, not a separate message view.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;

public class BusinessTipsDialog extends Dialog {
    private TextView confirmButton;
    private TextView titleView;
    private String titleText;
    private String messageText;
    private OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * A null text keeps the previous label. The listener is replaced even when null, and then the
     * button does nothing.
     */
    public void setMessage(String text, OnConfirmListener listener) {
        if (text != null)
            this.messageText = text;
        this.confirmListener = listener;
    }

    public BusinessTipsDialog(Context context) {
        super(context, R.style.downloadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_tis);
        // Touches outside the dialog do not close it, so the confirm button is the intended exit.
        setCanceledOnTouchOutside(false);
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
    }

    private void fillViews() {
        // A null title or label leaves the layout's own text in place.
        if (titleText != null) titleView.setText(titleText);
        if (messageText != null) confirmButton.setText(messageText);
    }

    private void findViews() {
        confirmButton = (TextView) findViewById(R.id.yes);
        titleView = (TextView) findViewById(R.id.title);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

}
