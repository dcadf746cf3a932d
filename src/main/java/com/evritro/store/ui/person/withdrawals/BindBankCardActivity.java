/*
 * Collects a holder's name, ID number, bank card number and reserved phone, then uploads them as
 * an UploadBankCardBean for the current shop. onCreate injects dependencies, inflates the layout,
 * binds views and prefills the name and ID from intent extras. Edits to the card and phone fields
 * enable or disable the next button, and a click on that button requires the agreement checkbox
 * before the upload runs. The server reply either opens the certificate screen with the returned
 * bean or shows a toast, and both outcomes finish the activity. Two text links open web pages
 * through the same Navigator.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.UploadBankCardBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ResUtils;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class BindBankCardActivity extends BaseTitleActivity {


    @BindView(R.id.ed_name)
    EditText mEdName;
    @BindView(R.id.ed_IDcard)
    EditText mEdIDcard;
    @BindView(R.id.ed_bank_card)
    EditText mEdBankCard;
    @BindView(R.id.ed_phone)
    EditText mEdPhone;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.tv_cc_protocol)
    TextView mTvCcProtocol;
    @BindView(R.id.btn_next)
    Button mBtnNext;


    @Inject
    Navigator navigator;

    /**
     * Used only as the log tag in the upload response handler.
     */
    private String tag = getClass().getName();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede the click handlers' use of navigator, which stays null until this
        // call.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        initTitleBar();

        // If the name or ID extra is missing, getStringExtra gives null and the field is shown
        // empty.
        mEdName.setText(getIntent().getStringExtra("realName"));
        mEdIDcard.setText(getIntent().getStringExtra("certificateNumber"));
    }

    private void initTitleBar() {
        setActionBarVisible(true);
        // The isChangeBank extra only picks the title; the upload is the same for a first binding
        // and a rebinding.
        if (getIntent().getBooleanExtra("isChangeBank", false)) {
            setTitleText("换绑银行卡");
        } else {
            setTitleText("银行卡");
        }
        setBackButtonVisible(true);
    }

    /**
     * Enables the next button only when both card and phone are non-empty. For example, card
     * "6222" with an empty phone keeps it disabled. The name and ID fields are not checked. The
     * trailing comma in the id list is legal in a Java array initializer.
     */
    @OnTextChanged({R.id.ed_bank_card, R.id.ed_phone,})
    public void inputPrice() {
        int len1 = mEdBankCard.getText().toString().length();
        if(mEdPhone.getText().toString().length()>0 && len1>0){
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }


    @OnClick(R.id.tv_cc_protocol)
    public void onMTvCcProtocolClicked() {
        navigator.putString("Title", "提现协议");
        navigator.putString("Url", "https://mixed.shop.example/seller/agreement/withdraw_protocol.html");
        navigator.openWebX5View();
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // The checkbox is tested first, so an unchecked agreement always shows the reminder toast.
        // The isEnabled test repeats inputPrice's rule that both fields are filled.
        if (mCb.isChecked()) {
            if (mBtnNext.isEnabled()) {
                uploadBankCard();
            }
        } else {
            ToastUtils.showAppToast("请阅读提现协议");
        }
    }


    @OnClick(R.id.tv_general_question)
    public void clickGeneralQuestion() {
        navigator.putString("Title", ResUtils.getString3(R.string.bind_card_question));
        navigator.putString("Url", "https://mixed.shop.example/seller/distribution/bindCard.html");
        navigator.openWebX5View();
    }


    /**
     * All four fields are sent exactly as typed, with no trimming or format check. objectId is
     * whatever GlobalConfig.shopId holds at call time.
     */
    private void uploadBankCard() {
        UploadBankCardBean bean = new UploadBankCardBean();
        bean.setCardNumber(mEdBankCard.getText().toString());
        bean.setCertificateNumber(mEdIDcard.getText().toString());
        bean.setRealName(mEdName.getText().toString());
        bean.setReserveMobile(mEdPhone.getText().toString());
        bean.setObjectId(GlobalConfig.shopId);

        // bindLife(LifeCycle.DESTROY) links the request to the activity's destroy event.
        // ApiObserver receives the activity as its context.
        dataManager.uploadBankCard(bean).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ResponseParser<UploadBankCardBean>>(BindBankCardActivity.this) {

                    @Override
                    public void onNext(ResponseParser<UploadBankCardBean> value) {
                        super.onNext(value);
                        Logger.logWarning(tag, "onNext: " + value);

                        // Null data shows an error toast and leaves the activity open, so the user
                        // can try again.
                        if (value.getData() == null) {
                            ToastUtils.showAppToast("服务器返回数据错误");
                        } else {
                            // isBind equal to 0 sends the returned bean in a Bundle under
                            // "UploadBankCardBean", nested under "bundle", to the next screen. Any
                            // other value is treated as a finished rebind.
                            if (value.getData().getIsBind() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("UploadBankCardBean", value.getData());
                                navigator.putBundle("bundle", bundle);

                                navigator.openCertificateTongCode();

                            } else {
                                ToastUtils.showAppToast("银行卡换绑成功");
                            }
                            // Runs in both non-null branches, after any navigation has been
                            // started.
                            BindBankCardActivity.this.finish();
                        }
                    }
                });
    }


}
