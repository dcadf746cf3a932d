/*
 * Runs the password-recovery screen, where the user types an account, a phone number and a
 * verification code; every edit re-evaluates the get-code and submit button states. Requesting a
 * code chains two calls. sendVerifyCode fetches server data, builds an encrypted sign from the
 * phone, today's date and that data, and keeps phone and sign in fields. verifySign then sends
 * both to request the code and, on success, starts a 60-second countdown on the get-code button.
 * Submitting posts account, phone and code through findPassword; on success it opens
 * ApplyFindPswActivity and finishes this screen. Every request is composed with
 * bindLife(LifeCycle.DESTROY), and onPause cancels the countdown.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.FindPwdBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.FindPwdCallDialog;
import com.evritro.store.ui.person.ApplyFindPswActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.EncryptUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PhoneUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.EditTextWithDel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FindPwdActivity extends BaseTitleActivity {

    /**
     * Filled by getActivityGraph().inject in onCreate; every network call on this screen goes
     * through it.
     */
    @Inject
    LoginApi mLoginApi;

    @BindView(R.id.edit_account)
    EditTextWithDel mEditAccount;
    @BindView(R.id.edit_phone)
    EditTextWithDel mEditPhone;
    @BindView(R.id.edit_code)
    EditTextWithDel mEditCode;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    /**
     * Built on the first tap of tv_phone and reused on later taps.
     */
    private FindPwdCallDialog callDialog;

    /**
     * Null until the first code is sent; onPause checks it before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * phone and sign are written in sendVerifyCode and read in verifySign, carrying state between
     * the two chained requests.
     */
    private String phone;
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mLoginApi. ButterKnife.bind then fills the @BindView fields and attaches
        // the text and click handlers that read them.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);

        init();
    }


    private void init() {
        ButterKnife.bind(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("找回密码");
        getBackButton().setVisibility(View.VISIBLE);
    }


    /**
     * 实时判断按钮是否可点击
     */
    @OnTextChanged(value = {R.id.edit_account, R.id.edit_phone, R.id.edit_code},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputAccountLogin() {

        int accountLength = mEditAccount.getText().toString().length();
        int phoneLength = mEditPhone.getText().toString().length();

        // Get-code is only marked selected here, a visual state. A tap is still possible with an
        // empty phone, and onMBtnGetCodeClicked performs the length check.
        if (phoneLength > 0) {
            mBtnGetCode.setSelected(true);
        } else {
            mBtnGetCode.setSelected(false);
        }

        // Submit is enabled only when both code and phone are non-empty; the account text plays no
        // part. For example, phone "1" with an empty code gives disabled, and phone "1" with code
        // "2" gives enabled.
        if (mEditCode.getText().toString().length() > 0 && phoneLength > 0) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }

    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_get_code)
    public void onMBtnGetCodeClicked() {
        // Only a phone of exactly 11 characters reaches sendVerifyCode; 10 or 12 characters show
        // the error toast instead.
        if (mEditPhone.getText().toString().length() == 11) {
            sendVerifyCode();
        } else {
            ToastUtils.show("手机号码不正确");
        }
    }

    /**
     * 登录按钮点击
     */
    @OnClick(R.id.btn_login)
    public void onMBtnLoginClicked() {
        // Same 11-character check first. Submission then also requires the enabled state set by
        // inputAccountLogin.
        if (mEditPhone.getText().toString().length() != 11) {
            ToastUtils.show("手机号码不正确");
        } else if (mBtnLogin.isEnabled()) {
            submitFindPwd();
        }
    }


    @OnClick(R.id.tv_phone)
    public void onTvPhone() {
        showCallDialog();
    }

    /**
     * 绑定监听事件
     */
    private void showCallDialog() {
        // The dialog is created once, but its listener is set again on every call.
        if (callDialog == null) {
            callDialog = new FindPwdCallDialog(FindPwdActivity.this);
        }

        callDialog.setListener(new FindPwdCallDialog.OnCallListener() {
            @Override
            public void onCancel() {
                callDialog.dismiss();
            }

            @Override
            public void onCall() {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so the user still confirms it there.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callDialog.dismiss();
            }
        });

        callDialog.show();
    }


    /**
     * 先请求签名数据，再用签名请求发送验证码
     */

    private void sendVerifyCode() {
        // Stored in the field because onNext and verifySign run later and read phone rather than
        // the EditText, so edits made after the tap do not change the request.
        phone = mEditPhone.getText().toString();
        if (!PhoneUtils.isValidPhone(mEditPhone.getText().toString())) {
            ToastUtils.show("手机号码不正确");
        } else {
            Map<String, String> params = new HashMap<>(1);
            params.put("mobileno", phone);
            // This first request uses handleResultDefault, the default error handling from
            // RxTransformers, rather than the message toast used by the later two requests.
            mLoginApi.getVerificationCode(params)
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.<Object>handleResultDefault())
                    .subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override
                        public void onNext(ResponseParser<Object> value) {
                            super.onNext(value);

                            Logger.logWarning("返回正确的数据。。。。。。", "call: " + value.getData());

                            // The sign is the encryption of phone, today's date string and the
                            // returned data joined by "#", in the form phone#date#data; verifySign
                            // sends it alongside phone.
                            sign = EncryptUtils.encrypt(phone + "#" + DateUtils.todayString() + "#" + value.getData());
                            verifySign();
                        }
                    });
        }
    }


    /**
     * 发送验证码
     */

    private void verifySign() {

        Map<String, String> params = new HashMap<>(2);
        params.put("mobileno", phone);
        params.put("sign", sign);

        // For error responses, the ResponseCallback logs the server message and shows it as a
        // toast. Each result that reaches doOnNext triggers onCodeSent, which starts the countdown
        // before the observer logs the result.
        mLoginApi.sendLoginCaptcha(params)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.<Object>handleResult(new ResponseCallback<Object>() {
                    @Override
                    public void call(ResponseParser<Object> parser) {
                        Log.e("错误", "call: " + parser.getMsg());
                        ToastUtils.show(parser.getMsg());
                    }
                }))
                .doOnNext(parser -> onCodeSent(null))
                .subscribe(new ApiObserver<ResponseParser<Object>>() {
                    @Override
                    public void onNext(ResponseParser<Object> parser) {
                        super.onNext(parser);

                        Logger.logWarning("返回正确的数据。。。。。。", "call: " + parser);
                    }
                });
    }

    /**
     * Called after a successful code request: it tells the user the code was sent and locks the
     * get-code button for the countdown.
     */
    void onCodeSent(Disposable disposable) throws Exception {
        ToastUtils.show("验证码已发送");
        startCountDown();
    }

    /**
     * 开启验证码计时
     */
    private void startCountDown() {
        // Ticks once per second for 60 seconds. onTick receives the remaining milliseconds, so
        // 42500 shows "42(s)" through integer division. The button is disabled on each tick and
        // re-enabled with its default label in onFinish.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                mBtnGetCode.setEnabled(false);
                mBtnGetCode.setText(l / 1000 + "(s)");
            }

            @Override
            public void onFinish() {
                mBtnGetCode.setText("获取验证码");
                mBtnGetCode.setEnabled(true);
            }
        }.start();
    }


    /**
     * 找回密码
     */

    private void submitFindPwd() {

        // Account, phone and code are read directly from the inputs at submit time.
        FindPwdBean findPwdBean = new FindPwdBean();
        findPwdBean.setAccount(mEditAccount.getText().toString());
        findPwdBean.setMobileno(mEditPhone.getText().toString());
        findPwdBean.setCaptcha(mEditCode.getText().toString());

        mLoginApi.findPassword(findPwdBean)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.<Object>handleResult(new ResponseCallback<Object>() {
                    @Override
                    public void call(ResponseParser<Object> parser) {
                        Log.e("错误", "call: " + parser.getMsg());
                        ToastUtils.show(parser.getMsg());
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<Object>>() {
                    @Override
                    public void onNext(ResponseParser<Object> parser) {
                        super.onNext(parser);

                        Logger.logWarning("返回正确的数据。。。。。。", "call: " + parser.getMsg());
                        Logger.logWarning("返回正确的数据。。。。。。", "call: " + parser.getData());
                        // Starts ApplyFindPswActivity, then finish removes this screen so that
                        // pressing back does not return to it.
                        startActivity(new Intent(CcApplication.mApplicationContext, ApplyFindPswActivity.class));
                        finish();
                    }
                });
    }


    /**
     * Leaving the screen stops the countdown and restores the get-code button, so a new code can
     * be requested as soon as the user returns.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            mBtnGetCode.setText("获取验证码");
            mBtnGetCode.setEnabled(true);
        }
    }
}
