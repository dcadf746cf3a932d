/*
 * Displays one image, loaded by SimpleDraweeView from the "pictUrl" intent extra, and closes when
 * the image is tapped.
 */
package com.evritro.store.ui.person;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShowImageActivity extends Activity{

    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        ButterKnife.bind(this);
        // The extra must be present, because Uri.parse throws on a null string.
        String pictUrl = getIntent().getStringExtra("pictUrl");
        Uri uri = Uri.parse(pictUrl);
        sdvImg.setImageURI(uri);
    }

    @OnClick(R.id.sdv_img)
    public void onViewClicked() {
        finish();
    }

}
