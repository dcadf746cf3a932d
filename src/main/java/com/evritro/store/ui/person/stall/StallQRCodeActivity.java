/*
 * Displays a stall QR code image in a SimpleDraweeView, loaded from a fixed URL when the screen is
 * created, and answers the save button with a short toast.
 */
package com.evritro.store.ui.person.stall;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @Title: 摊位二维码
 */
public class StallQRCodeActivity extends BaseTitleActivity {

    /**
     * Set by StallQRCodeActivity_ViewBinding and set to null again by its unbind.
     */
    @BindView(R.id.sdv_qrcode)
    SimpleDraweeView sdvQrcode;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and ButterKnife binding must come before loadQrImage, which uses sdvQrcode.
        setContentView(R.layout.activity_stall_qrcode);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_stall_qrcode);
        getBackButton().setVisibility(View.VISIBLE);

        loadQrImage();
    }

    private void loadQrImage() {
        // The address is a string literal and does not depend on the current shop or user.
        sdvQrcode.setImageURI(Uri.parse("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1508319918180&di=15eb4447c750d5f0561d3e41726a46f4&imgtype=0&src=http%3A%2F%2Fimg002.21cnimg.com%2Fphotos%2Falbum%2F20140519%2Fm600%2F3B7C83C9B7C080845E0DD2DA56161019.jpg"));
    }

    @OnClick(R.id.btn_save)
    public void doSave() {
        Toast.makeText(this, "Save Success !", Toast.LENGTH_SHORT).show();
    }
}
