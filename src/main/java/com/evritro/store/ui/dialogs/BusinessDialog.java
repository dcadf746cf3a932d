/*
 * Shows a modal dialog with a title, message, time, tips and two buttons (yes and update) whose
 * texts and click callbacks come from setters. Values set before showing are kept in fields and
 * copied onto the views in onCreate, first by findViews, then fillViews, then bindListeners.
 * setTime, setTips and setMessage also write straight to their view once it exists. setTitleText,
 * setYes and setUpdate only store values, so they take effect only if called before onCreate runs.
 * Each click calls whichever listener is stored at that moment, and neither button dismisses the
 * dialog itself.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;

public class BusinessDialog extends Dialog {
    private TextView yesButton;
    private TextView updateButton;
    private TextView tipsView;
    private TextView timeView;
    private TextView titleView;
    private TextView messageView;

    private String titleText;
    private String messageText;
    private String yesText;
    private String updateText;
    private String tipsText;
    private String timeText;

    private OnYesListener yesListener;
    private OnUpdateListener updateListener;

    public interface OnYesListener {
        void onYes();
    }

    public interface OnUpdateListener {
        void onUpdate();
    }

    /**
     * A null text keeps the previous label. The listener is always replaced, so passing null makes
     * the update button do nothing.
     */
    public void setUpdate(String text, OnUpdateListener lsn) {
        if (text != null)
            updateText = text;
        this.updateListener = lsn;
    }

    /**
     * As with setUpdate, a null text keeps the previous label, but a null listener silences the
     * yes button.
     */
    public void setYes(String text, OnYesListener lsn) {
        if (text != null)
            yesText = text;
        this.yesListener = lsn;
    }

    public BusinessDialog(Context context) {
        super(context, R.style.stallStatusDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business);
        // Only outside touches are blocked. The back key still follows the dialog's own cancelable
        // setting.
        setCanceledOnTouchOutside(false);
        // findViews must run first, because fillViews and bindListeners dereference the view
        // fields it assigns.
        findViews();
        fillViews();
        bindListeners();
    }

    private void bindListeners() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    yesListener.onYes();
                }
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateListener != null) {
                    updateListener.onUpdate();
                }
            }
        });
    }

    /**
     * A field left null keeps the text from the layout in place.
     */
    private void fillViews() {
        if (titleText != null) titleView.setText(titleText);
        if (messageText != null) messageView.setText(messageText);
        if (timeText != null) timeView.setText(timeText);
        if (tipsText != null) tipsView.setText(tipsText);
        if (yesText != null) yesButton.setText(yesText);
        if (updateText != null) updateButton.setText(updateText);
    }

    private void findViews() {
        yesButton = (TextView) findViewById(R.id.yes);
        updateButton = (TextView) findViewById(R.id.tv_update);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        timeView = (TextView) findViewById(R.id.time);
        tipsView = (TextView) findViewById(R.id.tv_tips);
    }

    /**
     * Stores the title only. A call made after onCreate has run does not change the shown title.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTime(String timeText) {
        this.timeText = timeText;
        // Before onCreate the view is still null, so fillViews applies the stored text later.
        // Afterwards, a null text passed here clears the view.
        if (timeView != null)
            timeView.setText(timeText);
    }

    public void setTips(String tipsText) {
        this.tipsText = tipsText;
        if (tipsView != null)
            tipsView.setText(tipsText);
    }

    public void setMessage(String messageText) {
        this.messageText = messageText;
        if (messageView != null)
            messageView.setText(messageText);
    }
}
