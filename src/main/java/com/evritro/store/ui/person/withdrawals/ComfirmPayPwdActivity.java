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
 * 确认支付密码:输入6位支付密码并校验，通过后返回RESULT_OK;密码错误时可重新输入
 */
public class ComfirmPayPwdActivity extends BaseTitleActivity {

    @Inject
    Navigator navigator;

    private ConfirmPayPasswordView pwdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_comfirm_pay_pwd);
        setTitleText("确认支付密码");
        setBackButtonVisible(true);
        pwdView = findViewById(R.id.pwd_view);
        pwdView.setOnFinishInput(new NoOpPasswordInputListener() {
            @Override
            public void onPasswordComplete(String password) {
                validatePassword(password);
            }
        });
    }

    private void validatePassword(String password) {
        Map<String, String> map = new HashMap<>();
        map.put("paymentPassword", password);
        map.put("shopId", GlobalConfig.shopId);
        dataManager.submitAppeal(map).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        finishVerify();
                    }

                    @Override
                    protected boolean handleApiError(ApiException e) {
                        TwoTipsDialog dialog = new TwoTipsDialog(ComfirmPayPwdActivity.this);
                        dialog.setTitle(e.getMessage());
                        dialog.setCancel("重新输入", ComfirmPayPwdCancelListener.create(ComfirmPayPwdActivity.this));
                        dialog.setYes("取消", ComfirmPayPwdConfirmListener.create(ComfirmPayPwdActivity.this));
                        dialog.show();
                        return true;
                    }
                });
    }

    void resetPwdInput() {
        pwdView.clearPassword();
    }

    void finishVerify() {
        setResult(RESULT_OK);
        finish();
    }
}
