/*
 * Previews the picture from the 'main_pic_url' extra in a square view as wide as the screen, then
 * lets the user either go back or confirm it. Confirming posts a MainPictureEvent with the url on
 * RxBus and finishes every activity in ActivityStack; changing finishes only this one. The
 * activity pushes itself onto ActivityStack in onCreate so that both finish paths can find it.
 */
package com.evritro.store.ui.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.model.event.stall.MainPictureEvent;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.ActivityStack;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.DraweeUtils;
import com.evritro.store.utils.ImageUrlUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrePictureActivity extends BaseTitleActivity {

    @BindView(R.id.tv_change_pic)
    TextView tvChangePic;

    @BindView(R.id.tv_confirm_pic)
    TextView tvConfirmPic;

    @BindView(R.id.sdv_template_pic)
    SimpleDraweeView sdvTemplatePic;

    private String mainPicUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        setContentView(R.layout.activity_pre_picture);
        ButterKnife.bind(this);
        initTitleAndPicture();
    }

    private void initTitleAndPicture() {
        setTitleText(getResources().getString(R.string.txt_template_title));
        mainPicUrl = getIntent().getStringExtra("main_pic_url");
        // The screen width is used for both sides, so the view and the requested image are square.
        // A 1080-px-wide screen, for example, asks for a 1080×1080 image.
        int width = DensityUtils.getScreenWidth(this);
        DraweeUtils.setViewSize(sdvTemplatePic, width, width);
        String url = ImageUrlUtils.buildFixedUrl(mainPicUrl, width, width);
        // The URL is built before this check but is loaded only when the extra is non-empty;
        // otherwise the view is left without an image.
        if (!TextUtils.isEmpty(mainPicUrl)) {
            sdvTemplatePic.setImageURI(Uri.parse(url));
        }
    }

    @OnClick({R.id.tv_change_pic, R.id.tv_confirm_pic})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_pic:
                ActivityStack.finishActivity(this);
                break;
            case R.id.tv_confirm_pic:
                // mainPicUrl is posted exactly as read from the intent, even when it is empty or
                // null.
                RxBus.post(new MainPictureEvent(mainPicUrl));
                ActivityStack.finishAll();
                break;
        }
    }

}
