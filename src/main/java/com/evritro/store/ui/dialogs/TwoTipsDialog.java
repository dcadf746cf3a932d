/*
 * Two-button confirmation. Its title and button labels are stored by setters and written into the
 * layout by onCreate after bindViews, and yes and cancel taps go to their own listeners. Because
 * the texts are applied only during onCreate, the setters must run before the first show for the
 * labels to appear. Outside touches do not close it, and neither button closes it by itself.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;

public class TwoTipsDialog extends Dialog {
    private OnTwoTipsCancelListener cancelListener;
    private OnTwoTipsYesListener yesListener;

    private String yesText;
    private String title;
    private String cancelText;

    private TextView yesView;
    private TextView cancelView;
    private TextView titleView;

    /**
     * A null label keeps the current one, but the listener is always replaced, so passing null for
     * it silences the cancel button.
     */
    public void setCancel(String string, OnTwoTipsCancelListener l) {
        if (string != null) {
            cancelText = string;
        }
        cancelListener = l;
    }

    public void setYes(String string, OnTwoTipsYesListener l) {
        if (string != null) {
            yesText = string;
        }
        yesListener = l;
    }

    public TwoTipsDialog(Context context) {
        super(context, R.style.downloadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_tips);
        setCanceledOnTouchOutside(false);
        bindViews();
        applyText();
        bindListeners();
    }

    private void bindListeners() {
        // The listener fields are read on each tap, so setYes and setCancel still take effect
        // while the dialog is showing.
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    yesListener.onYes();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    /**
     * Each null text leaves the label defined by the layout.
     */
    private void applyText() {
        if (title != null) {
            titleView.setText(title);
        }
        if (yesText != null) {
            yesView.setText(yesText);
        }
        if (cancelText != null) {
            cancelView.setText(cancelText);
        }
    }

    private void bindViews() {
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        yesView = (TextView) findViewById(R.id.yes);
        titleView = (TextView) findViewById(R.id.title);
    }

    public void setTitle(String string) {
        title = string;
    }

    public interface OnTwoTipsYesListener {
        void onYes();
    }

    public interface OnTwoTipsCancelListener {
        void onCancel();
    }
}
