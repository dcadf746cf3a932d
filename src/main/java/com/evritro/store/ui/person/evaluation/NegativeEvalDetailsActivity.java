/*
 * Shows one negative evaluation. onCreate inflates the layout, binds views, injects the Navigator,
 * sets up the title and the product-remark list, and wires the save view to open the punish rule
 * page. It then requests the evaluation by the rkShopId intent extra. showEvaluation receives the
 * result. It fills the text fields and shows up to three photos, each opening ShowImageActivity
 * when tapped. It appends product remarks to the list behind the adapter. Last, it picks which
 * punishment and give-back sections are visible from the isMalicious flag.
 */
package com.evritro.store.ui.person.evaluation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evritro.store.model.personal.ProductEvalBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.ShowImageActivity;
import com.evritro.store.ui.person.adapter.ProductEvalAdapter;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 压差评评价详情
 *
 */
public class NegativeEvalDetailsActivity extends BaseTitleActivity {

    /**
     * NegativeEvalDetailsActivity_MembersInjector assigns this field; onBackTextClick reads it.
     */
    @Inject Navigator navigator;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_number_no) TextView tvNumberNo;
    @BindView(R.id.tv_all_eval) TextView tvAllEval;
    @BindView(R.id.tv_quality_eval) TextView tvQualityEval;
    @BindView(R.id.tv_num_eval) TextView tvNumEval;
    @BindView(R.id.tv_negative_reason) TextView tvNegativeReason;
    @BindView(R.id.sdv_img1) SimpleDraweeView sdvImg1;
    @BindView(R.id.sdv_img2) SimpleDraweeView sdvImg2;
    @BindView(R.id.sdv_img3) SimpleDraweeView sdvImg3;
    @BindView(R.id.rv_goods_eval) RecyclerView mRv;
    @BindView(R.id.tv_punish) TextView tvPunish;
    @BindView(R.id.tv_punish_mokey) TextView tvPunishMokey;
    @BindView(R.id.tv_punish_deduct) TextView tvPunishDeduct;
    @BindView(R.id.ll_punish) LinearLayout llPunish;
    @BindView(R.id.ll_punish_gray) LinearLayout llPunishGray;
    @BindView(R.id.ll_line) View llLine;
    @BindView(R.id.tv_give_back) TextView tvGiveBack;
    @BindView(R.id.tv_give_back_reason) TextView tvGiveBackReason;
    @BindView(R.id.tv_give_back_again) TextView tvGiveBackAgain;
    @BindView(R.id.ll_give_back) LinearLayout llGiveBack;

    /**
     * This one list object is shared with productAdapter. showEvaluation appends to it and then
     * notifies the adapter, so the list must not be replaced after initTitleAndList.
     */
    List<ProductEvalBean.ProductRemarkBean> productRemarks = new ArrayList<>();
    ProductEvalAdapter productAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before initTitleAndList,
        // which uses mRv.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negative_eval_details);
        ButterKnife.bind(this);
        // Injection comes before setupListeners, whose click path reaches navigator.
        getActivityGraph().inject(this);
        initTitleAndList();
        setupListeners();
        // Loading starts last, once productAdapter exists, because showEvaluation writes into it.
        loadEvaluation();
    }

    private void initTitleAndList() {
        setActionBarVisible(true);
        setTitleText("评价详情");
        setBackButtonVisible(true);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductEvalAdapter(productRemarks);
        mRv.setAdapter(productAdapter);
    }

    /**
     * Loads the evaluation for the shop id passed in the intent.
     */
    private void loadEvaluation() {
        // A missing or empty extra counts as absent. Only a toast is shown and no request is made,
        // so the fields stay unfilled.
        String rkShopId = getIntent().getStringExtra("rkShopId");
        if (TextUtils.isEmpty(rkShopId)) {
            ToastUtils.showAppToast("订单号为空");
        } else {
            // The request is tied to the DESTROY lifecycle event and to stateLayoutHelper before
            // subscribing. Each emitted ProductEvalBean reaches showEvaluation.
            dataManager.getProductEval(rkShopId)
                    .compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxViewBinder.<ProductEvalBean>bindState(stateLayoutHelper))
                    .subscribe(new ApiObserver<ProductEvalBean>(this) {
                        @Override
                        public void onNext(ProductEvalBean productEvalBean) {
                            // ApiObserver's own onNext handling runs first, then the bean is
                            // rendered.
                            super.onNext(productEvalBean);
                            showEvaluation(productEvalBean);
                        }
                    });
        }

    }

    /**
     * evaluation is final so the three image listeners can capture it. Each listener reads its URL
     * only when tapped.
     */
    private void showEvaluation(final ProductEvalBean evaluation) {
        tvTime.setText(DateUtils.formatDateTime(evaluation.getRemarkAt()));
        tvNumberNo.setText(evaluation.getCoSubOrderId());
        tvAllEval.setText(evaluation.getStarLevelDesc());
        tvQualityEval.setText(evaluation.getQualityLevelDesc());
        tvNumEval.setText(evaluation.getNumTabDesc());
        tvNegativeReason.setText(evaluation.getContent());

        // loadImage hides any slot whose URL is null or empty. With only one photo, for example,
        // slots two and three collapse.
        loadImage(sdvImg1, evaluation.getRkPicUrl1());
        loadImage(sdvImg2, evaluation.getRkPicUrl2());
        loadImage(sdvImg3, evaluation.getRkPicUrl3());

        // Listeners are attached even to hidden images. A GONE view takes no clicks, so only shown
        // photos open ShowImageActivity, with their URL in the pictUrl extra.
        sdvImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("pictUrl", evaluation.getRkPicUrl1());
                intent.setClass(NegativeEvalDetailsActivity.this, ShowImageActivity.class);
                NegativeEvalDetailsActivity.this.startActivity(intent);
            }
        });
        sdvImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("pictUrl", evaluation.getRkPicUrl2());
                intent.setClass(NegativeEvalDetailsActivity.this, ShowImageActivity.class);
                NegativeEvalDetailsActivity.this.startActivity(intent);
            }
        });

        sdvImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("pictUrl", evaluation.getRkPicUrl3());
                intent.setClass(NegativeEvalDetailsActivity.this, ShowImageActivity.class);
                NegativeEvalDetailsActivity.this.startActivity(intent);
            }
        });
        // getAmount() is formatted through the eval_details_price string resource.
        tvPunishMokey.setText(getString(R.string.eval_details_price, evaluation.getAmount()));
        // addAll appends rather than replaces. A second call would add its rows after the existing
        // ones, and notifyDataSetChanged then redraws the whole list.
        productRemarks.addAll(evaluation.getProductRemark());
        productAdapter.notifyDataSetChanged();
        //返还和恶意 1 是，0 否
        if (evaluation.getIsMalicious() == 1) {
            //恶意，展示返回原因
            llGiveBack.setVisibility(View.VISIBLE);
            // Malicious case: the gray punish block replaces the normal one. llLine keeps whatever
            // visibility the layout gave it.
            llPunish.setVisibility(View.GONE);
            llPunishGray.setVisibility(View.VISIBLE);

        } else {
            // Any value other than 1 lands here, so isMalicious 2 renders exactly like 0. The
            // divider, give-back section and gray block are hidden, and the normal punish block is
            // shown.
            llLine.setVisibility(View.GONE);
            llGiveBack.setVisibility(View.GONE);
            llPunishGray.setVisibility(View.GONE);
            llPunish.setVisibility(View.VISIBLE);
        }
    }

    /** Opens the punish rule page. */
    void onBackTextClick(View view) {
        // Reached through NegativeEvalDetailsClickListener, which setupListeners attaches to the
        // save view.
        navigator.openNegativeEvalPunishRule();
    }

    private void setupListeners() {
        getSaveView().setOnClickListener(NegativeEvalDetailsClickListener.create(this));
    }

    /**
     * Load image
     *
     * @param imgView the image view
     * @param path    the image path
     */
    private void loadImage(SimpleDraweeView imgView, String path) {
        // A null or empty path hides the view so no blank placeholder takes space. Otherwise the
        // URI is set and the view shown.
        if (TextUtils.isEmpty(path)) {
            imgView.setVisibility(View.GONE);
        } else {
            imgView.setImageURI(Uri.parse(path));
            imgView.setVisibility(View.VISIBLE);
        }
    }
}
