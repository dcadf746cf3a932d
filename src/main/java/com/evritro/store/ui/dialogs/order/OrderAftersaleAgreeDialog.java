/*
 * Confirmation dialog for agreeing to an after-sale request on one order. The caller sets the
 * order id, and onCreate inflates the layout, binds both buttons and injects orderApi. The cancel
 * button only dismisses. The confirm button calls agreeAfterService with the order id and current
 * seller id. On a normal result it posts an agree event, finishes the hosting activity and closes;
 * other results go to ResultMessage.analyzeResultErr and the dialog stays open.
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
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;

import javax.inject.Inject;

public class OrderAftersaleAgreeDialog extends Dialog {
    private Context context;

    /**
     * Stays 0 if setOrderId is not called before confirm is pressed, and that 0 is sent.
     */
    private long orderId;

    @Inject
    OrderApi orderApi;

    public OrderAftersaleAgreeDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
    }

    public OrderAftersaleAgreeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_aftersale_agree, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Injection on first show sets orderApi before either button can be pressed.
        Injector.get(context).inject(this);

        Window dialogWindow = getWindow();
        // The context must be a BaseActivity, or this cast throws on the first show.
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
                // The seller id is read when confirm is pressed. The call is moved off the main
                // thread by ioMainTransformer, and its result is checked by handleResult.
                orderApi.agreeAfterService(orderId, GlobalConfig.getUserId())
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
                                // On a normal result, the event is posted first, then the host
                                // activity is finished, then the dialog is dismissed. The context
                                // must be an OrderAfterSaleDetailsActivity, or the cast throws
                                // inside this callback.
                                if (ResultMessage.analyzeResultNormal(parser)) {
                                    OrderEventHelper.postEventToAfterSaleAgree(orderId);
                                    ((OrderAfterSaleDetailsActivity) context).finish();
                                    dismiss();
                                }
                            }
                        });
                break;
        }

    }
}
