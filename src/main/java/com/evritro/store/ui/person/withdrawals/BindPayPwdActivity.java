/*
 * Lets the user set a payment password for the shop. A BindPayPasswordView reports both entries
 * through a listener, and the entries are kept in fields until the title bar's save button
 * triggers submission. On success the activity opens the bank-card binding screen and finishes.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.keypassword.BindPayPasswordView;
import com.evritro.store.widget.keypassword.NoOpPasswordInputListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BindPayPwdActivity extends BaseTitleActivity {
    @BindView(R.id.pwd_view)
    BindPayPasswordView pwdView;

    /**
     * Both stay null until the view first reports a change, so submitting before typing fails the
     * empty check.
     */
    private String password;
    private String confirmPassword;

    @Inject
    Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_test2);
        ButterKnife.bind(this);
        initTitleBar();
        bindClickListeners();
    }


    private void initTitleBar() {
        setActionBarVisible(true);
        setTitleText("设定交易密码");
        setBackButtonVisible(true);
        setSaveText("提交");
    }

    /**
     * Despite its name, this handler is reached from the save view and submits the password.
     */
    void onBackTextClick(View view) {
        submitPaymentPassword();
    }


    private void bindClickListeners() {
        // Needs initTitleBar to have run first, since setSaveText configures the view returned
        // here.
        getSaveView().setOnClickListener(this::onBackTextClick);


        pwdView.setOnFinishInput(new NoOpPasswordInputListener() {
            @Override
            public void onPasswordChanged(String pwd1, String pwd2) {
                super.onPasswordChanged(pwd1, pwd2);
                password = pwd1;
                confirmPassword = pwd2;
            }
        });
    }


    private void submitPaymentPassword() {
        // One toast covers all three failures: either entry empty, or the two entries different.
        // For example, "1234" with "1243" is rejected the same way as blank input.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword) || !password.equals(confirmPassword)) {
            ToastUtils.showAppToast("请输入密码");
            return;
        }

        final Map<String, String> map = new HashMap<>();

        // The confirmation entry is sent; at this point it equals the first entry.
        map.put("paymentPassword", confirmPassword);
        map.put("shopId", GlobalConfig.shopId);
        dataManager.setPaymentPassword(map).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(BindPayPwdActivity.this) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        ToastUtils.showAppToast("绑定成功");

                        // The next screen is opened before finish, so the flow moves on to card
                        // binding instead of returning here.
                        navigator.openBindBankCard();

                        BindPayPwdActivity.this.finish();
                    }
                });
    }
}
