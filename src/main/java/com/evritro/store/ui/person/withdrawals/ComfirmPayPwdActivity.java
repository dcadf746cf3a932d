/*
 * The password view drives the flow. Each completed password is posted with the shop id; success
 * sets RESULT_OK and finishes through finishVerify. An API error opens a two-button dialog whose
 * handlers are built from this activity, and resetPwdInput clears that dialog and the digits for
 * another try.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.TwoTipsDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.widget.keypassword.ConfirmPayPasswordView;
import com.evritro.store.widget.keypassword.NoOpPasswordInputListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 确认支付密码:输入6位支付密码并校验(business/validatePassword)，通过后返回RESULT_OK;密码错误时可重新输入或取消
 */
public class ComfirmPayPwdActivity extends BaseTitleActivity {

    @Inject
    Navigator navigator;

    private ConfirmPayPasswordView pwdView;
    private TwoTipsDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_comfirm_pay_pwd);
        setTitleText("确认支付密码");
        setBackButtonVisible(true);
        pwdView = findViewById(R.id.pwd_view);
        // Each completed entry triggers one validation request.
        pwdView.setOnFinishInput(new NoOpPasswordInputListener() {
            @Override
            public void onPasswordComplete(String password) {
                validatePassword(password);
            }
        });
    }

    private void validatePassword(String password) {
        // Sends the entered password as paymentPassword, together with the GlobalConfig shop id.
        Map<String, String> map = new HashMap<>();
        map.put("paymentPassword", password);
        map.put("shopId", GlobalConfig.shopId);
        dataManager.submitAppeal(map).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        // RESULT_OK is set before finishVerify, so the caller sees it when the
                        // activity closes.
                        setResult(RESULT_OK);
                        finishVerify();
                    }

                    @Override
                    protected boolean handleApiError(ApiException e) {
                        // A new dialog is built for each error, titled with the exception message.
                        // The cancel slot is labelled "re-enter" and the yes slot is labelled
                        // "cancel".
                        errorDialog = new TwoTipsDialog(ComfirmPayPwdActivity.this);
                        errorDialog.setTitle(e.getMessage());
                        errorDialog.setCancel("重新输入", ComfirmPayPwdCancelListener.create(ComfirmPayPwdActivity.this));
                        errorDialog.setYes("取消", ComfirmPayPwdConfirmListener.create(ComfirmPayPwdActivity.this));
                        errorDialog.show();
                        return true;
                    }
                });
    }

    void resetPwdInput() {
        // Closes the latest error dialog and clears the entered digits so the view can take a new
        // password. Valid only after an error has created errorDialog.
        errorDialog.dismiss();
        pwdView.clearPassword();
    }

    /** 结束校验:校验通过时已设RESULT_OK，密码错误后取消则不设 */
    void finishVerify() {
        finish();
    }
}
