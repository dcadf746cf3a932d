/*
 * One-button notice. Its title is stored by setTitle and copied into the layout when onCreate
 * runs, and the button tap is reported to an OnTipYesClickListener. The dialog does not close
 * itself on the tap, and outside touches do not close it.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;

public class TipDialog extends Dialog {
    private OnTipYesClickListener yesListener;
    private TextView yesView;
    private TextView titleView;
    private String yesText;
    private String title;

    public interface OnTipYesClickListener {
        void onYesClick();
    }

    public void setYesOnClickListener(OnTipYesClickListener l) {
        yesListener = l;
    }

    public TipDialog(Context context) {
        super(context, R.style.downloadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_splash);
        setCanceledOnTouchOutside(false);
        bindViews();
        applyText();
        bindYesClick();
    }

    private void bindYesClick() {
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
    }

    /**
     * Runs only from onCreate, so a title set after the first show is not displayed; null leaves
     * the layout's text.
     */
    private void applyText() {
        if (title != null) {
            titleView.setText(title);
        }
        if (yesText != null) {
            yesView.setText(yesText);
        }
    }


    private void bindViews() {
        yesView = (TextView) findViewById(R.id.yes);
        titleView = (TextView) findViewById(R.id.title);
    }

    /**
     * An overload taking String, separate from Dialog's setTitle(CharSequence), that only stores
     * the value.
     */
    public void setTitle(String string) {
        title = string;
    }
}
