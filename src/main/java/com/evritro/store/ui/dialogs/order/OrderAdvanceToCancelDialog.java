/*
 * Confirmation dialog for cancelling one order through the order API. The caller sets the order id
 * before showing it; onCreate inflates the layout, binds the two buttons through ButterKnife and
 * injects orderApi. The cancel button only dismisses. The confirm button sends a cancel request
 * with the current seller id. On a normal result it posts an event for the order id and closes;
 * otherwise ResultMessage reports the error and the dialog stays open.
 */
package com.evritro.store.ui.dialogs.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import com.evritro.store.model.order.ReqOrderAdvBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;

import javax.inject.Inject;

public class OrderAdvanceToCancelDialog extends Dialog {
    private Context context;

    /**
     * Stays 0 if setOrderId is not called before confirm is pressed, and that 0 is what the
     * request sends.
     */
    private long orderId;

    @Inject
    OrderApi orderApi;

    public OrderAdvanceToCancelDialog(@NonNull Context context) {
        // Uses the orderdialogstyle theme unless the two-argument constructor is called with
        // another one.
        this(context, R.style.orderdialogstyle);
    }

    public OrderAdvanceToCancelDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_preorder_cancel, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Injection runs on first show, before either button can be pressed, so orderApi is set by
        // the time onViewClicked uses it.
        Injector.get(context).inject(this);

        Window dialogWindow = getWindow();
        // The context must be a BaseActivity, or this cast throws when the dialog is first shown.
        WindowManager m = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

    }

    @OnClick(value = {R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                ReqOrderAdvBean reqOrderAdvBean = new ReqOrderAdvBean();
                // The seller id is read when confirm is pressed, not when the dialog is built.
                reqOrderAdvBean.setSellerId(GlobalConfig.getUserId());
                reqOrderAdvBean.setType(1);
                // The request goes through RxTransformers.ioMainTransformer and then handleResult,
                // whose callback hands error results to ResultMessage.analyzeResultErr.
                orderApi.cancelOrder(orderId, reqOrderAdvBean)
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
                                // The untyped value is cast to ResponseParser<Object> and passed
                                // to onResult.
                                onResult((ResponseParser<Object>) objectResponseParser);
                            }

                            public void onResult(ResponseParser<Object> parser) {
                                // ApiObserver's own onNext runs first, then the result is checked.
                                super.onNext(parser);
                                // The dialog closes only on a normal result. Each press of confirm
                                // starts its own request.
                                if (ResultMessage.analyzeResultNormal(parser)) {
                                    OrderEventHelper.postEventToAdvance(orderId);
                                    dismiss();
                                }
                            }
                        });
                break;
        }

    }
}
