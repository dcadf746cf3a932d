/*
 * Dialog that lets a shop pick rest days from three rows and sends the choice to the server. The
 * caller passes the day strings with setDates before showing it. onCreate binds the views, injects
 * mBusinessApi and writes formatted labels into the date views. Tapping a row toggles its flag and
 * background, and confirming collects the dates of the selected rows in row order and calls
 * updateRestDate. On a normal result it posts the business status and dates through
 * StallEventHelper and closes; when the response type is 1 it also opens
 * BusinessRestForCancelOrderDialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.di.Injector;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.BusinessRestBean;
import com.evritro.store.model.personal.statistics.ReqRestDate;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.person.helper.StallEventHelper;
import com.evritro.store.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 选择店铺休息
 */

public class BusinessRestDialog extends Dialog {


    @BindView(R.id.tv_today_date)
    TextView tvTodayDate;
    @BindView(R.id.st_today)
    TextView stToday;
    @BindView(R.id.ll_today)
    LinearLayout llToday;
    @BindView(R.id.tv_tomorrow_date)
    TextView tvTomorrowDate;
    @BindView(R.id.st_tomorrow)
    TextView stTomorrow;
    @BindView(R.id.ll_tomorrow)
    LinearLayout llTomorrow;
    @BindView(R.id.tv_after_tomorrow_date)
    TextView tvAfterTomorrowDate;
    @BindView(R.id.st_after_tomorrow)
    TextView stAfterTomorrow;
    @BindView(R.id.ll_after_tomorrow)
    LinearLayout llAfterTomorrow;
    /**
     * Filled by Injector in onCreate, so it is null until the dialog has been shown.
     */
    @Inject
    BusinessStatusApi mBusinessApi;

    /**
     * One flag per row; on confirm, row i maps to dates.get(i).
     */
    boolean todaySelected = false;
    boolean tomorrowSelected = false;
    boolean afterTomorrowSelected = false;
    List<TextView> dateViews;
    /**
     * Empty until setDates replaces it with the caller's own list object, which is kept as passed.
     */
    List<String> dates = new ArrayList<>();
    private Context context;

    public BusinessRestDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BusinessRestDialog(@NonNull Context context) {
        // The single-argument form uses the orderdialogstyle theme.
        this(context, R.style.orderdialogstyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_business_rest, null);
        this.setContentView(inflate);
        ButterKnife.bind(this, inflate);
        // Injection happens here, so the request on confirm only works once onCreate has run.
        Injector.getComponent(context).inject(this);
        Window dialogWindow = this.getWindow();
        ((BaseActivity) context).getWindowManager();
        dialogWindow.getAttributes(); //获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER); //居中
        this.setCanceledOnTouchOutside(false);
        // Labels are written only here, so setDates must be called before show for them to appear.
        initDateViews();
    }


    private void initDateViews() {
        dateViews = new ArrayList<>();
        dateViews.add(tvTodayDate);
        dateViews.add(tvTomorrowDate);
        dateViews.add(tvAfterTomorrowDate);

        // Labels follow the list: with two dates the third row keeps its layout text, and more
        // than three entries throw on dateViews.get(3).
        for (int i = 0; i < dates.size(); i++) {
            String s = dates.get(i);
            dateViews.get(i).setText(DateUtils.formatDateLabel(s));
        }

    }


    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    @OnClick({R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                // Dates are added in row order, so picking the day after tomorrow and then
                // tomorrow gives [dates[1], dates[2]]. Each selected row needs a matching entry in
                // dates, or get throws.
                final List<String> selectedDates = new ArrayList();
                if (todaySelected) {
                    selectedDates.add(dates.get(0));
                }
                if (tomorrowSelected) {
                    selectedDates.add(dates.get(1));
                }
                if (afterTomorrowSelected) {
                    selectedDates.add(dates.get(2));
                }

                // With nothing selected, no request is made and the dialog stays open.
                if (selectedDates.size() > 0) {
                    ReqRestDate restDate = new ReqRestDate(selectedDates);
                    // Error responses go to ResultMessage.analyzeResultErr through the
                    // handleResult callback, while success is handled in onNext below.
                    mBusinessApi.updateRestDate(GlobalConfig.getShopId(), restDate)
                            .compose(RxTransformers.ioMainTransformer())
                            .compose(RxTransformers.handleResult(new ResponseCallback() {
                                @Override
                                public void call(ResponseParser analyzeString) {
                                    ResultMessage.analyzeResultErr(analyzeString);
                                }
                            }))
                            .subscribe(new ApiObserver<ResponseParser<BusinessRestBean>>() {
                                @Override
                                public void onNext(ResponseParser<BusinessRestBean> value) {
                                    super.onNext(value);
                                    // Only a response accepted by analyzeResultNormal posts the
                                    // event and dismisses; otherwise the dialog stays open.
                                    if (ResultMessage.analyzeResultNormal(value)) {
                                        BusinessRestBean data = value.getData();
                                        //设置店铺为休息状态
                                        StallEventHelper.postEventToStallBusinessRest(data.getBusinessStatus(), selectedDates);
                                        BusinessRestDialog.this.dismiss();
                                        // When the response type is 1, the follow-up dialog is
                                        // opened with cancel type 1.
                                        if (data.getType() == 1) {
                                            //弹框提示是否取消预订单
                                            BusinessRestForCancelOrderDialog restForCancelOrderDialog = new
                                                    BusinessRestForCancelOrderDialog(BusinessRestDialog.this.context);
                                            // show must come before setCancelType, because the
                                            // titles it writes are bound in the new dialog's
                                            // onCreate, which show triggers.
                                            restForCancelOrderDialog.show();
                                            restForCancelOrderDialog.setCancelType(1);
                                        }
                                    }
                                }
                            });
                }
                break;
        }
    }


    /**
     * Each row toggles its flag and swaps its background between shop_choose_btn when selected and
     * shop_choose_btn_bef when not, so two taps return a row to unselected.
     */
    @OnClick({R.id.ll_today, R.id.ll_tomorrow, R.id.ll_after_tomorrow})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.ll_today:
                if (todaySelected) {
                    todaySelected = false;
                    stToday.setBackgroundResource(R.drawable.shop_choose_btn_bef);
                } else {
                    todaySelected = true;
                    stToday.setBackgroundResource(R.drawable.shop_choose_btn);
                }
                break;
            case R.id.ll_tomorrow:
                if (tomorrowSelected) {
                    tomorrowSelected = false;
                    stTomorrow.setBackgroundResource(R.drawable.shop_choose_btn_bef);
                } else {
                    tomorrowSelected = true;
                    stTomorrow.setBackgroundResource(R.drawable.shop_choose_btn);
                }
                break;
            case R.id.ll_after_tomorrow:
                if (afterTomorrowSelected) {
                    afterTomorrowSelected = false;
                    stAfterTomorrow.setBackgroundResource(R.drawable.shop_choose_btn_bef);
                } else {
                    afterTomorrowSelected = true;
                    stAfterTomorrow.setBackgroundResource(R.drawable.shop_choose_btn);
                }
                break;
        }
    }
}
