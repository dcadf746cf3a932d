/*
 * A share sheet anchored to the bottom of the screen with five text buttons. onCreate sets the
 * layout, looks up the buttons, then attaches small listener objects that call back into this
 * dialog. Each named handler dismisses the dialog and then forwards the choice to the
 * ShareListener given through setListener. While no listener is set, these handlers do nothing,
 * not even close the dialog.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseDialog;

public class ShareDialog extends BaseDialog {

    private Context context;
    private ShareListener listener;
    TextView wechatCircle, wechatFriend, sina, qq, cancel;

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // bindViews must run before setListeners, because setListeners calls methods on the fields
        // that bindViews fills.
        bindViews();
        setListeners();
        // The window is pinned to the screen bottom, and a touch outside it closes the dialog
        // whether or not a listener is set.
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    private void bindViews() {
        wechatCircle = (TextView) findViewById(R.id.tv_wechat_circle);
        wechatFriend = (TextView) findViewById(R.id.tv_wechat_friend);
        sina = (TextView) findViewById(R.id.tv_sina);
        qq = (TextView) findViewById(R.id.tv_qq);
        cancel = (TextView) findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        wechatCircle.setOnClickListener(WechatCircleClickListener.create(this));
        wechatFriend.setOnClickListener(WechatFriendClickListener.create(this));
        sina.setOnClickListener(OnUserDefinedClickListener.create(this));
        qq.setOnClickListener(OnTemplateClickListener.create(this));
        cancel.setOnClickListener(OnCancelClickListener.create(this));
    }

    /**
     * Package-private so the listener classes in this package can call it. The dialog is dismissed
     * before the callback, so the callback runs with the sheet already closed.
     */
    final void onWechatCircleClick(View view) {
        if (listener != null) {
            ShareDialog.this.dismiss();
            listener.onWechatCircle();
        }
    }

    final void onWechatFriendClick(View view) {
        if (listener != null) {
            ShareDialog.this.dismiss();
            listener.onWechatFriend();
        }
    }

    final void onSinaClick(View view) {
        if (listener != null) {
            ShareDialog.this.dismiss();
            listener.onSina();
        }
    }

    final void onQqClick(View view) {
        if (listener != null) {
            ShareDialog.this.dismiss();
            listener.onQq();
        }
    }

    /**
     * With no listener set, the cancel button leaves the dialog open, but a touch outside still
     * closes it.
     */
    void onCancelClick(View view) {
        if (listener != null) {
            ShareDialog.this.dismiss();
            listener.onCancel();
        }
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * One callback for each share button plus cancel. Each is called after the dialog has been
     * dismissed.
     */
    public interface ShareListener {
        void onWechatCircle();
        void onWechatFriend();
        void onSina();
        void onQq();
        void onCancel();
    }

}
