/*
 * Binds a bank card in two steps on one screen. requestCode sends a code to the card's reserved
 * mobile number, onCodeRequested disables the button for a 60-second countdown, and bindCard
 * copies the typed code into the same UploadBankCardBean and posts it. The bean is read from the
 * launching Intent in onCreate and shared by both steps. The countdown lives in a CountDownTimer
 * field that is cancelled in onDestroy.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.personal.UploadBankCardBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 绑定银行卡:向预留手机号发送验证码，填写后完成绑卡(卡信息由BindBankCardActivity以"bundle"传入)
 */
public class CertificateTongCodeActivity extends BaseTitleActivity {

    @Inject
    Navigator navigator;

    private UploadBankCardBean bankCard;
    private TextView mBtnGetCode;
    private EditText mEdtCode;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_certificate_tong_code);
        setTitleText("验证银行卡");
        setBackButtonVisible(true);
        // The launching Intent must carry a Bundle under "bundle" that holds the card under
        // "UploadBankCardBean". Without the Bundle, getBundleExtra returns null and this line
        // throws.
        bankCard = (UploadBankCardBean) getIntent().getBundleExtra("bundle").getSerializable("UploadBankCardBean");
        ((TextView) findViewById(R.id.tv_phone)).setText(bankCard.getReserveMobile());
        mEdtCode = findViewById(R.id.edt_code);
        mBtnGetCode = findViewById(R.id.btn_get_code);
        mBtnGetCode.setOnClickListener(v -> requestCode());
        findViewById(R.id.btn_next).setOnClickListener(v -> bindCard());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private void requestCode() {
        // Uses the shop id and the card's reserved mobile. doOnSubscribe runs its consumer as soon
        // as the request is subscribed, before any reply, so that effect happens even if sending
        // then fails.
        dataManager.sendVerifyCode(GlobalConfig.shopId, bankCard.getReserveMobile())
                .doOnSubscribe(CertificateTongCodeSubscribeConsumer.create(this))
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        ToastUtils.showAppToast("验证码已发送");
                    }
                });
    }

    /** 请求验证码时按钮倒计时，期间不可再点 */
    void onCodeRequested(Disposable disposable) {
        mBtnGetCode.setEnabled(false);
        // 60,000 ms in total with 1,000 ms ticks. The label shows whole seconds by integer
        // division, so 59,400 ms shows as 59s.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores the get-code label from resources.
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText(R.string.get_code);
            }
        }.start();
    }

    private void bindCard() {
        // The code is trimmed for the check and again when stored, so spaces around it are never
        // sent.
        if (TextUtils.isEmpty(mEdtCode.getText().toString().trim())) {
            ToastUtils.showAppToast("请输入验证码");
            return;
        }
        // Writes onto the shared bean, so a retry after a failed bind sends the newly typed code
        // with the same card data.
        bankCard.setVerificationCode(mEdtCode.getText().toString().trim());
        dataManager.bindBankCard(bankCard).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        ToastUtils.showAppToast("银行卡绑定成功");
                        // Finishes without setting a result, so a caller that started this screen
                        // for a result sees RESULT_CANCELED.
                        finish();
                    }
                });
    }
}
