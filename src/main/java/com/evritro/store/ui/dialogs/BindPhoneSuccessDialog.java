/*
 * Dialog that shows a bound phone number and, on confirm, posts that number through
 * StallEventHelper, finishes the hosting activity and closes itself. setPhone must be called
 * before the dialog is first shown, because onCreate copies phone into tvPhone only once; a later
 * setPhone only changes what the confirm button posts.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.person.helper.StallEventHelper;

/**
 * @Description 绑定手机号成功
 */

public class BindPhoneSuccessDialog extends Dialog {


    @BindView(R.id.phone)
    TextView tvPhone;

    private Context context;
    private String phone;

    public BindPhoneSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bind_phone_success, null);
        this.setContentView(inflate);
        ButterKnife.bind(this,inflate);
        Window dialogWindow = this.getWindow();
        // The context must be a BaseActivity, or this cast and the one in onViewClicked throw.
        WindowManager m = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER); //居中
        // Width is a fraction of the display width, truncated to int: a 1080-pixel-wide display
        // gives 864.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);//设置对话框宽度为屏幕宽度的80%
        dialogWindow.setAttributes(p);
        this.setCanceledOnTouchOutside(false);

        tvPhone.setText(phone);
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }


    @OnClick(R.id.bt_sure)
    public void onViewClicked() {
        // Posts the value held in phone, not the text currently shown in tvPhone.
        StallEventHelper.postEventToStallMobileNo(phone);
        ((BaseActivity) context).finish();
        dismiss();
    }
}
