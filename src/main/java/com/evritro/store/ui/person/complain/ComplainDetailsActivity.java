/*
 * Shows one complaint's details. It reads the complaint id from the launching intent, fetches the
 * complaint record, then fills the labels, the result and deposit text and up to five evidence
 * pictures. The fetched record is kept in complainItem, and bindComplain runs only after it
 * arrives, so every view update and picture click handler reads that stored record. Tapping a
 * shown picture opens ShowImageActivity with the picture URL under the extra key pictUrl. Pictures
 * one to four keep their space when empty, while the fifth picture also decides whether the second
 * row is shown.
 */
package com.evritro.store.ui.person.complain;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.personal.complain.ComplainItemBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.ShowImageActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

/**
 * @Desc 投诉详情
 */
public class ComplainDetailsActivity extends BaseTitleActivity{

    @Inject Navigator navigator;

    @BindView(R.id.tv_reason_title) TextView             tvReasonTitle;
    @BindView(R.id.tv_complain_type) TextView            tvComplainType;
    @BindView(R.id.tv_complain_time) TextView            tvComplainTime;
    @BindView(R.id.tv_complain_no) TextView              tvComplainNo;
    @BindView(R.id.tv_complain_reason) TextView          tvComplainReason;
    @BindView(R.id.itl_layout1) SimpleDraweeView         itlLayout1;
    @BindView(R.id.itl_layout2) SimpleDraweeView         itlLayout2;
    @BindView(R.id.itl_layout3) SimpleDraweeView         itlLayout3;
    @BindView(R.id.itl_layout4) SimpleDraweeView         itlLayout4;
    @BindView(R.id.ll_imgs1) LinearLayout                llImgs1;
    @BindView(R.id.itl_layout5) SimpleDraweeView         itlLayout5;
    @BindView(R.id.ll_imgs2) LinearLayout                llImgs2;
    @BindView(R.id.ll_imgs_layout) LinearLayout          llImgsLayout;
    @BindView(R.id.tv_complain_result) TextView          tvComplainResult;
    @BindView(R.id.tv_complain_bail) TextView            tvComplainBail;
    @BindView(R.id.tv_reply_content) TextView            mTvReplyContent;

    /**
     * Taken from the intent extra ptComplaintId and shown as the complaint number as it is,
     * instead of a value from the fetched record.
     */
    private String           complainId;
    /**
     * Set only in onNext of the details request, so it is null until then; the click handlers read
     * it at the moment of the click.
     */
    private ComplainItemBean complainItem;

    /**
     * The content view is set before ButterKnife.bind so the required views exist to be found.
     * Binding must also finish before loadComplain, whose result writes into the bound views.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_details);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        initTitleBar();
        loadComplain();
    }

    private void initTitleBar() {
        setActionBarVisible(true);
        setTitleText("投诉详情");
        setBackButtonVisible(true);
    }

    private void loadComplain() {
        // TextUtils.isEmpty treats a missing extra (null) like an empty one. Either way the method
        // stops here after the toast, no request is sent, and the views keep their layout
        // defaults.
        complainId = getIntent().getStringExtra("ptComplaintId");
        if (TextUtils.isEmpty(complainId)) {
            ToastUtils.showAppToast("投诉号(id)为空");
            return;
        }

        // The request is disposed when the activity is destroyed, and its loading and error states
        // are shown through stateLayoutHelper. The record is bound only when a successful onNext
        // arrives.
        dataManager.getComplainDetails(complainId)
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver<ComplainItemBean>(this) {

                    @Override public void onNext(ComplainItemBean complainItemBean) {
                        super.onNext(complainItemBean);
                        complainItem = complainItemBean;
                        bindComplain();
                    }
                });
    }

    /**
     * Assumes complainItem is non-null. A picture slot set to INVISIBLE receives no touches, so an
     * empty URL for pictures one to four is never opened even though every slot gets a click
     * handler.
     */
    private void bindComplain() {
        showComplainType(complainItem.getLaunchType());
        tvComplainTime.setText(DateUtils.formatDateTime(complainItem.getCreatedAt()));
        tvComplainNo.setText(complainId);
        tvComplainReason.setText(complainItem.getReason());
        tvComplainResult
                .setText(getString(R.string.complain_result, complainItem.getFines()));
        tvComplainBail.setText(getString(R.string.complain_bail));

        showImage(itlLayout1, complainItem.getPicUrl1());
        showImage(itlLayout2, complainItem.getPicUrl2());
        showImage(itlLayout3, complainItem.getPicUrl3());
        showImage(itlLayout4, complainItem.getPicUrl4());

        showOptionalImage(itlLayout5, complainItem.getPicUrl5());

        itlLayout1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openImage(complainItem.getPicUrl1());
            }
        });
        itlLayout2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openImage(complainItem.getPicUrl2());
            }
        });
        itlLayout3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openImage(complainItem.getPicUrl3());
            }
        });
        itlLayout4.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openImage(complainItem.getPicUrl4());
            }
        });
        itlLayout5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openImage(complainItem.getPicUrl5());
            }
        });
    }

    /**
     * Only launch types 1, 2 and 3 change the three labels; any other value leaves whatever text
     * the layout gave them.
     */
    private void showComplainType(int state) {
        switch (state) {
            case 1:
                tvReasonTitle.setText("商户投诉原因");
                tvComplainType.setText("商户投诉");
                mTvReplyContent.setText("商户投诉凭证：");
                break;
            case 2:
                tvReasonTitle.setText("骑士投诉原因");
                tvComplainType.setText("骑士投诉");
                mTvReplyContent.setText("骑士投诉凭证：");
                break;
            case 3:
                tvReasonTitle.setText("用户投诉原因");
                tvComplainType.setText("用户投诉");
                mTvReplyContent.setText("用户投诉凭证：");
                break;
        }
    }

    /**
     * INVISIBLE, not GONE, keeps an empty slot's space so the other pictures stay in place.
     * Example: if only picUrl2 is empty, slot two is blank and slots one, three and four keep
     * their positions.
     */
    private void showImage(SimpleDraweeView simpleDraweeView, String url){
        if (TextUtils.isEmpty(url)) {
            simpleDraweeView.setVisibility(View.INVISIBLE);
        } else {
            simpleDraweeView.setImageURI(Uri.parse(url));
            simpleDraweeView.setVisibility(View.VISIBLE);
        }
    }

    // The fifth image sits alone in the second row, so the row is hidden together with it
    private void showOptionalImage(SimpleDraweeView simpleDraweeView, String url){
        if (TextUtils.isEmpty(url)) {
            simpleDraweeView.setVisibility(View.GONE);
            llImgs2.setVisibility(View.GONE);
        } else {
            simpleDraweeView.setImageURI(Uri.parse(url));
            llImgs2.setVisibility(View.VISIBLE);
            simpleDraweeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the URL exactly as stored in the record, under the extra key pictUrl.
     */
    private void openImage(String url){
        Intent intent = new Intent();
        intent.putExtra("pictUrl", url);
        intent.setClass(ComplainDetailsActivity.this, ShowImageActivity.class);
        startActivity(intent);
    }
}
