/*
 * Account information screen that shows the shop account's name and bound mobile number. Its rows
 * lead to phone rebinding, the login password change and the payout account details. onCreate
 * shows placeholders, subscribes to StallMobileNoEvent and then requests the account for
 * GlobalConfig's shop id. A successful response fills accountBean and mobileNo. The phone and
 * payout rows read these values and request the account again when the values they need are
 * missing.
 */
package com.evritro.store.ui.person;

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
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.stall.StallMobileNoEvent;
import com.evritro.store.model.personal.account.AccountBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.PhoneUtils;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 账户信息
 */
public class ChangeAccountActivity extends BaseTitleActivity {
  @BindView(R.id.tv_account_name)
  TextView tvAccountName;
  @BindView(R.id.tv_mobile)
  TextView tvMobile;
  @Inject
  Navigator navigator;
  @Inject
  PersonalAccountApi accountApi;
  /**
   * Null until the first successful load; the phone event handler and the payout row both depend
   * on it.
   */
  AccountBean accountBean;
  /**
   * Holds the number after PhoneUtils.formatPhone, not the raw value kept in accountBean; the
   * phone row checks it only for emptiness.
   */
  String mobileNo;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_account);
    ButterKnife.bind(this);
    getActivityGraph().inject(this);
    getActionBarLayout().setVisibility(View.VISIBLE);
    getTitleView().setText(R.string.account_infomation);
    getBackButton().setVisibility(View.VISIBLE);
    showPlaceholders();
    subscribeMobileEvent();
    loadAccount();
  }

  private void loadAccount() {
    accountApi.getAccount(GlobalConfig.getShopId())
      .compose(bindLife(LifeCycle.DESTROY))
      .compose(RxTransformers.ioMainTransformer())
      .compose(RxTransformers.handleResult(new ResponseCallback() {
        @Override
        public void call(ResponseParser parser) {
          // The failure callback hands the parser to ResultMessage.analyzeResultErr.
          ResultMessage.analyzeResultErr(parser);
        }
      }))
      .subscribe(new ApiObserver() {
        @Override
        public void onNext(Object o) {
          handleAccountResponse((ResponseParser<AccountBean>) o);
        }

        public void handleAccountResponse(ResponseParser<AccountBean> parser) {
          super.onNext(parser);
          // Only a response that analyzeResultNormal accepts updates the fields; otherwise the
          // placeholders or earlier values stay on screen.
          if (ResultMessage.analyzeResultNormal(parser, true)) {
            accountBean = parser.getData();
            showAccountInfo();
          }
        }
      });
  }

  private void showPlaceholders() {
    tvMobile.setText("----");
    tvAccountName.setText("----");
  }

  private void subscribeMobileEvent() {
    //商户绑定手机号
    RxBus.observe(StallMobileNoEvent.class)
      .compose(bindLife(LifeCycle.DESTROY))
      .subscribe(new ApiObserver() {
        @Override
        public void onNext(Object o) {
          updateMobile((StallMobileNoEvent) o);
        }

        public void updateMobile(StallMobileNoEvent event) {
          super.onNext(event);
          if (event != null) {
            tvMobile.setText(event.getMiboleNo());
            // Requires accountBean to be loaded already; the event updates both the displayed text
            // and the stored bean.
            accountBean.setMobileno(event.getMiboleNo());
          }
        }
      });
  }

  private void showAccountInfo() {
    mobileNo = accountBean.getMobileno();
    // getBindPhoneFromUrl formats mobileNo and writes the formatted value back into the field
    // before returning it.
    tvMobile.setText(getBindPhoneFromUrl());
    tvAccountName.setText(getAccountFromUrl());
  }

  @OnClick({ R.id.rl_bind_phone, R.id.rl_login_psw, R.id.rl_aliPay_bind })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_bind_phone: {
        //绑定手机号
        if (!TextUtils.isEmpty(mobileNo)) {
          // The raw number from accountBean is passed on, not the formatted mobileNo.
          navigator.putString("Phone", accountBean.getMobileno());
          navigator.openChangeBindPhone();
        } else {
          ToastUtils.showAppToast("跳转失败");
          loadAccount();
        }
      }
      break;
      case R.id.rl_login_psw: {
        //登陆密码
        navigator.putBoolean("type", false);
        navigator.openChangePsw();
      }
      break;
      case R.id.rl_aliPay_bind: {
        //收款方式
        String alipayNo = accountBean != null ? accountBean.getAlipayAccount() : null;
        String realName = accountBean != null ? accountBean.getAlipayName() : null;
        if (accountBean != null && !TextUtils.isEmpty(alipayNo)
          && !TextUtils.isEmpty(realName)) {
          navigator.putString("alipayNo", alipayNo);
          navigator.putString("alipayName", realName);
          navigator.openPayChangeDetails();
        } else {
          loadAccount();
        }
      }
      break;
    }
  }

  public String getBindPhoneFromUrl() {
    // mobileNo is overwritten with its formatted form, which is what later emptiness checks see.
    mobileNo = PhoneUtils.formatPhone(mobileNo);
    return mobileNo;
  }

  public String getAccountFromUrl() {
    return accountBean.getMsSellerId();
  }
}
