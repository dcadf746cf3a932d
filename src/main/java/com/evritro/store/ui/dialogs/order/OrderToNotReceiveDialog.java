/*
 * Informational dialog about orders not being received. It fills 80% of the screen width, closes
 * on an outside touch, and offers two buttons: one simply dismisses, the other opens
 * NotificationConfigActivity first.
 */
package com.evritro.store.ui.dialogs.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.person.NotificationConfigActivity;

public class OrderToNotReceiveDialog extends Dialog {

    private Context context;

    public OrderToNotReceiveDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
        this.context = context;
    }


    public OrderToNotReceiveDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_order_not_receive, null);
        setContentView(root);
        // No views are kept as fields; binding is needed only to attach the @OnClick handler.
        ButterKnife.bind(this, root);
        Window dialogWindow = getWindow();
        // Context must be a BaseActivity or this cast fails.
        WindowManager m = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.bt_known, R.id.bt_forword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_forword:
                Intent intent = new Intent(context, NotificationConfigActivity.class);
                // The new-task flag lets the launch work from a non-Activity Context as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The dialog is closed once the settings screen is launched, so it is gone when
                // the user returns.
                dismiss();
                break;
            case R.id.bt_known:
                dismiss();
                break;
        }
    }
}
