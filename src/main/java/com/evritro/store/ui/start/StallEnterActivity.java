/*
 * Stall-entry sign-in screen. The user types a phone number, asks for an SMS code, ticks the
 * agreement box and logs in with phone and code. Asking for a code takes two calls, a key fetch
 * and then a signed send; the send starts a 60-second countdown that locks the code button.
 * codeState and the two text watchers together decide when the buttons are enabled. The login
 * result is copied into GlobalConfig and preferences, and its types value picks the next screen:
 * seller info entry, ExamineActivity2 or home.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jpush.android.api.JPushInterface;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.UserBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.EncryptUtils;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StallEnterActivity extends BaseTitleActivity {
    /**
     * Request code passed when FillSellerInfoActivity is started for a result, so that result
     * comes back tagged 100.
     */
    private   final   int requestCode         = 100;
    @Inject
    LoginApi        mLoginApi;
    @BindView(R.id.iv_phone)
    ImageView       mIvPhone;
    @BindView(R.id.edit_input_phone)
    EditTextWithDel mEditInputPhone;
    @BindView(R.id.ll_phone)
    LinearLayout    mLlPhone;
    @BindView(R.id.iv_code)
    ImageView       mIvCode;
    @BindView(R.id.btn_get_code)
    Button          mBtnGetCode;
    @BindView(R.id.edit_input_code)
    EditTextWithDel mEditInputCode;
    @BindView(R.id.ll_code)
    RelativeLayout  mLlCode;
    @BindView(R.id.ll_layout_phone)
    LinearLayout    mLlLayoutPhone;
    @Inject
    Navigator       navigator;
    @BindView(R.id.tv_cc_protocol)
    TextView        mTvCcProtocol;
    @BindView(R.id.btn_next)
    Button          mBtnNext;
    @BindView(R.id.iv_go)
    ImageView       mIvGo;
    @BindView(R.id.ll_query_phone)
    LinearLayout    mLlQueryPhone;
    @BindView(R.id.cb_stall_enter)
    CheckBox        mCbStallEnter;

    /**
     * Set to 1 while the countdown runs and back to 0 when it finishes or the screen stops;
     * inputPhoneLogin enables the code button only at 0, so typing cannot unlock it mid-countdown.
     */
    private   int                codeState           = 0; // 获取验证码按钮状态 0为初始
    private   CountDownTimer     countDownTimer;        // 获取验证码倒计时器
    /**
     * Sent as clientId at login; onCreate fills it from JPush, and login turns a null or empty id
     * into "".
     */
    private   String             registrationId      = "";
    /**
     * Updated by inputPhoneLogin on each phone edit; getPhoneCode refuses any length other than
     * 11.
     */
    int                          phoneLength;        // 输入手机号的长度

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout and binding, so mLoginApi and navigator are set before
        // any listener can fire.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_apply_enter);
        // Binding attaches the text watchers, so the setText calls below run inputPhoneLogin and
        // inputCode; when the extras fill both fields, the code and next buttons start out
        // enabled.
        ButterKnife.bind(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("菜城商家入驻");
        getBackButton().setVisibility(View.VISIBLE);
        registrationId = JPushInterface.getRegistrationID(this);
        mEditInputPhone.setText( getIntent().getStringExtra("phone") );
        mEditInputCode.setText( getIntent().getStringExtra("phoneCode") );
    }

    @OnClick({R.id.btn_next, R.id.tv_cc_protocol, R.id.ll_query_phone})
    public void onViewClicked(View view) {
        // btn_get_code never comes here; the binding sends it to the no-argument onViewClicked
        // overload.
        switch (view.getId()) {
            case R.id.btn_next:
                checkAndLogin();
                break;
            case R.id.tv_cc_protocol: //打开加盟协议
                navigator.putString("Title", "合同协议");
                navigator.putString("Url", "https://mixed.market.example/seller/agreement/store_protocol.html");
                navigator.openWebX5View();
                break;
            case R.id.ll_query_phone: //查询招商人手机号
                startActivity(new Intent(CcApplication.mApplicationContext, ScanInvestmentActivity.class));
                break;
        }
    }

    private void checkAndLogin() {
        // mBtnNext is enabled only while both fields hold text (see inputCode). The agreement box
        // must also be ticked, or the user only gets a toast.
        if ( mBtnNext.isEnabled() ) {
            if ( mCbStallEnter.isChecked() ) {
                login();
            } else {
                ToastUtils.showAppToast("请浏览协议并同意");
            }

        }

    }


    public void getPhoneCode() {
        // phoneLength is the raw character count, so, for example, a 10-digit number or 11 digits
        // plus a space gets the toast and no request.
        if ( phoneLength != 11 ) {
            ToastUtils.showAppToast("手机号码不正确");
            return;
        }
        // 同登录页: 先取key, 用 "手机号#日期#key" 的签名请求发送验证码
        final String phone = mEditInputPhone.getText().toString();
        // Starts with mobileno only; sign is added once the key arrives, and this same map is then
        // sent to sendPhoneCode.
        final Map<String, String> map = new HashMap<>(2);
        map.put("mobileno", phone);
        mLoginApi.getSmsKey(map)
            .compose(RxTransformers.ioMainTransformer())
            .compose(bindLife(LifeCycle.DESTROY))
            .compose(RxTransformers.handleResultDefault())
            .subscribe(new ApiObserver<ResponseParser<Object>>() {
                @Override public void onNext(ResponseParser<Object> call) {
                    super.onNext(call);
                    // The signed text is the phone, DateUtils.todayString() and the returned key
                    // joined by "#", then passed through EncryptUtils.encrypt.
                    map.put("sign", EncryptUtils.encrypt(phone + "#" + DateUtils.todayString() + "#" + call.getData()));
                    sendPhoneCode(map);
                }
            });
    }

    private void sendPhoneCode(Map<String, String> map) {
        mLoginApi.sendSmsCode(map)
            .compose(RxTransformers.ioMainTransformer())
            .compose(bindLife(LifeCycle.DESTROY))
            .compose(RxTransformers.handleResultDefault())
            .doOnSubscribe(disposable -> startCountdown())
            .subscribe(new ApiObserver<ResponseParser<Object>>() {
                @Override public void onNext(ResponseParser<Object> call) {
                    super.onNext(call);
                    ToastUtils.showAppToast(call.getData() + "");
                }
            });
    }

    private void startCountdown() {
        codeState = 1;
        mBtnGetCode.setEnabled(false);
        // Runs 60 s and ticks every second; onTick shows whole seconds by integer division, e.g.
        // 45300 ms left shows "45(s)".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                mBtnGetCode.setText(millisUntilFinished / 1000 + "(s)");
            }

            // Restores the label and enables the button whatever the phone field holds, and sets
            // codeState back so the phone watcher can enable it too.
            @Override public void onFinish() {
                mBtnGetCode.setText("获取验证码");
                mBtnGetCode.setEnabled(true);
                codeState = 0;
            }
        }.start();
    }

    private void login() {
        // The dialog is dismissed on both paths: in the handleResult callback and in onNext.
        loadingDialog.show();
        if (TextUtils.isEmpty(registrationId)) {
            registrationId = "";
        }
        Map<String, String> paramMap = new HashMap<>(3);
        paramMap.put("account", mEditInputPhone.getText().toString());
        // The SMS code the user typed is sent under the key "password".
        paramMap.put("password", mEditInputCode.getText().toString());
        paramMap.put("clientId", registrationId);

        mLoginApi.login(paramMap)
            .compose(RxTransformers.ioMainTransformer())
            .compose(bindLife(LifeCycle.DESTROY))
            .compose(RxTransformers.handleResult(new ResponseCallback() {
                // Callback given to handleResult; it closes the dialog and toasts the parser's
                // message.
                @Override public void call(ResponseParser parser) {
                    loadingDialog.dismiss();
                    ToastUtils.showAppToast(parser.getMsg());
                }
            }))
            .subscribe(new ApiObserver<ResponseParser<UserBean>>() {
                @Override public void onNext(ResponseParser<UserBean> parser) {
                    super.onNext(parser);
                    loadingDialog.dismiss();
                    handleLoginResult(parser);
                }
            });
    }

    /**
     * 输入手机号监听事件
     */
    @OnTextChanged(R.id.edit_input_phone)
    public void inputPhoneLogin() {
        phoneLength = mEditInputPhone.getText().toString().length();
        // Any non-empty text enables the code button; the 11-character check waits until
        // getPhoneCode.
        if ( phoneLength > 0 && codeState == 0 ) {
            mBtnGetCode.setEnabled(true);
        } else {
            mBtnGetCode.setEnabled(false);
        }
    }

    /**
     * 输入验证码监听事件
     */
    @OnTextChanged(R.id.edit_input_code)
    public void inputCode() {
        // Only code edits run this check; inputPhoneLogin never touches mBtnNext.
        int phoneCodeLength = mEditInputPhone.getText().toString().length();
        int codeLength      = mEditInputCode.getText().toString().length();
        if ( codeLength > 0 && phoneCodeLength > 0 ) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_get_code)
    public void onViewClicked() {
        // Extra guard, so a click while the countdown holds the button disabled does nothing.
        if ( mBtnGetCode.isEnabled() ) {
            getPhoneCode();

        }
    }

    @Override
    protected void onStop() { //停止时恢复按钮可点击
        super.onStop();
        // countDownTimer stays null until a code send is first subscribed; after that the latest
        // timer is cancelled and the button reset, so it is usable when the screen comes back.
        if ( null != countDownTimer ) {
            countDownTimer.cancel();
            mBtnGetCode.setText("获取验证码");
            mBtnGetCode.setEnabled(true);
            codeState = 0;

        }
   }

    private void handleLoginResult(ResponseParser<UserBean> parser) {
        UserBean userBean = parser.getData();

        GlobalConfig.setUserId(userBean.getMsSellerId());
        GlobalConfig.setPhone(userBean.getMobileno());
        GlobalConfig.setShopId(userBean.getMsShopId());
        GlobalConfig.setMobile(userBean.getToken());
        GlobalConfig.setAvatarUrl(userBean.getTypes());
        GlobalConfig.setShopName(userBean.getApplyStatus());
        GlobalConfig.setStoreName(userBean.getMsSellerApplyId());

        PrefsUtil.putString(this, "USERID", userBean.getMsSellerId());
        PrefsUtil.putString(this, "PHONE", userBean.getMobileno());
        PrefsUtil.putString(this, "SHOPID", userBean.getMsShopId());
        PrefsUtil.putString(this, "TYPES", userBean.getTypes());
        PrefsUtil.putString(this, "APPLYSTATUS", userBean.getApplyStatus());
        PrefsUtil.putString(this, "MSSELLERAPPLYID", userBean.getMsSellerApplyId());
        // types picks the next screen. null opens seller info entry for a result; "1" opens
        // ExamineActivity2 with the apply id; "2" marks the user as logged in, goes home and
        // finishes this screen. Any other value stays here.
        if (userBean.getTypes() == null) {
            //商家资料填写
            startActivityForResult(
                new Intent(CcApplication.mApplicationContext, FillSellerInfoActivity.class).putExtra("mobileno", mEditInputPhone.getText().toString()),
                requestCode);
            ToastUtils.showAppToast("你还没有入驻");
        } else if (userBean.getTypes().equals("1")) {
              startActivity(new Intent(CcApplication.mApplicationContext,  ExamineActivity2.class).putExtra("mobileno", mEditInputPhone.getText().toString()).putExtra("msSellerApplyId", userBean.getMsSellerApplyId()));
        } else if (userBean.getTypes().equals("2")) {
             PrefsUtil.putBoolean(this, "IS_LOGINING", true);
             // PHONE is written again with the typed number, replacing the mobileno value stored
             // above.
             PrefsUtil.putString(this, "PHONE", mEditInputPhone.getText().toString());
            startActivity(new Intent(CcApplication.mApplicationContext,  HomeActivity.class));
            finish();
        }
    }

}
