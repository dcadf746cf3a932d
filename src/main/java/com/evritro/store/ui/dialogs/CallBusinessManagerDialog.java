/*
 * Shows a centered dialog with the shop's business manager phone number and name, and lets the
 * user dial it. onCreate inflates and binds the layout, injects the contact API, shows placeholder
 * text and starts loadBusinessManager. That call's asynchronous result fills businessManager and
 * phoneNumber. The confirm button reads phoneNumber: while it is empty the dialog reloads instead
 * of dialing, so a failed or slow load can be retried from the button.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.di.Injector;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.account.BusinessManagerBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.utils.DialUtils;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class CallBusinessManagerDialog extends Dialog {

    @BindView(R.id.phone)
    TextView tvPhone;

    /**
     * Kept from the constructor. onCreate casts it to BaseActivity and DialUtils dials through it,
     * so it must be a BaseActivity.
     */
    private Context context;

    @Inject
    ContactServiceApi afterSaleApi;

    /**
     * Null until the contact request succeeds. showBusinessManager reads it and is only called
     * from the success path.
     */
    BusinessManagerBean businessManager;

    /**
     * Starts empty, so a confirm tap before the load finishes triggers a retry rather than a dial.
     * A null mobile number also counts as empty in the TextUtils check.
     */
    private String phoneNumber = "";

    public CallBusinessManagerDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Uses the shared orderdialogstyle theme.
     */
    public CallBusinessManagerDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_business_manager, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Injection must run before loadBusinessManager below, which uses afterSaleApi.
        Injector.getComponent(context).inject(this);

        Window dialogWindow = getWindow();
        BaseActivity activity = (BaseActivity) context;
        WindowManager m = activity.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER); // 显示在中间
        showPhonePlaceholder();

        loadBusinessManager();
    }

    /**
     * Requests the manager for the current shop id, runs the call off the main thread and delivers
     * the result on it. Error responses go to ResultMessage.analyzeResultErr, and only a response
     * that analyzeResultNormal accepts updates the fields and text. Each call starts a new
     * request, so repeated confirm taps can send several.
     */
    private void loadBusinessManager() {
        afterSaleApi.getMasterContact(GlobalConfig.getShopId())
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.<BusinessManagerBean>handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser ret) {
                        ResultMessage.analyzeResultErr(ret);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<BusinessManagerBean>>() {
                    @Override
                    public void onNext(ResponseParser<BusinessManagerBean> response) {
                        super.onNext(response);
                        if (ResultMessage.analyzeResultNormal(response, true)) {
                            businessManager = response.getData();
                            showBusinessManager();
                        }
                    }
                });
    }

    private void showBusinessManager() {
        phoneNumber = getBusinessPhone();
        // Phone and name are joined with two spaces, e.g. mobile 123 and name A give "123  A".
        tvPhone.setText(phoneNumber + "  " + businessManager.getName());
    }

    private void showPhonePlaceholder() {
        tvPhone.setText("??? ???? ????");
    }


    private String getBusinessPhone() {
        return businessManager.getMobileno();
    }

    /**
     * Cancel only dismisses. Confirm dials and dismisses when a number is loaded; otherwise it
     * shows a "call failed, please retry" toast and reloads while the dialog stays open.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showAppToast("呼叫失败，请重试");
                    loadBusinessManager();
                } else {
                    DialUtils.dial(context, phoneNumber);
                    dismiss();
                }
                break;
        }
    }
}
