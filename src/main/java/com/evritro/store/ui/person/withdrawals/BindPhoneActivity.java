/*
 * Verifies a phone number with a code, then binds it to the shop account or changes it. The phone
 * and a numeric type arrive as intent extras, and the type decides which submit request runs.
 * Requesting a code starts a 30-second countdown that disables the request button; onDestroy
 * cancels the timer. A submit sends the phone, shop id and entered code, and finishes on a
 * successful response. A link for users who got no code opens a dialog.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.CallBusinessManagerDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.EditTextWithDel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BindPhoneActivity extends BaseTitleActivity {


    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_code)
    EditTextWithDel mEdtCode;
    @BindView(R.id.btn_get_code)
    TextView mBtnGetCode;
    @BindView(R.id.btn_sumbit)
    TextView mBtnSumbit;
    @BindView(R.id.tv_not_code)
    TextView mTvNotCode;


    @Inject
    Navigator navigator;

    private String tag = getClass().getName();

    /**
     * Comes from the intent; if the extra is missing it stays null and is sent as-is in every
     * request.
     */
    private String phone;
    private CountDownTimer countDownTimer;

    /**
     * Defaults to 999 when the extra is absent; only 1 (bind) and 2 (change) lead to a request.
     */
    private int bindType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_bind_phone);
        // bind must come before setupViews, which writes to mTvPhone.
        ButterKnife.bind(this);
        setupViews();
    }


    private void setupViews() {
        setActionBarVisible(true);
        setTitleText("输入验证码");
        setBackButtonVisible(true);

        bindType = getIntent().getIntExtra("type", 999);
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText(getString(R.string.withdrawals_bind_phone, phone));

    }

    @OnClick(R.id.btn_get_code)
    public void onMBtnGetCodeClicked() {
        requestVerifyCode();
    }

    @OnClick(R.id.btn_sumbit)
    public void onMBtnSumbitClicked() {
        // Any other type, including the 999 default, makes a submit click do nothing, with no
        // toast and no request.
        if (bindType == 1) {
            submitCodeForBind();
        } else if (bindType == 2) {
            submitCodeForChange();
        }
    }

    @OnClick(R.id.tv_not_code)
    public void onMTvNotCodeClicked() {

        CallBusinessManagerDialog callBusinessManagerDialog = new CallBusinessManagerDialog(this);
        callBusinessManagerDialog.show();

    }

    private void submitCodeForBind() {

        // Only emptiness is checked. The code is not trimmed, so a code made only of spaces is
        // sent.
        if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
            ToastUtils.showAppToast("请填写验证码");
            return;
        }

        final Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("clientId", GlobalConfig.shopId);
        // The code goes under the "password" key. Both submit paths build the same map and differ
        // only in the endpoint they call.
        map.put("password", mEdtCode.getText().toString());

        dataManager.bindPhone(map).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ResponseParser<Object>>(BindPhoneActivity.this) {
                    @Override
                    public void onNext(ResponseParser<Object> value) {
                        super.onNext(value);
                        ToastUtils.showAppToast("绑定成功");

                        BindPhoneActivity.this.finish();
                    }
                });
    }


    private void submitCodeForChange() {
        if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
            ToastUtils.showAppToast("请填写验证码");
            return;
        }

        final Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("clientId", GlobalConfig.shopId);
        map.put("password", mEdtCode.getText().toString());

        // The same map as the bind path, sent to the change endpoint instead.
        dataManager.changePhone(map).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ResponseParser<Object>>(BindPhoneActivity.this) {
                    @Override
                    public void onNext(ResponseParser<Object> value) {
                        super.onNext(value);

                        ToastUtils.showAppToast("绑定成功");

                        BindPhoneActivity.this.finish();
                    }
                });
    }

    private void requestVerifyCode() {

        // doOnSubscribe starts the countdown as soon as the request is subscribed, before any
        // response arrives, so the button locks even if the request later fails.
        dataManager.sendVerifyCode(GlobalConfig.shopId, phone).compose(bindLife(LifeCycle.DESTROY))
                .doOnSubscribe(this::onCodeRequestSubscribed)
                .subscribe(new ApiObserver<ResponseParser<Object>>(this) {
                    @Override
                    public void onNext(ResponseParser<Object> value) {
                        super.onNext(value);
                        Log.e(tag, "onNext: " + value);
                    }
                });

    }

    /**
     * Used as a method reference for doOnSubscribe; the throws clause matches RxJava's Consumer
     * signature.
     */
    void onCodeRequestSubscribed(Disposable disposable) throws Exception {
        startCountDown();
    }

    /**
     * Each call makes a new timer, and the field keeps only the latest, so onDestroy cancels only
     * that one.
     */
    private void startCountDown() {
        mBtnGetCode.setEnabled(false);
        // 30000 ms in total, ticking every 1000 ms. The label shows whole seconds through integer
        // division, so 29400 ms shows 29s.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                millisUntilFinished--;

            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button so another code can be requested.
                mBtnGetCode.setText("获取验证码");
                mBtnGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise update mBtnGetCode after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
