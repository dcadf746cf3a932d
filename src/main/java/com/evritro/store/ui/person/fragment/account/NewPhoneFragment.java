/*
 * Second step of changing the shop's bound phone number. The fragment takes the old number and its
 * captcha from its arguments, then lets the user type a new number, request a captcha for it and
 * submit. Requesting a captcha disables the get-code button and runs a countdown that re-enables
 * it. Submit packs the new and old number/captcha pairs into one change request for the current
 * shop and, on a normal result, shows a success dialog with the formatted new number. The timer
 * and the view bindings are released in onDestroyView.
 */
package com.evritro.store.ui.person.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.account.ReqCaptchaInfo;
import com.evritro.store.model.personal.account.ReqCaptchaInfo2;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.dialogs.BindPhoneSuccessDialog;
import com.evritro.store.ui.person.textlimit.PhoneFormatWatcher;
import com.evritro.store.utils.PhoneUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.EditTextWithDel;

import javax.inject.Inject;

/**
 * 修改绑定手机--设置新手机
 */
public class NewPhoneFragment extends BaseFragment {

    /**
     * Filled by getFragmentComponent().inject(this) in onCreateView and used only for the
     * changePhone call on submit.
     */
    @Inject
    PersonalAccountApi mAccountApi;

    @BindView(R.id.edt_bind_phone)
    EditTextWithDel edtBindPhone;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.edt_code)
    EditTextWithDel edtCode;
    @BindView(R.id.btn_sumbit)
    TextView btnSumbit;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    protected Unbinder unbinder3;

    protected String newPhone, captchaCode;
    /**
     * The old number and its captcha, copied from the arguments in initViews and sent back
     * unchanged as the old half of the change request.
     */
    private String oldCode, oldMobile;
    protected final int countdownSeconds = 60;
    /**
     * Kept so onDestroyView can cancel a running countdown; it stays null until the first captcha
     * request is subscribed.
     */
    private CountDownTimer countDownTimer;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_phone, null);
        // Binding must come before initViews, which reads and writes the bound views. Injection
        // must also precede any click, because submit uses mAccountApi.
        unbinder3 = ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);
        initViews();
        return view;
    }

    private void initViews() {
        // getArguments() must be non-null. A missing key leaves the field null, and that null is
        // later sent in the old half of the request.
        oldCode = getArguments().getString("oldCode");
        oldMobile = getArguments().getString("oldMobile");
        context = getActivity();
        edtBindPhone.setText("");
        edtCode.setText("");
        btnSumbit.setText(R.string.submit);
        edtBindPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // The field takes phone input; both click handlers strip spaces from its text before using
        // it as the number.
        new PhoneFormatWatcher().attachTo(edtBindPhone);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // An empty number is rejected here as well as on submit.
                newPhone = PhoneUtils.removeSpaces(edtBindPhone.getText().toString().trim());
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showAppToast("请输入您新的绑定手机号码");
                    return;
                }
                requestCaptcha();
                break;
            case R.id.btn_sumbit:
                captchaCode = edtCode.getText().toString().trim();
                // The number is re-read on submit instead of reusing the value from get-code, so
                // an edit made after requesting the captcha is what gets submitted.
                newPhone = PhoneUtils.removeSpaces(edtBindPhone.getText().toString().trim());
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showAppToast("请输入您新的绑定手机号码");
                    return;
                }
                if (TextUtils.isEmpty(captchaCode)) {
                    ToastUtils.showAppToast("请输入验证码");
                    return;
                }
                // The new pair carries the typed number and captcha, and the old pair reuses the
                // values passed in through the arguments. Both go inside one ReqCaptchaInfo2 body.
                ReqCaptchaInfo newCaptchaInfo = new ReqCaptchaInfo();
                newCaptchaInfo.setCaptcha(captchaCode);
                newCaptchaInfo.setMobileno(newPhone);

                ReqCaptchaInfo oldCaptchaInfo = new ReqCaptchaInfo();
                oldCaptchaInfo.setCaptcha(oldCode);
                oldCaptchaInfo.setMobileno(oldMobile);

                ReqCaptchaInfo2 requestData = new ReqCaptchaInfo2();
                requestData.setNewCaptchaInfo(newCaptchaInfo);
                requestData.setOldCaptchaInfo(oldCaptchaInfo);

                // The call runs on the io scheduler, delivers on the main thread and is tied to
                // the fragment lifecycle. handleResult is given a callback that reports through
                // ResultMessage.analyzeResultErr.
                mAccountApi.changePhone(GlobalConfig.getShopId(), requestData)
                        .compose(RxTransformers.ioMainTransformer())
                        .compose(bindLifeCycle())
                        .compose(RxTransformers.handleResult(new ResponseCallback() {
                            @Override
                            public void call(ResponseParser responseParser) {
                                ResultMessage.analyzeResultErr(responseParser);
                            }
                        })).subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The dialog opens only when analyzeResultNormal returns true. newPhone is
                        // formatted again for display because it was stored without spaces.
                        if (ResultMessage.analyzeResultNormal(((ResponseParser<Object>) o))) {
                            BindPhoneSuccessDialog dialog = new BindPhoneSuccessDialog(getActivity());
                            dialog.setPhone(PhoneUtils.formatPhone(newPhone));
                            dialog.show();
                        }
                    }
                });
                break;
        }
    }

    private void requestCaptcha() {
        // The request goes through dataManager with GlobalConfig.captchaType rather than
        // mAccountApi. The countdown hooks into doOnSubscribe, so it starts when the request is
        // subscribed, whether or not the request later succeeds.
        dataManager.sendCaptcha(GlobalConfig.captchaType, newPhone)
                .compose(bindLifeCycle())
                .doOnSubscribe(this::addDisposable)
                .subscribe(new ApiObserver(getActivity()) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                    }
                });
    }

    // Starts the resend countdown as soon as the captcha request is subscribed.
    private void addDisposable(io.reactivex.disposables.Disposable disposable) throws Exception {
        startCountdown();
    }

    private void startCountdown() {
        btnGetCode.setEnabled(false);
        // The countdown lasts 30000 ms with 1000 ms ticks. The label shows whole seconds through
        // integer division; for example, a tick with l = 29400 shows 29.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                btnGetCode.setText("重新获取(" + l / 1000 + "s)");
                l = l - 1;
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button so another captcha can be
                // requested.
                btnGetCode.setText("获取验证码");
                btnGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling before unbinding ensures no tick runs against btnGetCode after unbind has set
        // it to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (unbinder3 != null) {
            unbinder3.unbind();
        }
        super.onDestroyView();
    }

}
