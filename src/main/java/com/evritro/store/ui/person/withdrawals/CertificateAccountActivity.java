/*
 * Checks the entered real name and ID number locally, then posts them with the shop id. Only the
 * success path sets RESULT_OK and finishes; the navigator field is injected but not read here.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.IdCardUtils;
import com.evritro.store.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 实名认证:提现前认证账户的真实姓名和身份证号，完成后回到提现页(结果由其刷新)
 */
public class CertificateAccountActivity extends BaseTitleActivity {

    @Inject
    Navigator navigator;

    private EditText mEdName;
    private EditText mEdIDcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set and before any injected field is read.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_certificate_account);
        setTitleText("实名认证");
        setBackButtonVisible(true);
        mEdName = findViewById(R.id.ed_name);
        mEdIDcard = findViewById(R.id.ed_IDcard);
        findViewById(R.id.btn_next).setOnClickListener(v -> certify());
    }

    private void certify() {
        // Both inputs are trimmed, so surrounding spaces neither fail the checks nor reach the
        // request.
        String name = mEdName.getText().toString().trim();
        String idCard = mEdIDcard.getText().toString().trim();
        // The name is checked first, so when both fields are wrong only the name toast appears.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showAppToast("请输入真实姓名");
            return;
        }
        // The ID check is left entirely to IdCardUtils.isValid; there is no separate emptiness
        // test, so an empty string goes through it too.
        if (!IdCardUtils.isValid(idCard)) {
            ToastUtils.showAppToast("请输入正确的身份证号");
            return;
        }
        // The request carries realName, certificateNumber and the current shop id from
        // GlobalConfig.
        Map<String, String> map = new HashMap<>();
        map.put("realName", name);
        map.put("certificateNumber", idCard);
        map.put("shopId", GlobalConfig.shopId);
        // bindLife(LifeCycle.DESTROY) ties the call to this activity's destroy event.
        dataManager.submitFeedback(map).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        ToastUtils.showAppToast("认证成功");
                        // The result is set before finish, so the caller receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
