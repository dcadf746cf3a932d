/*
 * Dialog that asks whether to cancel all pre-orders once the shop rests or closes, and offers a
 * jump to the order screen instead. The opener shows it and then calls setCancelType, which picks
 * the title texts and the cancelType later sent with cancelOrder. Cancel all calls the API with
 * the user ID, shop ID and cancelType, then dismisses and shows a toast on a normal result. The
 * forward button posts a refresh event, sets JPushState.jumpToOrder and restarts HomeActivity in a
 * fresh task.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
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
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.jpush.bean.JPushState;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.di.Injector;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.helper.JPushEventHelper;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

/**
 * @Description 提示店铺已经休息的弹出框
 */

public class BusinessRestForCancelOrderDialog extends Dialog {


    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @Inject
    BusinessStatusApi mBusinessApi;
    private Context context;
    /**
     * Defaults to 1, so cancel all sends a value even if setCancelType is never called.
     */
    int cancelType = 1;// 1:休息日  2:关店

    public BusinessRestForCancelOrderDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BusinessRestForCancelOrderDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_business_rest_for_cancel_order, null);
        this.setContentView(inflate);
        ButterKnife.bind(this, inflate);
        // Injection happens on first show, and mBusinessApi is null before it.
        Injector.getComponent(context).inject(this);
        Window dialogWindow = this.getWindow();
        WindowManager m = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER); //居中
        // 80% of the display width, truncated to int: 720 pixels gives 576.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);//设置对话框宽度为屏幕宽度的80%
        dialogWindow.setAttributes(p);
        // Unlike BusinessRestDialog, a tap outside dismisses this dialog.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Requires the dialog to have been shown, since title1 and title2 are bound in onCreate. Any
     * type other than 2 gets the rest-day text, but the raw value is still stored and sent.
     */
    public void setCancelType(int type) {
        cancelType = type;
        if (type == 2) {
            //店铺关闭
            title1.setText("亲，店铺已经进入关店状态了。");
            title2.setText("是否要把所有的预订单都取消？");
        } else {
            title1.setText("亲，您还有休息日的预订单");
            title2.setText("是否要把预订单都取消？");
        }
    }

    @OnClick({R.id.bt_cancel_all, R.id.bt_forword})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.bt_cancel_all:
                //取消全部的预订单
                mBusinessApi.cancelOrder(GlobalConfig.getUserId(),GlobalConfig.getShopId(), cancelType)
                        .compose(RxTransformers.ioMainTransformer())
                        .compose(RxTransformers.handleResult(new ResponseCallback() {
                            @Override
                            public void call(ResponseParser analyzeString) {
                                ResultMessage.analyzeResultErr(analyzeString);
                            }
                        }))
                        .subscribe(new ApiObserver<ResponseParser<Object>>() {
                            @Override
                            public void onNext(ResponseParser<Object> value) {
                                super.onNext(value);
                                if (ResultMessage.analyzeResultNormal(value)) {
                                    BusinessRestForCancelOrderDialog.this.dismiss();
                                    ToastUtils.showAppToast("已取消全部的预订单");

                                }
                            }
                        });
                break;

            case R.id.bt_forword:
                //跳转新订单
                JPushEventHelper.postEventToRefreshOrder(3);
                JPushState.jumpToOrder = true;
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("order",3);
                // setFlags replaces all existing flags, so it must come before addFlags; swapping
                // them would drop CLEAR_TASK and NEW_TASK. CLEAR_TASK only takes effect together
                // with NEW_TASK, and together they clear the existing task and start HomeActivity
                // as its new root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }
}
