/*
 * Shows a dialog anchored to the bottom of the window with change and cancel buttons, both
 * forwarding clicks to one OnChangeBankListener. The listener is read at click time, so it can be
 * set before or after showing. With no listener set, both buttons do nothing. Neither button
 * dismisses the dialog itself.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseDialog;

/**
 * 描述：更换银行卡的底部弹窗
 */
public class ChangeBankDialog extends BaseDialog {

    private Context context;
    TextView changeButton;
    TextView cancelButton;
    private OnChangeBankListener listener;

    public ChangeBankDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_bank);
        // findViews must run before setListeners, which dereferences both buttons.
        findViews();
        setListeners();
        Window window = getWindow();
        // Gravity is applied to the dialog window, which places it at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        // A touch outside cancels the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);
    }

    private void findViews() {
        changeButton = (TextView) findViewById(R.id.tv_change);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeClick(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(v);
            }
        });
    }

    final void onChangeClick(View v) {
        if (listener != null)
            listener.onChange();
    }

    private void onCancelClick(View v) {
        if (listener != null)
            listener.onCancel();
    }

    /**
     * Passing null turns both buttons into no-ops.
     */
    public void setListener(OnChangeBankListener listener) {
        this.listener = listener;
    }

    public interface OnChangeBankListener {
        void onChange();

        void onCancel();
    }

}
