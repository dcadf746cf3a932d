/*
 * Runs the withdrawal screen. On each resume it loads the shop's account info, and also the profit
 * account when payType is 2. bindAlipayInfo turns the returned account type into either a prompt
 * row that leads to verification or binding screens, or a summary of the bound bank card. Typing
 * an amount checks it against the minimum of 10 and the cashable amount and toggles the confirm
 * button's selected state, which gates submitting. Submitting first registers a draw-cash record
 * through addDrawCash and then opens PayDialog; the entered code is written into the same
 * drawCashBean and sent by confirmDrawCash for payType 1 or confirmProfitDrawCash for payType 2.
 */
package com.evritro.store.ui.person.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.AlipayInfoBean;
import com.evritro.store.model.personal.BusinessAddDrawCashBean;
import com.evritro.store.model.personal.ProfitAccountInfoBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.ChangeBankDialog;
import com.evritro.store.ui.dialogs.PayDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.price.EditTextNonPrice;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * @file WithdrawalsActivity
 * @brief 提现界面
 */

public class WithdrawalsActivity extends BaseTitleActivity {

    /**
     * Tag for the warning logged when addDrawCash responds.
     */
    private final static String TAG = WithdrawalsActivity.class.getName();

    @BindView(R.id.alipay_account)
    TextView mAlipayAccount;
    @BindView(R.id.alipay_name)
    TextView mAlipayName;
    @BindView(R.id.iv_arrow)
    TextView mIvArrow;
    @BindView(R.id.ll_alipay_account)
    LinearLayout mLlAlipayAccount;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.et_price)
    EditTextNonPrice mEtPrice;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_title_tips)
    TextView mTvTitleTips;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_non_bank)
    TextView mNonBank;
    @BindView(R.id.sdv)
    SimpleDraweeView mSdv;
    @BindView(R.id.ll_non_account)
    LinearLayout mLlNonAccount;

    @Inject
    Navigator navigator;
    @Inject
    WithdrawalApi mWithdrawalsApi;

    @BindView(R.id.tv_all_cash)
    TextView mTvAllCash;
    /**
     * Fee rate shown in the amount tip, passed to PayDialog and sent in hundredths as the
     * request's tips; this class never reassigns it, so tips is sent as 200.
     */
    private float serviceChargeRate = 2.0F;
    /**
     * Created on first use and reused afterwards; its listener is set again each time it is shown.
     */
    private ChangeBankDialog realNameDialog;
    /**
     * Recreated by every showVerifyDialog call; the listener refers to this field when dismissing.
     */
    private PayDialog codeDialog;
    /**
     * Latest account data, set only together with accountType in bindAlipayInfo, so it stays null
     * until the first load that returns data.
     */
    private AlipayInfoBean alipayInfo;
    /**
     * Shared by every screen this activity opens for result; onActivityResult compares against it
     * to decide whether to reload.
     */
    private int requestCode = 100;
    /**
     * Amount in yuan from the last parsable input; it is not reset when the field is emptied, so
     * the confirm button's selected state, not this value, decides whether submission proceeds.
     */
    private float price;
    /**
     * Withdrawable maximum: the account balance for payType 1, the profit account's cashable
     * amount for payType 2, otherwise left at 0.
     */
    private float cashable;
    /**
     * Serial returned by addDrawCash and forwarded to the success screen; it is filled only once
     * that response arrives.
     */
    private String flowSn;
    // 0: not verified, 1: no phone bound, 2: phone changed, 3: no bank card bound, 4: ready to withdraw
    private int accountType = 100;
    // 1: withdraw from balance, 2: withdraw from profit account
    private int payType = 999999;
    /**
     * Request built by the latest submitDrawCash call; the code dialog adds the verification code
     * to it before a confirm call sends it.
     */
    private BusinessAddDrawCashBean drawCashBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before any click handler can reach navigator or the data
        // layer.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_withdrawals);
        ButterKnife.bind(this);
        // setupViews reads payType here, so it is already set when the first onResume decides
        // whether to load the profit account.
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after the user returns from the
        // verification, phone or bank card screens.
        loadAlipayInfo();

        if(payType == 2) {
            loadProfitAccount();
        }
    }

    private void setupViews() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("提现");
        setBackButtonVisible(true);
        payType = getIntent().getIntExtra("payType", 9999);

        // The bill-details action is shown for every payType except 2.
        if(payType != 2) {
            setSaveText("账单明细");
        }
    }

    /**
     * Does nothing until account info has loaded; the server's fee rate from alipayInfo, not
     * serviceChargeRate, is handed to the list screen.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        if (alipayInfo == null) {
            return;
        }
        navigator.putFloat("serviceChargeRate", alipayInfo.getServiceChargeRate());
        navigator.openWithdrawalsList();
    }

    /**
     * Routes the prompt row by account type: 0 opens verification, 1 and 2 open phone binding with
     * a matching type and the current mobile number, and 3 opens bank card binding as a new
     * binding; 4 and the unloaded state do nothing. Because accountType only changes together with
     * alipayInfo, cases 1 to 3 always find it loaded.
     */
    @OnClick(R.id.ll_non_account)
    public void onMLlNonAccountClicked() {
        switch (accountType) {

            case 0:
                navigator.openCertificateAccountForResult(requestCode);
                break;
            case 1:
                navigator.putInt("type", 1);
                navigator.putString("phone", alipayInfo.getSellerMobileno());
                navigator.openBindPhoneForResult(requestCode);
                break;
            case 2:
                navigator.putInt("type", 2);
                navigator.putString("phone", alipayInfo.getSellerMobileno());
                navigator.openBindPhoneForResult(requestCode);
                break;
            case 3:
                navigator.putString("realName", alipayInfo.getRealName());
                navigator.putBoolean("isChangeBank", false);
                navigator.putString("certificateNumber", alipayInfo.getCertificateNumber());
                navigator.openBindBankCard();
                break;
            default:
                break;
        }


    }

    /**
     * Opens the dialog that offers to change the bound bank card.
     */
    @OnClick(R.id.iv_arrow)
    public void onIvArrowClicked() {
        showRealNameDialog();
    }

    @OnClick(R.id.tv_explain)
    public void onMTvExplainClicked() {
        navigator.openWithdrawalsExplain();
    }

    /**
     * Copies the full withdrawable amount into the input; the text watcher then runs inputPrice on
     * it.
     */
    @OnClick(R.id.tv_all_cash)
    public void onMTvAllCashClicked() {
        mEtPrice.setText(mTvCash.getText());
    }

    /**
     * Same routing as the prompt row, except that once the account is ready (4) it starts the
     * withdrawal.
     */
    @OnClick(R.id.tv_confirm)
    public void onMTvConfirmClicked() {

        switch (accountType) {

            case 0:
                navigator.openCertificateAccountForResult(requestCode);
                break;
            case 1:
                navigator.putInt("type", 1);
                navigator.putString("phone", alipayInfo.getSellerMobileno());
                navigator.openBindPhoneForResult(requestCode);
                break;
            case 2:
                navigator.putInt("type", 2);
                navigator.putString("phone", alipayInfo.getSellerMobileno());
                navigator.openBindPhoneForResult(requestCode);
                break;
            case 3:
                navigator.putString("realName", alipayInfo.getRealName());
                navigator.putBoolean("isChangeBank", false);
                navigator.putString("certificateNumber", alipayInfo.getCertificateNumber());
                navigator.openBindBankCard();
                break;
            case 4:
                submitWithdraw();
                break;
            default:
                break;
        }

    }

    /**
     * Revalidates on every text change, including programmatic ones. With cashable 100: "" or "."
     * hides the tip and deselects confirm, "5" shows the minimum-amount tip, "50" shows the fee
     * tip and selects confirm, and "150" shows the over-limit tip.
     */
    @OnTextChanged(R.id.et_price)
    public void inputPrice() {

        int length = mEtPrice.getText().toString().length();

        if (!TextUtils.isEmpty(mEtPrice.getText().toString()) && !".".equals(mEtPrice.getText()
                .toString())) {           //判断输入框数据是否为空
            // Only empty text and a lone dot are screened out before parsing.
            price = Float.valueOf(mEtPrice.getText().toString());

            if (length > 0 && price < 10) {

                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("（提现金额不得少于10元。）");
                mTvConfirm.setSelected(false);

            } else if (length > 0 && cashable >= price) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText(getString(R.string.withdrawals_fee2, serviceChargeRate));
                mTvConfirm.setSelected(true);
            } else if (length > 0 && cashable < price) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("已超出最大可用金额");
                mTvConfirm.setSelected(false);
            } else {
                mTvTips.setVisibility(View.GONE);
                mTvConfirm.setSelected(false);
            }
        } else {
            mTvTips.setVisibility(View.GONE);
            mTvConfirm.setSelected(false);
        }
    }

    /**
     * Fetches the shop's account info; the subscription ends when the activity is destroyed and
     * drives the page's state layout.
     */
    private void loadAlipayInfo() {
        dataManager.getAlipayInfo(GlobalConfig.shopId)
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver(this) {

                    @Override
                    public void onNext(Object o) {
                        onAlipayInfoResponse((ResponseParser<AlipayInfoBean>) o);
                    }

                    public void onAlipayInfoResponse(ResponseParser<AlipayInfoBean> response) {

                        super.onNext(response);
                        // With no data, only the toast is shown and every earlier field keeps its
                        // value.
                        if (response.getData() == null) {
                            ToastUtils.showAppToast("账号信息为空");
                            return;
                        }
                        bindAlipayInfo(response);
                    }
                });

    }

    /**
     * For payType 2, the withdrawable amount and the limit text come from the profit account
     * instead of the balance.
     */
    private void loadProfitAccount() {
        dataManager.getProfitAccountInfo(GlobalConfig.shopId)
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver(this) {

                    @Override
                    public void onNext(Object o) {
                        onProfitAccountResponse((ProfitAccountInfoBean) o);
                    }

                    public void onProfitAccountResponse(ProfitAccountInfoBean response) {

                        super.onNext(response);
                        mTvCash.setText(String.valueOf(response.getCashable()));
                        // inputPrice compares against cashable, so the new value takes effect on
                        // the next edit.
                        cashable = response.getCashable();
                        mTvTitleTips.setText(getString(R.string.withdrawals_title_tips,
                                response.getLimitCash()));
                    }
                });
    }

    /**
     * accountType and alipayInfo are updated together here, which the click handlers rely on.
     */
    private void bindAlipayInfo(ResponseParser<AlipayInfoBean> response) {

        accountType = response.getData().getType();
        alipayInfo = response.getData();
        mSdv.setImageURI(response.getData().getBankIconUrl());

        // Only payType 1 takes its withdrawable amount from the balance; payType 2 gets it from
        // loadProfitAccount.
        if (payType == 1) {

            mTvTitleTips.setText(getString(R.string.withdrawals_tips8,
                    response.getData().getServiceChargeRate()));
            mTvCash.setText(String.valueOf(response.getData().getBalance()));
            cashable = response.getData().getBalance();
        }

        switch (accountType) {
            case 0:

                mNonBank.setText("未实名认证");
                mLlNonAccount.setVisibility(View.VISIBLE);
                mLlAlipayAccount.setVisibility(View.GONE);
                break;
            case 1:

                mNonBank.setText("未绑定手机号，前往绑定");
                mLlNonAccount.setVisibility(View.VISIBLE);
                mLlAlipayAccount.setVisibility(View.GONE);
                break;
            case 2:
                mNonBank.setText("平台修改手机号，前往修改");
                mLlNonAccount.setVisibility(View.VISIBLE);
                mLlAlipayAccount.setVisibility(View.GONE);
                break;
            case 3:
                mNonBank.setText("未绑定银行卡，前往绑定");
                mLlNonAccount.setVisibility(View.VISIBLE);
                mLlAlipayAccount.setVisibility(View.GONE);
                break;

            case 4:
                String cardNumber = response.getData().getCardNumber();

                // Appends the card's last four digits in full-width brackets to the bank
                // abbreviation; a card number ending in 1234 gives "（1234）".
                String substring = "（" + cardNumber.substring(cardNumber.length() - 4, cardNumber
                        .length()) + "）";
                mLlNonAccount.setVisibility(View.GONE);
                mLlAlipayAccount.setVisibility(View.VISIBLE);
                mAlipayAccount.setText(response.getData().getAbbreviation() + substring);
                mAlipayName.setText("2小时内到账");
                break;
            default:
                break;
        }

    }

    /**
     * Proceeds only when inputPrice has selected the confirm button.
     */
    private void submitWithdraw() {

        if (!mTvConfirm.isSelected()) {
            return;
        }

        {
            // The record request and the dialog start together; flowSn is set only when
            // addDrawCash answers, which may be after the dialog appears.
            submitDrawCash();
            showVerifyDialog(mEtPrice.getText().toString());
        }

    }

    /**
     * Sends the confirmed bank withdrawal; the loading dialog opens on subscribe, and doFinally
     * closes it on success, error or disposal.
     */
    private void submitBankWithdraw() {

        dataManager.confirmDrawCash(drawCashBean)
                .compose(bindLife(LifeCycle.DESTROY))
                .doOnSubscribe(disposable -> showBankLoading(disposable))
                .doFinally(() -> hideBankLoading())
                .subscribe(new ApiObserver(this) {

                    @Override
                    public void onNext(Object o) {
                        onSubmitResponse((ResponseParser) o);
                    }

                    public void onSubmitResponse(ResponseParser<Object> response) {

                        super.onNext(response);
                        // The success screen gets type 1 and the serial under "drawCashId";
                        // clearing the input re-runs inputPrice and deselects confirm.
                        navigator.putInt("type", 1);
                        navigator.putString("drawCashId", flowSn);
                        navigator.openWithdrawalsSuccessForResult(requestCode);
                        mEtPrice.setText("");

                    }

                    // A timeout leads to the same success screen and cleared input as a normal
                    // reply.
                    @Override
                    protected void timeOutExceptionError(int errorCode, Throwable t) {
                        super.timeOutExceptionError(errorCode, t);
                        navigator.putInt("type", 1);
                        navigator.putString("drawCashId", flowSn);
                        navigator.openWithdrawalsSuccessForResult(requestCode);
                        mEtPrice.setText("");
                    }
                });
    }

    void showBankLoading(Disposable disposable) throws Exception {

        loadingDialog.show();
        // Touches outside the dialog do not dismiss it while the request runs.
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    final void hideBankLoading() throws Exception {

        loadingDialog.dismiss();
    }

    /**
     * Profit-account counterpart of submitBankWithdraw; it also passes the shop id and sends type
     * 2 with the serial under "flowSn".
     */
    private void submitAlipayWithdraw() {

        dataManager.confirmProfitDrawCash(GlobalConfig.shopId, drawCashBean)
                .compose(bindLife(LifeCycle.DESTROY))
                .doOnSubscribe(disposable -> showAlipayLoading(disposable))
                .doFinally(() -> hideAlipayLoading())
                .subscribe(new ApiObserver(this) {

                    @Override
                    public void onNext(Object o) {
                        onSubmitResponse((ResponseParser) o);
                    }

                    public void onSubmitResponse(ResponseParser<Object> response) {

                        super.onNext(response);
                        navigator.putInt("type", 2);
                        navigator.putString("flowSn", flowSn);
                        navigator.openWithdrawalsSuccessForResult(requestCode);
                        mEtPrice.setText("");
                    }

                    // As in the bank path, a timeout opens the success screen too.
                    @Override
                    protected void timeOutExceptionError(int errorCode, Throwable t) {
                        super.timeOutExceptionError(errorCode, t);
                        navigator.putInt("type", 2);
                        navigator.putString("flowSn", flowSn);
                        navigator.openWithdrawalsSuccessForResult(requestCode);
                        mEtPrice.setText("");
                    }
                });
    }

    void showAlipayLoading(Disposable disposable) throws Exception {

        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    final void hideAlipayLoading() throws Exception {

        loadingDialog.dismiss();
    }

    /**
     * Any result for requestCode reloads the account info, whatever its resultCode, including the
     * success screen's result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.requestCode == requestCode) {
            loadAlipayInfo();
        }
    }

    /**
     * Builds a fresh dialog from the amount text, fee rate and account info.
     */
    private void showVerifyDialog(String des) {
        codeDialog = new PayDialog(this, des, serviceChargeRate, alipayInfo);
        codeDialog.setListener(new PayDialog.OnPayListener() {

            @Override
            public void onCancel() {
                codeDialog.dismiss();
            }

            @Override
            public void onPasswordEntered(String password) {
                // The code goes into the current drawCashBean, the one built by the latest
                // submitDrawCash call.
                drawCashBean.setVerificationCode(password);
                // payType 1 sends a bank withdrawal and 2 a profit withdrawal; any other value
                // sends nothing but still closes the dialog.
                if (payType == 1) {
                    submitBankWithdraw();
                } else if (payType == 2) {
                    submitAlipayWithdraw();
                }

                codeDialog.dismiss();

            }

            @Override
            public void onGetCode() {

                // Requesting a new code registers a new draw-cash record, which replaces
                // drawCashBean; the earlier call's late response is then ignored.
                submitDrawCash();
            }
        });
        codeDialog.show();
    }

    private void showRealNameDialog() {
        if (realNameDialog == null) {
            realNameDialog = new ChangeBankDialog(this);
        }

        realNameDialog.setListener(new ChangeBankDialog.OnChangeBankListener() {

            @Override
            public void onCancel() {
                realNameDialog.dismiss();
            }

            @Override
            public void onChange() {
                // Opens bank card binding in change mode, unlike the prompt row, which opens a new
                // binding.
                navigator.putString("realName", alipayInfo.getRealName());
                navigator.putString("certificateNumber", alipayInfo.getCertificateNumber());
                navigator.putBoolean("isChangeBank", true);
                navigator.openBindBankCard();
                realNameDialog.dismiss();
            }

        });
        realNameDialog.show();
    }

    private void submitDrawCash() {

        // Each call builds a new request, so any request started earlier no longer matches
        // drawCashBean.
        drawCashBean = new BusinessAddDrawCashBean();
        drawCashBean.setAccountType(payType);

        // The amount is sent in fen: yuan times 100, rounded to the nearest fen,
        // e.g. 10.5 becomes 1050.
        drawCashBean.setCash(Math.round(price * 100));
        drawCashBean.setCurrentId(GlobalConfig.shopId);
        drawCashBean.setCurrentName(alipayInfo.getRealName());
        // Fee rate in hundredths: 2.0 becomes 200.
        drawCashBean.setTips(Math.round(serviceChargeRate * 100));
        drawCashBean.setThirdNo(alipayInfo.getCardNumber());
        // Captured so the response can tell whether it still belongs to the current request.
        final BusinessAddDrawCashBean requestBean = drawCashBean;

        dataManager.addDrawCash(drawCashBean)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver(this) {

                    @Override
                    public void onNext(Object o) {
                        onDrawCashResponse((ResponseParser) o);
                    }

                    public void onDrawCashResponse(ResponseParser<String> response) {

                        super.onNext(response);
                        Logger.logWarning(TAG, "onNext: " + response);
                        // If submitDrawCash ran again before this reply arrived, the reply is
                        // dropped, so flowSn matches the bean that will be confirmed.
                        if (requestBean != drawCashBean) {
                            return;
                        }
                        // The serial is kept both for the success screen and on the bean sent by
                        // the confirm call.
                        flowSn = response.getData();
                        requestBean.setFlowSn(response.getData());
                    }
                });
    }

}
