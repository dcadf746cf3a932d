/*
 * Runs a login screen with two modes chosen by tabs: phone plus SMS code, or account plus
 * password. Text-change handlers enable the code and login buttons. An SMS request first fetches a
 * key, signs it with the phone and today's date, then asks for the code, and a 60-second countdown
 * blocks repeat requests. Both login paths post to LoginApi and pass the returned user to
 * setUserInfo, which stores it in GlobalConfig and preferences and routes on its type field. Saved
 * values are restored at start, with an 11-digit phone shown masked, so later reads must tell
 * masked text from real input.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.InviteShareBean;
import com.evritro.store.model.start.InvestmentBean;
import com.evritro.store.model.start.UserBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.LoginTipsDialog;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.ChangePswActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.EncryptUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.EditTextWithDel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends BaseTitleActivity {
    @BindView(R.id.tv_phone_auth)
    TextView tvPhoneAuth;
    @BindView(R.id.view_phone)
    View viewPhone;
    @BindView(R.id.tv_account_auth)
    TextView tvAccountAuth;
    @BindView(R.id.view_account)
    View viewAccount;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.edit_input_phone)
    EditTextWithDel editInputPhone;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.edit_input_code)
    EditTextWithDel editInputCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.iv_psw)
    ImageView ivPsw;
    @BindView(R.id.edit_input_psw)
    EditTextWithDel editInputPsw;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.edit_input_account)
    EditTextWithDel editInputAccount;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_apply_atall)
    TextView mTvApplyAtall;
    @BindView(R.id.tv_find_psw)
    TextView mTvFindPsw;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_layout_phone)
    LinearLayout llLayoutPhone;
    @BindView(R.id.ll_layout_account)
    LinearLayout llLayoutAccount;
    @BindView(R.id.ll_code)
    RelativeLayout llCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_psw)
    RelativeLayout llPsw;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @Inject
    Navigator navigator;

    @Inject
    LoginApi mLoginApi;

    private String tag = getClass().getName();
    private final int REQUEST_CODE = 100;
    /**
     * Set by switchAuthTab; login() uses it to pick the request, and setUserInfo uses it to apply
     * the temporary-password rule only to account logins.
     */
    private boolean isPhoneLogin = true;
    /**
     * Length of the phone field text, masked text included; updated by inputPhoneLogin and checked
     * against 11 before any SMS request.
     */
    private int phoneLength;
    private LoginTipsDialog confirmDialog;
    /**
     * Null until loadInviteShare returns; applyStall does nothing until then.
     */
    private InviteShareBean inviteShare;
    /**
     * Push registration id sent with every login, kept as an empty string rather than null.
     */
    private String clientId = "";
    /**
     * Mobile number of the first investment entry; stays empty if that list is empty or has not
     * loaded, and the call dialog then gets an empty number.
     */
    private String serviceTel = "";
    /**
     * The real, unmasked phone number, filled from preferences or from unmasked input and sent in
     * the SMS and phone-login requests.
     */
    private String phoneNumber = "";
    /**
     * Signature for sendSmsCode, recomputed from each getSmsKey response.
     */
    private String sign = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注入
        getActivityGraph().inject(this);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        setActionBarVisible(true);
        setTitleText(getResources().getString(R.string.app_name));
        // Read before initLoginScreen, so clientId is set before any login can start.
        clientId = JPushInterface.getRegistrationID(this);
        initLoginScreen();
    }

    private void initLoginScreen() {
        // Attached before the saved phone is restored, so the masked value also passes through the
        // watcher; an 11-character masked value survives it.
        editInputPhone.addTextChangedListener(phoneWatcher);
        // Phone mode is the default tab.
        selectPhoneTab();
        // 加载保留信息
        restoreSavedAccount();
        loadServiceTel();
        loadInviteShare();
    }

    @OnClick(R.id.tv_phone_auth)
    public void clickPhoneAuth() {
        switchAuthTab(tvPhoneAuth, viewPhone);
    }

    @OnClick(R.id.tv_account_auth)
    public void clickAccountAuth() {
        switchAuthTab(tvAccountAuth, viewAccount);
    }

    @OnClick(R.id.tv_apply_atall)
    public void applyStall() {
        // 入驻链接尚未加载
        if (inviteShare == null) {
            return;
        }
        // Opens the loaded URL with an ACTION_VIEW intent, handled by whatever app accepts that
        // link.
        Intent intent = new Intent();
        intent.setData(Uri.parse(inviteShare.getUrl()));// url为你要链接的地址
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }

    @OnClick(R.id.tv_find_psw)
    public void findPsw() {
        navigator.openFindPwd();
    }

    @OnClick(R.id.btn_get_code)
    public void btnGetCode() {
        // The button is disabled while the phone field is empty or a countdown is running, so no
        // request goes out then.
        if (btnGetCode.isEnabled()) {
            requestCode();
        }
    }

    @OnClick(R.id.btn_login)
    public void login() {
        if (!btnLogin.isEnabled()) {
            return;
        }
        if (isPhoneLogin) {
            loginByPhone();
        } else {
            loginByAccount();
        }
    }


    @OnTextChanged(value = R.id.edit_input_phone)
    public void inputPhoneLogin() {
        // Also stored in the field for requestSmsCode's 11-character check.
        phoneLength = editInputPhone.getText().toString().length();
        // codeCountdown is 60 while the timer runs and 0 otherwise, so typing cannot re-enable the
        // button mid-countdown.
        if (phoneLength > 0 && 0 == codeCountdown) {
            btnGetCode.setEnabled(true);
        } else {
            btnGetCode.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.edit_input_code)
    public void inputCode() {
        // In phone mode the login button needs both a non-empty code and a non-empty phone field.
        int phoneLength = editInputPhone.getText().toString().length();
        if (editInputCode.getText().toString().length() > 0 && phoneLength > 0) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    /**
     * Bound to both account-mode fields, so editing either one re-evaluates the login button.
     */
    @OnTextChanged(value = {R.id.edit_input_account, R.id.edit_input_psw})
    public void inputAccountLogin() {
        int nam = editInputAccount.getText().toString().length();
        if (editInputPsw.getText().toString().length() > 0 && nam > 0) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    private void selectPhoneTab() {
        switchAuthTab(tvPhoneAuth, viewPhone);
    }


    /**
     * Clears both tabs first, then marks the given tab and its underline, so exactly one tab is
     * active. The switch keys off the text view id to show the matching input group, showing the
     * invite link in phone mode and the find-password link in account mode.
     */
    private void switchAuthTab(TextView textView, View view) {
        tvPhoneAuth.setSelected(false);
        viewPhone.setVisibility(View.INVISIBLE);

        tvAccountAuth.setSelected(false);
        viewAccount.setVisibility(View.INVISIBLE);

        textView.setSelected(true);
        view.setVisibility(View.VISIBLE);

        switch (textView.getId()) {
            case R.id.tv_phone_auth:
                editInputPhone.findFocus();
                isPhoneLogin = true;
                llLayoutPhone.setVisibility(View.VISIBLE);
                llLayoutAccount.setVisibility(View.GONE);
                mTvApplyAtall.setVisibility(View.VISIBLE);
                mTvFindPsw.setVisibility(View.GONE);
                break;
            case R.id.tv_account_auth:
                editInputAccount.findFocus();
                isPhoneLogin = false;
                llLayoutPhone.setVisibility(View.GONE);
                mTvApplyAtall.setVisibility(View.GONE);
                mTvFindPsw.setVisibility(View.VISIBLE);
                llLayoutAccount.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * First of two steps: getSmsKey returns a key, the signed value is stored in sign, and
     * verifySmsCode then sends the actual code request. A masked saved number is also 11
     * characters, so it passes here and phoneNumber from preferences is used.
     */
    private void requestSmsCode() {
        if (phoneLength != 11) {
            ToastUtils.showToast("手机号码不正确");
        } else {
            Map<String, String> map = new HashMap<>(1);
            map.put("mobileno", phoneNumber);
            mLoginApi.getSmsKey(map)
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.handleResultDefault())
                    .subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override
                        public void onNext(ResponseParser<Object> call) {
                            super.onNext(call);
                            Logger.logWarning("返回正确的数据。。。。。。", "call: " + call.getData());
                            // The signed input is phone#today#key, e.g. 12345678901#<today>#<key>.
                            // sign is set here, so verifySmsCode is called only after this
                            // response.
                            sign = EncryptUtils.encrypt(phoneNumber + "#" + DateUtils.todayString() + "#" + call.getData());
                            verifySmsCode();
                        }
                    });
        }
    }


    /**
     * Sends the phone and sign to sendSmsCode; the doOnSubscribe consumer is built from this
     * activity and runs when the request is subscribed, before any reply arrives.
     */
    private void verifySmsCode() {
        if (phoneLength != 11) {
            ToastUtils.showToast("手机号码不正确");
        } else {
            Map<String, String> map = new HashMap<>(2);
            map.put("mobileno", phoneNumber);
            map.put("sign", sign);
            mLoginApi.sendSmsCode(map)
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.handleResultDefault())
                    .doOnSubscribe(LoginDisposableConsumer.create(this))
                    .subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override
                        public void onNext(ResponseParser<Object> call) {
                            super.onNext(call);
                            Logger.logWarning("返回正确的数据。。。。。。", "call: " + call.getData());
                            // Shows the returned data as a toast; null data shows the text "null".
                            ToastUtils.showToast(call.getData() + "");
                        }
                    });
        }
    }

    /**
     * 60 while the countdown runs and 0 otherwise; inputPhoneLogin reads it to decide whether the
     * code button may be enabled.
     */
    private int codeCountdown = 0;

    /**
     * Takes the subscription's Disposable, matching the doOnSubscribe consumer shape; it focuses
     * the code field and starts the countdown.
     */
    void onSmsRequested(Disposable disposable) throws Exception {
        // 验证码输入框可获取焦点
        editInputCode.setFocusable(true);
        // 设置验证码EditText获取焦点
        editInputCode.requestFocus();
        // 倒计时
        codeCountdown = 60;
        startCountdown();
    }

    private void startCountdown() {
        btnGetCode.setEnabled(false);
        // 60000 ms in total with 1000 ms ticks; integer division truncates, so 59999 ms left shows
        // 59(s).
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                btnGetCode.setText(millisUntilFinished / 1000 + "(s)");
                long remaining = millisUntilFinished - 1;
            }

            // Restores the label and button and resets codeCountdown, so inputPhoneLogin can
            // enable the button again.
            public void onFinish() {
                btnGetCode.setText("获取验证码");
                btnGetCode.setEnabled(true);
                codeCountdown = 0;
            }
        }.start();
    }

    private void loginByPhone() {
        // Dismissed either in the handleResult error callback or in onNext.
        loadingDialog.show();

        if (TextUtils.isEmpty(clientId)) {
            clientId = "";
        }

        String strPhone = editInputPhone.getText().toString().trim();
        // A field that still holds the masked saved number keeps phoneNumber from preferences; any
        // unmasked text replaces it.
        if (!strPhone.contains("*")) {
            phoneNumber = strPhone;
        }

        Map<String, String> map = new HashMap<>(3);
        map.put("account", phoneNumber);
        // In phone mode the SMS code goes in the password slot as typed.
        map.put("password", editInputCode.getText().toString());
        map.put("clientId", clientId);

        mLoginApi.phoneLogin(map)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser responseParser) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(responseParser.getMsg());
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<UserBean>>() {
                    @Override
                    public void onNext(ResponseParser<UserBean> call) {
                        super.onNext(call);
                        loadingDialog.dismiss();
                        setUserInfo(call);
                    }
                });
    }


    private void loginByAccount() {
        // Passwords shorter than 6 characters are rejected locally with a toast, and no request is
        // sent.
        if (editInputPsw.getText().toString().length() < 6) {
            ToastUtils.showToast("密码长度不能少于6位");
            return;
        }

        if (TextUtils.isEmpty(clientId)) {
            clientId = "";
        }

        Map<String, String> map = new HashMap<>(3);
        map.put("account", editInputAccount.getText().toString());

        String pwd = editInputPsw.getText().toString();
        // 密码加密
        String md5Pwd = EncryptUtils.encrypt(pwd);
        map.put("password", md5Pwd);
        map.put("clientId", clientId);

        mLoginApi.accountLogin(map)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser responseParser) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(responseParser.getMsg());
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<UserBean>>() {
                    @Override
                    public void onNext(ResponseParser<UserBean> call) {
                        super.onNext(call);
                        loadingDialog.dismiss();
                        setUserInfo(call);
                    }
                });
    }


    private void restoreSavedAccount() {
        // 获取电话号码
        String savedPhone = PrefsUtil.getString4(this, "PHONE", "Phone");
        // 获取账号
        String savedAccount = PrefsUtil.getString4(this, "USERID", "userAccount");

        // The default "Phone" marks that nothing was saved, so both the shown text and phoneNumber
        // become empty; "userAccount" plays the same role for the account.
        if (savedPhone.equals("Phone")) {
            savedPhone = "";
            phoneNumber = "";
        } else {
            phoneNumber = savedPhone;
        }
        if ("userAccount".equals(savedAccount)) {
            savedAccount = "";
        }

        // Masks the middle four digits of an 11-digit number: 12345678901 becomes 123****8901,
        // while the real number stays in phoneNumber.
        if (savedPhone.length() == 11) {
            savedPhone = savedPhone.substring(0, 3) + "****" + savedPhone.substring(7, savedPhone.length());
        }

        editInputPhone.setText(savedPhone);
        // Puts the cursor at the end of each restored value.
        editInputPhone.setSelection(savedPhone.length());
        editInputAccount.setText(savedAccount);
        editInputAccount.setSelection(savedAccount.length());
    }

    private void loadServiceTel() {
        dataManager.getInvestments()
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver<List<InvestmentBean>>(this) {
                    @Override
                    public void onNext(List<InvestmentBean> call) {
                        super.onNext(call);
                        // Only the first entry's number is used; an empty or null list leaves
                        // serviceTel as it was.
                        if (call != null && call.size() > 0) {
                            serviceTel = call.get(0).getMobileno();
                        }
                    }
                });
    }

    private void loadInviteShare() {
        // Fetched with the argument "0"; the result feeds applyStall.
        dataManager.getInviteShare("0")
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<InviteShareBean>(this) {
                    @Override
                    public void onNext(InviteShareBean call) {
                        super.onNext(call);
                        inviteShare = call;
                    }
                });
    }

    private void setUserInfo(ResponseParser<UserBean> call) {
        // Null data logs null instead of throwing.
        Logger.logWarning(tag, "setUserInfo: " + (call.getData() != null ? call.getData().getMsSellerId() : null));
        UserBean user = call.getData();
        if (user != null) {
            // 保存用户信息在内存中,方便使用
            GlobalConfig.setUserId(user.getMsSellerId());
            GlobalConfig.setToken(user.getToken());
            GlobalConfig.setShopId(user.getMsShopId());
            GlobalConfig.setMobile(user.getToken());
            GlobalConfig.setAvatarUrl(user.getTypes());
            GlobalConfig.setShopName(user.getApplyStatus());
            GlobalConfig.setStoreName(user.getMsSellerApplyId());
            GlobalConfig.setPhone(user.getMobileno());

            // 保存到本地Sp中
            PrefsUtil.putString(this, "USERID", user.getMsSellerId());
            PrefsUtil.putString(this, "OPENTIME", user.getOpenTime());
            PrefsUtil.putString(this, "SHOPID", user.getMsShopId());
            PrefsUtil.putString(this, "TYPES", user.getTypes());
            PrefsUtil.putString(this, "APPLYSTATUS", user.getApplyStatus());
            PrefsUtil.putString(this, "MSSELLERAPPLYID", user.getMsSellerApplyId());
            PrefsUtil.putString(this, "PHONE", user.getMobileno());
        }

        // A missing user or type cannot be routed, so the dialog offers serviceTel to call
        // instead.
        if (user == null || user.getTypes() == null) {
            // 联系我们
            showCallDialog();
            return;
        }

        // Type "2" goes to home, unless an account login used a temporary password; then
        // ChangePswActivity opens with type=true and this screen stays.
        if (user.getTypes().equals("2")) {
            if (!isPhoneLogin && user.isTempLogin()) {
                //账号登录使用临时密码，需要强制修改密码
                startActivity(new Intent(CcApplication.mApplicationContext, ChangePswActivity.class)
                        .putExtra("type", true));
            } else {
                // The login flag and GlobalConfig are set before home opens, and finish removes
                // the login screen from the back stack.
                PrefsUtil.putBoolean(this, "IS_LOGINING", true);
                // 保存当前登录手机号
                PrefsUtil.putString(this, "PHONE", phoneNumber);
                GlobalConfig.setLoggedIn(true);
                startActivity(new Intent(CcApplication.mApplicationContext, HomeActivity.class));
                finish();
            }

        } else {

            // Type "1" goes to ExamineActivity2 only when checkPayStatus allows it; any other type
            // only stores the user and stays here.
            if (user.getTypes().equals("1")) {
                if (checkPayStatus(user)) {
                    startActivity(new Intent(CcApplication.mApplicationContext, ExamineActivity2.class)
                            .putExtra("mobileno", user.getMobileno())
                            .putExtra("msSellerApplyId", user.getMsSellerApplyId()));
                    finish();
                }
            }
        }
    }

    /**
     * Only isPay 1 returns true; 0, 2 and 3 each show their own toast and return false, and any
     * other value returns false silently.
     */
    private boolean checkPayStatus(UserBean user) {
        boolean canLogin = false;
        int payState = user.getIsPay();
        switch (payState) {
            case 0:
                ToastUtils.showToast("您还没有付费");
                break;
            case 1:
                canLogin = true;
                break;
            case 2:
                ToastUtils.showToast("您已退费");
                break;
            case 3:
                ToastUtils.showToast("退款中");
                break;
            default:
                break;
        }
        return canLogin;
    }

    private void showCallDialog() {
        // Builds a new dialog around the current serviceTel on each call and replaces
        // confirmDialog, which dismissCallDialog later uses.
        confirmDialog = new LoginTipsDialog(this, serviceTel);
        confirmDialog.setCancel("取消", LoginFirstDialogListener.create(this));
        confirmDialog.setConfirm("拨打", LoginSecondDialogListener.create(this));
        confirmDialog.show();
    }

    /**
     * Requires showCallDialog to have run first, since confirmDialog is only set there.
     */
    final void dismissCallDialog() {
        confirmDialog.dismiss();
    }

    final void dialPhone() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceTel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 获取验证码
    private void requestCode() {
        // The saved phone from preferences is the base value, and typed text without a mask
        // character overrides it.
        String strPhone = PrefsUtil.getString4(this, "PHONE", "Phone");
        String strInputPhone = editInputPhone.getText().toString().trim();

        if (!strPhone.equals("Phone")) {
            phoneNumber = strPhone;
        }
        if (!strInputPhone.contains("*")) {
            phoneNumber = strInputPhone;
        }
        requestSmsCode();
    }

    // 监听
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to text holding a mask character clears the field unless it is still
            // exactly 11 characters, so editing 123****8901 wipes it and phoneNumber; the
            // resulting empty text has no mask, so the nested call stops.
            if (editInputPhone.getText().toString().contains("*")) {
                if (editInputPhone.getText().toString().length() != 11) {
                    editInputPhone.setText("");
                    phoneNumber = "";
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Set by startCountdown and cancelled in onStop.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops the timer and resets the button, so it is usable on return
        // instead of staying disabled with no timer running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            btnGetCode.setText("获取验证码");
            btnGetCode.setEnabled(true);
            codeCountdown = 0;
        }
    }
}
