/*
 * Shows a modal dialog with a bond amount formatted through a string resource and a confirm button
 * whose label and callback come from the caller. The bond is passed to the constructor. The label
 * and listener are applied once in onCreate, so they must be set before the first show. Clicking
 * confirm only calls the listener and does not close the dialog.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;

public class OrderAftersalePopDialog extends Dialog {
    private TextView confirmButton;
    private TextView contentView;
    private TextView bondView;

    private String contentText;
    private String confirmText;

    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    private Context context;
    private float bond;


    /**
     * A null text keeps the previous label. The listener is always replaced, so null silences the
     * button.
     */
    public void setConfirm(String text, OnConfirmListener listener) {
        if (text != null) {
            confirmText = text;
        }
        this.listener = listener;
    }

    public OrderAftersalePopDialog(Context context, float bond) {
        super(context, R.style.downloadDialog);
        this.context = context;
        this.bond = bond;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_aftersale_pop);
        // Outside touches do not close the dialog.
        setCanceledOnTouchOutside(false);
        findViews();
        fillViews();
        bindListeners();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    private void fillViews() {
        // getString with format arguments works like String.format, so the order_bond resource
        // needs a placeholder that accepts the float bond.
        bondView.setText(context.getString(R.string.order_bond, bond));
        if (contentText != null) contentView.setText(contentText);
        if (confirmText != null) confirmButton.setText(confirmText);
    }

    private void findViews() {
        // The confirm button is the view with id tv_cancel, and the bond text goes to the view
        // with id title.
        confirmButton = (TextView) findViewById(R.id.tv_cancel);
        bondView = (TextView) findViewById(R.id.title);
    }
}
