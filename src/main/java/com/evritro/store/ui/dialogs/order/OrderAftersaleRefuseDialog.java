/*
 * Dialog for refusing an after-sale request with a typed reason. onCreate inflates the layout,
 * binds the text field and counter, injects orderApi, then attaches a MaxLengthWatcher tied to the
 * counter and maxLength. Confirm with an empty field shows a toast and sends nothing. Otherwise it
 * sends the reason and seller id through refuseAfterService. On a normal result it shows a toast,
 * posts a refuse event, finishes the host activity and closes the dialog.
 */
package com.evritro.store.ui.dialogs.order;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.di.Injector;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.aftersale.ReqOrderAfterRefuseBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.person.textlimit.MaxLengthWatcher;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class OrderAftersaleRefuseDialog extends Dialog {

    /**
     * Stays 0 if setOrderId is not called before a reason is sent.
     */
    private long orderId;

    @Inject
    OrderApi orderApi;

    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    /**
     * Used for both the starting counter text and the watcher, so changing it here changes both.
     */
    int maxLength = 50;

    private Context context;

    public OrderAftersaleRefuseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public OrderAftersaleRefuseDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_aftersale_refuse, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Injector.get(context).inject(this);

        Window dialogWindow = getWindow();
        // The context must be a BaseActivity, or this cast throws on the first show.
        WindowManager m = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        // Must run after ButterKnife.bind, because it uses tvContent and tvTextNum.
        setupTextWatcher();
    }

    private void setupTextWatcher() {
        // With the default maxLength, the counter starts as "0/50" before anything is typed.
        tvTextNum.setText("0/" + maxLength);
        tvContent.addTextChangedListener(new MaxLengthWatcher()
                .bindWithCounter(tvContent, tvTextNum, maxLength));
    }


    @OnClick(value = {R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                // The text is not trimmed, so only a field of length zero fails the check below.
                String content = tvContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showAppToast("您还没有输入任何内容,请输入");
                    // Returning here leaves the dialog open and sends no request.
                    return;
                }
                final ReqOrderAfterRefuseBean refuseBean = new ReqOrderAfterRefuseBean();
                refuseBean.setReason(content);
                // The seller id is read when confirm is pressed, not when the dialog is built.
                refuseBean.setSellerId(GlobalConfig.getUserId());

                // The request runs through ioMainTransformer and then handleResult, whose callback
                // passes error results to ResultMessage.analyzeResultErr.
                orderApi.refuseAfterService(orderId, refuseBean)
                        .compose(RxTransformers.ioMainTransformer())
                        .compose(RxTransformers.handleResult(new ResponseCallback() {
                            @Override
                            public void call(ResponseParser parser) {
                                ResultMessage.analyzeResultErr(parser);
                            }
                        }))
                        .subscribe(new ApiObserver() {
                            @Override
                            public void onNext(Object objectResponseParser) {
                                // The untyped value is cast to ResponseParser<String> and passed
                                // to onResult, which first runs ApiObserver's onNext.
                                onResult((ResponseParser<String>) objectResponseParser);
                            }

                            public void onResult(ResponseParser<String> parser) {
                                super.onNext(parser);
                                // Only a normal result reaches this branch. The toast and event
                                // come before finishing the host, which must be an
                                // OrderAfterSaleDetailsActivity or the cast throws. Any other
                                // result leaves the dialog open with the typed reason kept.
                                if (ResultMessage.analyzeResultNormal(parser)) {
                                    ToastUtils.showAppToast("拒绝退款原因已提交");
                                    OrderEventHelper.postEventToAfterSaleRefuse(orderId);
                                    ((OrderAfterSaleDetailsActivity) context).finish();
                                    dismiss();
                                }
                            }
                        });
                break;
        }

    }

}
