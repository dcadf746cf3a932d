/*
 * Lets a shop user change the account password. The screen reads the old and new password fields
 * and checks them locally against length and letter-and-digit rules. It then sends both values
 * encrypted to the account API and closes when the result is a success. When the launching
 * intent's "type" extra is true, the old-password row is hidden, the old-password checks are
 * skipped, and the same flag is sent in the request. validateInputs must pass before any request
 * is built.
 */
package com.evritro.store.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ReqUpdatePasswordVoInfo;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.textlimit.MaxLengthWatcher;
import com.evritro.store.utils.EncryptUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.EditTextWithDel;

import javax.inject.Inject;

public class ChangePswActivity extends BaseTitleActivity {

    @BindView(R.id.edt_old_psw)
    EditTextWithDel mEdtOldPSW;
    @BindView(R.id.edt_new_psw)
    EditTextWithDel mEdtNewPSW;
    @BindView(R.id.edt_new_psw_again)
    EditTextWithDel mEdtNewPSWAgain;
    @BindView(R.id.ll_old)
    LinearLayout llOld;

    @Inject
    Navigator navigator;
    @Inject
    PersonalAccountApi accountApi;

    /**
     * Read from the intent's "type" extra in onCreate; it stays false when there is no intent or
     * no extra.
     */
    boolean tempLogin = false;

    /**
     * Every empty, length or pattern failure shows this one rule message, so the user is not told
     * which of the three checks failed.
     */
    String passwordRuleHint = "密码长度6-14位,字母加数字组合";
    // 6-14 letters or digits, neither all digits nor all letters
    String passwordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,14}$";

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        setActionBarVisible(true);
        setTitleRes(R.string.account_psw_modify);
        setBackButtonVisible(true);
        Intent intent = getIntent();
        if(intent!=null){
            tempLogin = intent.getBooleanExtra("type" ,false);
        }
        // Hiding the row changes only the view; validateInputs skips the old-password checks
        // separately, using the same flag.
        if(tempLogin){
            llOld.setVisibility(View.GONE);
        }
        // Each watcher caps its field at 14 characters, which is also the upper bound that
        // isLengthValid enforces.
        mEdtOldPSW.addTextChangedListener(new MaxLengthWatcher().bind(mEdtOldPSW,14));
        mEdtNewPSW.addTextChangedListener(new MaxLengthWatcher().bind(mEdtNewPSW,14));
        mEdtNewPSWAgain.addTextChangedListener(new MaxLengthWatcher().bind(mEdtNewPSWAgain,14));

    }

    @OnClick(R.id.submit)
    public void doSubmit() {
        if (validateInputs()) {

            ReqUpdatePasswordVoInfo reqUpdatePasswordVoInfo = new ReqUpdatePasswordVoInfo();
            // Both values are trimmed and then encrypted; with tempLogin the old value is still
            // read from the hidden field and encrypted.
            reqUpdatePasswordVoInfo.setOldPassword(EncryptUtils.encrypt(getOldPsw()));
            reqUpdatePasswordVoInfo.setNewPassword(EncryptUtils.encrypt(getNewPsw()));
            reqUpdatePasswordVoInfo.setTempLogin(tempLogin);
            // The call runs through ioMainTransformer and is bound to the DESTROY lifecycle event.
            // The callback passed to handleResult reports the response through analyzeResultErr.
            accountApi.renewPassword(GlobalConfig.shopId, reqUpdatePasswordVoInfo)
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.<Object> handleResult(new ResponseCallback() {
                        @Override public void call(ResponseParser response) {
                            ResultMessage.analyzeResultErr(response);
                        }
                    })).subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override public void onNext(ResponseParser<Object> response) {
                            super.onNext(response);
                            // Only a response that analyzeResultNormal accepts shows the success
                            // toast and closes the screen; otherwise the screen stays open with
                            // its input intact.
                            if (ResultMessage.analyzeResultNormal(response)) {
                                ToastUtils.showAppToast("修改成功");
                                finish();
                            }
                        }
                    });
        }
    }

    private boolean isPasswordValid(String password) {
        // String.matches requires the whole string to fit: 6-14 ASCII letters or digits, neither
        // all digits nor all letters. For example, "abc123" passes, "123456" and "abcdef" fail,
        // and "ab 12345" fails because of the space.
        return password.matches(passwordPattern);
    }

    private String getOldPsw(){
        // The value is trimmed, so surrounding spaces neither count toward the length nor reach
        // the request.
        return mEdtOldPSW.getText().toString().trim();
    }

    private String getNewPsw(){
        return mEdtNewPSW.getText().toString().trim();
    }

    private String getNewPswAgain(){
        return mEdtNewPSWAgain.getText().toString().trim();
    }

    private boolean isLengthValid(String password){
        return password.length() >= 6 && password.length() <= 14;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty fields, lengths, pattern,
     * new equal to old, then the two new entries differing. For example, old "abc123" and new
     * "abc123" pass the first three checks and stop at the same-as-old check, which has its own
     * toast.
     */
    private boolean validateInputs() {
        // With tempLogin the old field is treated as filled and correctly sized, whatever it
        // holds.
        boolean isOldTempty = tempLogin?false: TextUtils.isEmpty(getOldPsw());
        boolean isOldVaild = tempLogin ? true : isLengthValid(getOldPsw());
        if(isOldTempty|| TextUtils.isEmpty(getNewPsw())|| TextUtils.isEmpty(getNewPswAgain())){
            ToastUtils.showAppToast(passwordRuleHint);
            return false;
        }else if(!isOldVaild|| !isLengthValid(getNewPsw())|| !isLengthValid(getNewPswAgain())){
            ToastUtils.showAppToast(passwordRuleHint);
            return false;
        }else if(!isPasswordValid(getNewPsw())|| !isPasswordValid(getNewPswAgain())){
            ToastUtils.showAppToast(passwordRuleHint);
            return false;
        }else if(getOldPsw().equals(getNewPsw())){
            ToastUtils.showAppToast("旧密码与新密码相同");
            return false;
        }else if(!getNewPsw().equals(getNewPswAgain())){
            ToastUtils.showAppToast("两次输入的新密码不匹配");
            return false;
        }else{
            return true;
        }
    }
}
