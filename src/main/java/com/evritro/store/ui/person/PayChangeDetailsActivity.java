/*
 * Shows the Alipay account number and name passed in the intent extras, together with a business
 * manager contact fetched for the current shop, and offers tap targets that dial that contact.
 * onCreate draws the Alipay lines and dashes for the contact at once, then calls loadContact. A
 * response that passes the check is stored in businessManager and drawn by showContact.
 * doCallContactPhone reads that field, so until a request succeeds a tap shows a toast and
 * requests the contact again.
 */
package com.evritro.store.ui.person;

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
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.account.BusinessManagerBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.DialUtils;
import com.evritro.store.utils.PhoneUtils;
import com.evritro.store.utils.ResUtil;
import com.evritro.store.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * 付款修改自修详情
 */

public class PayChangeDetailsActivity extends BaseTitleActivity {


    @BindView(R.id.sdv_contact_head) SimpleDraweeView mSdwContactHead;
    @BindView(R.id.tv_contact_name) TextView mTvContactName;
    @BindView(R.id.tv_contact_phone) TextView mTvContactPhone;
    @BindView(R.id.tv_bill_alipay_no) TextView tvBillAlipayNo;
    @BindView(R.id.tv_bill_alipay_name) TextView tvBillAlipayName;
    @Inject Navigator navigator;
    @Inject ContactServiceApi afterSaleApi;
    /**
     * Null until a successful response arrives; doCallContactPhone checks for that.
     */
    BusinessManagerBean businessManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_change_details);
        ButterKnife.bind(this);
        // Injection has to come before loadContact, which uses afterSaleApi.
        getActivityGraph().inject(this);

        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.account_modify_alipay_infomation);
        getBackButton().setVisibility(View.VISIBLE);

        showAlipayInfo();
        loadContact();

    }

    private void loadContact() {
        // The request is subscribed on the RxJava io scheduler and its results are delivered on
        // the Android main thread, so showContact can safely update views; failed results are
        // reported through analyzeResultErr.
        afterSaleApi.getMasterContact(GlobalConfig.getShopId())
            .compose(bindLife(LifeCycle.DESTROY))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.handleResult(new ResponseCallback() {
                @Override
                public void call(ResponseParser parser) {
                    ResultMessage.analyzeResultErr(parser);
                }
            }))
            .subscribe(new ApiObserver<ResponseParser<BusinessManagerBean>>() {

                @Override
                public void onNext(ResponseParser<BusinessManagerBean> parser) {
                    super.onNext(parser);
                    if (ResultMessage.analyzeResultNormal(parser, true)) {
                        businessManager = parser.getData();
                        showContact();
                    }
                }

            });
    }

    private void showAlipayInfo() {
        String accountNo = getIntent().getStringExtra("alipayNo");
        String alipayName = getIntent().getStringExtra("alipayName");

        tvBillAlipayNo.setText(ResUtil.formatResString(this, R.string.business_alipay_no, accountNo));
        tvBillAlipayName.setText(ResUtil.formatResString(this, R.string.business_alipay_name, alipayName));
        // The contact rows show dashes until loadContact succeeds.
        showContactInfo("----", "----");
    }

    private void showContact() {
        // Only the displayed phone number goes through PhoneUtils.formatPhone; dialing uses the
        // raw getMobileno value.
        showContactInfo(businessManager.getName(), PhoneUtils.formatPhone(businessManager.getMobileno()));
    }

    private void showContactInfo(String name, String phone) {
        // Every call shows the same fixed resource as the head image, whatever contact is shown.
        Uri uri = Uri.parse("res:///2130837902");
        mSdwContactHead.setImageURI(uri);
        mTvContactName.setText(name);
        mTvContactPhone.setText(phone);
    }

    @OnClick({R.id.ll_call_phone, R.id.iv_phone})
    public void doCallContactPhone() {
        // 联系人信息可能尚未加载
        String phone = businessManager == null ? null : businessManager.getMobileno();
        // A phone that is null or empty, either because nothing has loaded yet or because the
        // server returned none, shows a toast and starts a new request; otherwise the raw number
        // is dialed.
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showAppToast("\u547c\u53eb\u4e1a\u52a1\u7ecf\u7406\u5931\u8d25");
            loadContact();
        } else {
            DialUtils.dial(this, phone);
        }

    }
}
