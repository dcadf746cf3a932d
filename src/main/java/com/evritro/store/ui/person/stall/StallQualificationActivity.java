/*
 * Lists a stall's qualification documents and opens a viewer for each. onCreate binds views,
 * injects Navigator and StallApi, and fires getShopPictures for picture types 2, 3, 4 and 6, each
 * result calling applyLicense with the first URL or an empty string. applyLicense stores the URL
 * per type and adjusts the matching row, and a StallLicenseEvent from RxBus can later replace the
 * food-license URL and mark it passed. Click handlers send title, pass flag, type and URL through
 * the navigator to the license screen.
 */
package com.evritro.store.ui.person.stall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.stall.StallLicenseEvent;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class StallQualificationActivity extends BaseTitleActivity {

    @BindView(R.id.tv_food_desc)
    TextView tvFoodDesc;
    @BindView(R.id.tv_businessLicense)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_personalPermit)
    TextView tvPersonalPermit;
    @BindView(R.id.rl_food_license)
    RelativeLayout rlFoodLicense;
    @BindView(R.id.v_food_space)
    View vFoodSpace;
    @Inject
    Navigator navigator;
    @Inject
    StallApi stallApi;

    /**
     * These start empty and stay empty until the matching response arrives, so a tap before then
     * takes the empty-URL path.
     */
    private String businessLicenseUrl = "";
    private String foodLicenseUrl = "";
    private String personalPermitUrl = "";
    private String sixthLicenseUrl = "";
    /**
     * Becomes true once the food license has a URL from the server or an event, and is sent as
     * ispass when the food row is tapped.
     */
    private boolean foodLicensePassed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stall_qualification);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.stall_business_qualification_title);
        getBackButton().setVisibility(View.VISIBLE);
        // The four requests are independent and may finish in any order; each result touches only
        // the fields for its own type.
        loadLicense(2);
        loadLicense(3);
        loadLicense(4);
        loadLicense(6);
        subscribeLicenseEvent();
    }

    private void loadLicense(final int type) {
        // Queries by user id rather than shop id and is disposed on DESTROY; io for work and main
        // thread for delivery keep applyLicense on the UI thread.
        stallApi.getShopPictures(GlobalConfig.getUserId(), type).compose(bindLife(LifeCycle.DESTROY)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).share()
                .observeOn(AndroidSchedulers.mainThread()).compose(RxTransformers.handleResult(new ResponseCallback() {
            @Override
            public void call(ResponseParser responseParser) {
                ResultMessage.analyzeResultErr(responseParser);
            }
        })).subscribe(new ApiObserver() {
            public void handleResponse(ResponseParser<List<String>> response) {
                super.onNext(response);
                // Only a normal result updates the screen, with errors going to analyzeResultErr;
                // an empty list is treated as no picture, e.g. type 3 with an empty list hides the
                // food row.
                if (ResultMessage.analyzeResultNormal(response, true)) {
                    if (response.getData().size() > 0) {
                        applyLicense(type, response.getData().get(0));
                    } else {
                        applyLicense(type, "");
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseParser<List<String>>) o);
            }
        });
    }

    private void subscribeLicenseEvent() {
        RxBus.observe(StallLicenseEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            public void handleEvent(StallLicenseEvent event) {
                super.onNext(event);
                // The event sets the same approved text and colour as a non-empty type-3 response
                // but leaves the row's visibility as it was.
                if (event != null) {
                    foodLicenseUrl = event.getUrl();
                    tvFoodDesc.setText(R.string.stall_audit_approval);
                    tvFoodDesc.setTextColor(getResources().getColor(R.color.color_43C44C));
                    foodLicensePassed = true;
                }
            }

            @Override
            public void onNext(Object o) {
                handleEvent((StallLicenseEvent) o);
            }
        });
    }

    /**
     * Types other than 2, 3, 4 and 6 fall through without effect.
     */
    private void applyLicense(int type, String url) {
        if (type == 2) {//营业执照
            // An empty URL relabels the row; a non-empty one leaves the layout's text untouched.
            if (TextUtils.isEmpty(url)) {
                tvBusinessLicense.setText("未上传");
            }

            businessLicenseUrl = url;
        } else if (type == 3) {//食品经营许可证
            foodLicenseUrl = url;
            // The row and its spacer are shown only when a URL exists, and only then is the
            // approved state set; an empty URL does not reset foodLicensePassed.
            if (TextUtils.isEmpty(foodLicenseUrl)) {
                rlFoodLicense.setVisibility(View.GONE);
                vFoodSpace.setVisibility(View.GONE);
            } else {
                rlFoodLicense.setVisibility(View.VISIBLE);
                vFoodSpace.setVisibility(View.VISIBLE);
                tvFoodDesc.setText(R.string.stall_audit_approval);
                tvFoodDesc.setTextColor(getResources().getColor(R.color.color_43C44C));
                foodLicensePassed = true;
            }
        } else if (type == 4) {//个体工商户营业执照
            personalPermitUrl = url;
            if (TextUtils.isEmpty(url)) {
                tvPersonalPermit.setText("未上传");
            }
        } else if (type == 6) {
            sixthLicenseUrl = url;
        }
    }

    @OnClick(R.id.rl_business_license)
    public void doStallBusinessLicense() {
        // An empty URL, including before the type-2 response arrives, shows a toast instead of
        // navigating.
        if (TextUtils.isEmpty(businessLicenseUrl)) {
            ToastUtils.showAppToast("请联系客服");
        } else {
            navigator.putString("title", getResources().getString(R.string.stall_business_license));
            // Business and personal permits are opened with ispass true, whereas the food license
            // sends its tracked flag.
            navigator.putBoolean("ispass", true);
            navigator.putInt("type", 2);
            navigator.putString("picturl", businessLicenseUrl);
            navigator.openStallBusinessLicense();
        }
    }

    @OnClick(R.id.rl_food_license)
    public void doStallFoodDistributionLicense() {//食品经营许可证
        // Unlike the other two document rows, this sends foodLicenseUrl and foodLicensePassed as
        // they are, even when empty or false.
        navigator.putString("title", getResources().getString(R.string.stall_food_distribution_license));
        navigator.putBoolean("ispass", foodLicensePassed);
        navigator.putInt("type", 3);
        navigator.putString("picturl", foodLicenseUrl);
        navigator.openStallBusinessLicense();
    }

    @OnClick(R.id.rl_person_license)
    public void doStallPersonalPermit() {//个人营业执照
        if (TextUtils.isEmpty(personalPermitUrl)) {
            ToastUtils.showAppToast("请联系客服");
        } else {
            navigator.putString("title", getResources().getString(R.string.stall_personal_permit));
            navigator.putBoolean("ispass", true);
            navigator.putInt("type", 4);
            navigator.putString("picturl", personalPermitUrl);
            navigator.openStallBusinessLicense();
        }
    }

    @OnClick(R.id.rl_agrement)
    public void doStallContractAgreement() {//合同协议
        // Uses capitalised Title and Url keys rather than the license screen's lower-case ones,
        // then opens the web view.
        navigator.putString("Title", "合同协议");
        navigator.putString("Url", "https://mixed.shop.example/seller/agreement/store_protocol.html");
        navigator.openWebX5View();
    }
}
