/*
 * Shows a centered notice with the market's business hours and offers two actions: close, or open
 * the stall business-time screen carrying the same data. setDeliveryData must be called before the
 * dialog is first shown, since onCreate formats marketBusinessTime straight away and the forward
 * button reads all three fields. The dialog loads no data itself; it only displays and passes on
 * what the caller supplied.
 */
package com.evritro.store.ui.dialogs;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.di.Injector;
import com.evritro.store.model.stall.BusinessTimeBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.helper.BusinessStatusHelper;
import com.evritro.store.ui.misc.Navigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketDeliveryTimeDialog extends Dialog {

    private Context context;

    /**
     * Hours shown in tvTime; also passed on as the marketBusinessTime extra.
     */
    BusinessTimeBean marketBusinessTime;
    List<BusinessTimeBean> businessTimes;
    Integer orderStatus;

    /**
     * Delegates with the shared orderdialogstyle theme.
     */
    public MarketDeliveryTimeDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
    }

    public MarketDeliveryTimeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @BindView(R.id.tv_time)
    TextView tvTime;

    @Inject
    Navigator navigator;

    public void setDeliveryData(Integer status, List<BusinessTimeBean> times, BusinessTimeBean time) {
        orderStatus = status;
        businessTimes = times;
        marketBusinessTime = time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_market_delivery_time, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Injector.getComponent(context).inject(this);

        Window dialogWindow = getWindow();
        BaseActivity activity = (BaseActivity) context;
        WindowManager m = activity.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER); // 显示在中间

        // Start and end hours are joined by " - " through BusinessStatusHelper.
        tvTime.setText(BusinessStatusHelper.formatBusinessTimeRange(marketBusinessTime.getBusinessStartHour(), marketBusinessTime.getBusinessEndHour(), " - "));
    }

    @OnClick({R.id.bt_forword, R.id.bt_known})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_forword:
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type. A null businessTimes list would throw in this loop.
                ArrayList<BusinessTimeBean> businessTimeList = new ArrayList<>();
                for (BusinessTimeBean t : businessTimes) {
                    businessTimeList.add(t);
                }
                navigator.putParcelable("marketBusinessTime", marketBusinessTime);
                navigator.putParcelableArrayList("businessTimes", businessTimeList);
                navigator.putSerializable("orderStatus", orderStatus);
                // The dialog stays open after the screen opens; only the known button dismisses
                // it.
                navigator.openStallBusinessTime();
                break;
            case R.id.bt_known:
                dismiss();
                break;
        }
    }
}
