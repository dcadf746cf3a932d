/*
 * First step of changing the bound phone number. The fragment shows the current number read-only,
 * requests a captcha for it, and checks the captcha the user types. A get-code click sends the
 * captcha request and starts a background thread that posts one message per second to a Handler,
 * which updates the button label and finally re-enables the button. When the check returns a
 * normal result, the number and captcha are passed to a NewPhoneFragment added to fl_container,
 * and a ChangePhoneEvent is posted on RxBus.
 */
package com.evritro.store.ui.person.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.personal.ChangePhoneEvent;
import com.evritro.store.model.personal.account.ReqCaptchaInfo;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.PhoneUtils;
import com.evritro.store.utils.StringResUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 修改绑定手机
 */
public class OldPhoneFragment extends BaseFragment {


    /**
     * Used only to request the captcha for the current number.
     */
    @Inject
    LoginApi loginApi;
    @Inject
    Navigator navigator;
    /**
     * Used only for checkCaptcha on submit.
     */
    @Inject
    PersonalAccountApi mAccountApi;


    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.edt_bind_phone)
    EditTextWithDel edtBindPhone;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.edt_code)
    EditTextWithDel edtCode;
    @BindView(R.id.btn_sumbit)
    TextView btnSumbit;
    protected Unbinder unbinder4;

    /**
     * After initViews, phoneNumber holds the current number without spaces. captchaCode is the
     * last submitted code and is passed on to NewPhoneFragment.
     */
    protected String phoneNumber, captchaCode;
    /**
     * The number of one-second ticks the countdown thread posts before re-enabling the button.
     */
    protected final int countdownSeconds = 60;
    private Context context;
    /**
     * Reused for every captcha request; each click overwrites its single mobileno entry.
     */
    Map<String, String> requestParams = new HashMap<>(1);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_phone, null);
        unbinder4 = ButterKnife.bind(this, view);
        // Binding comes before initViews, which uses tvBindPhone, edtBindPhone and btnSumbit.
        getFragmentComponent().inject(this);
        initViews();
        return view;
    }


    private void initViews() {
        context = getActivity();
        // Expects a Phone string argument. The number is formatted for the label first and only
        // then stripped of spaces, so requests use the bare number.
        phoneNumber= this.getArguments().getString("Phone");
        // The layout is shared with NewPhoneFragment: the editable number field is hidden and the
        // read-only label is shown instead.
        edtBindPhone.setVisibility(View.GONE);
        tvBindPhone.setVisibility(View.VISIBLE);
        tvBindPhone.setText(PhoneUtils.formatPhone(phoneNumber));
        btnSumbit.setText(R.string.next_step);
        phoneNumber = PhoneUtils.removeSpaces(phoneNumber);
    }


    /**
     * A Handler built with no argument binds to the looper of the thread that constructs the
     * fragment, so messages from the countdown thread are handled on that thread rather than on
     * the sleeping one.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msgNumber) {
            switch (msgNumber.what) {
                // A what value of 0 carries the remaining seconds in arg1 and only updates the
                // label; for example, arg1 = 60 formats R.string.time_countdown with 60.
                case 0:
                    btnGetCode.setText(StringResUtils.getStringWithIntArg(context,R.string.time_countdown,
                            msgNumber.arg1));
                    break;
                // A what value of 1 is sent once after the last tick. It restores the enabled
                // background, the text colour and the get-code text.
                case 1:
                    btnGetCode.setEnabled(true);
                    btnGetCode.setBackgroundResource(R.drawable.bg_red_corner_bound);
                    btnGetCode.setTextColor(context.getResources().getColor(R.color.color_FF6064));
                    btnGetCode.setText(R.string.get_code);
                    break;
            }
            super.handleMessage(msgNumber);
        }

    };

    @OnClick({R.id.btn_get_code, R.id.btn_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The captcha goes to the current number. The countdown starts right after the
                // request is subscribed, without waiting for the response.
                requestParams.put("mobileno",phoneNumber);
                loginApi.getCaptcha(requestParams)
                        .compose(RxTransformers.ioMainTransformer())
                        .compose(RxTransformers.handleResult(new ResponseCallback() {
                            @Override
                            public void call(ResponseParser responseParser) {
                                ResultMessage.analyzeResultErr(responseParser);
                            }
                        })).subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        ResultMessage.analyzeResultNormal(((ResponseParser<Object>) o),true);
                    }
                });
                // Each click starts a new plain thread. The button is disabled at once, so it
                // cannot be clicked again until message 1 arrives.
                new Thread(new CountdownRunnable()).start();
                btnGetCode.setEnabled(false);
                btnGetCode.setBackgroundResource(R.drawable.bg_gray_bbbbbb_rect);
                btnGetCode.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_sumbit:
                captchaCode = edtCode.getText().toString().trim();
                // Empty input stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(captchaCode)) {
                    ToastUtils.showAppToast("请输入验证码");
                    return;
                }
                ReqCaptchaInfo reqCaptchaInfo=new ReqCaptchaInfo();
                reqCaptchaInfo.setCaptcha(captchaCode);
                reqCaptchaInfo.setMobileno(phoneNumber);
                // The call subscribes on the io scheduler and observes on the main thread. share()
                // lets subscribers use one upstream call. handleResult is given a callback that
                // reports through analyzeResultErr.
                mAccountApi.checkCaptcha(reqCaptchaInfo)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .share()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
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
                        // Only a normal result moves on to the new-number step.
                        if (ResultMessage.analyzeResultNormal(((ResponseParser<Object>) o))) {
                            showNewPhoneFragment();
                        }

                    }
                });
                break;
        }
    }

    /**
     * The bundle keys oldMobile and oldCode match what NewPhoneFragment.initViews reads.
     * commitAllowingStateLoss lets the add go through even after state has been saved.
     */
    private void showNewPhoneFragment(){
        FragmentManager fm = getFragmentManager();
        Fragment newFragment = new NewPhoneFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("oldMobile", phoneNumber);
        mBundle.putString("oldCode", captchaCode);
        newFragment.setArguments(mBundle);
        fm.beginTransaction().add(R.id.fl_container, newFragment).commitAllowingStateLoss();
        // Posted right after the transaction is committed; the event carries no data.
        RxBus.post(new ChangePhoneEvent());
    }

    /**
     * Posts countdownSeconds messages, with arg1 running from 60 down to 1 one second apart, then
     * a single message with what = 1. An interrupt only cuts one sleep short, and the loop
     * continues.
     */
    public class CountdownRunnable implements Runnable {
        @Override
        public void run() {
            for (int i = countdownSeconds; i > 0; i--) {
                Message msgNumber = new Message();
                msgNumber.what = 0;
                msgNumber.arg1 = i;
                handler.sendMessage(msgNumber);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Message msgNumber = new Message();
            msgNumber.what = 1;
            handler.sendMessage(msgNumber);
        }
    }

}
