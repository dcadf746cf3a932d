/*
 * Drives a stall's business status screen: it loads the shop's status, opening time ranges and
 * rest dates from BusinessStatusApi into fields, and showBusinessStatus redraws the views from
 * those fields. The fields are shared state that several sources overwrite before redrawing: the
 * initial load, two RxBus event streams, and the results of the open/close and resume requests.
 * Click handlers open the time editor, switch the shop's open status, resume business, or show a
 * rest dialog seeded with the server date and the two days after it. Every subscription here is
 * bound to the DESTROY lifecycle.
 */
package com.evritro.store.ui.person.stall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.personal.RestDateEvent;
import com.evritro.store.model.event.stall.StallBusinessTimeEvent;
import com.evritro.store.model.personal.BusinessBean;
import com.evritro.store.model.personal.BusinessRestBean;
import com.evritro.store.model.stall.BusinessTimeBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.BusinessRestDialog;
import com.evritro.store.ui.dialogs.BusinessRestForCancelOrderDialog;
import com.evritro.store.ui.helper.BusinessStatusHelper;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.helper.StallEventHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 摊位营业状态
 */
public class StallBusinessStatusActivity extends BaseTitleActivity {
    @BindView(R.id.tv_status)
    TextView tvStatus; //营业状态
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_rest)
    TextView tvRest; //休息日期
    @BindView(R.id.ll_rest)
    LinearLayout llRest;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.btn_shop_modify_time)
    TextView btnShopModifyTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.btn_recover)
    TextView btnRecover; //恢复营业
    @BindView(R.id.btn_rest)
    TextView btnRest; //打烊休息
    @BindView(R.id.btn_shop)
    TextView btnShop; //开店/关店
    @BindView(R.id.ll_opened_stall_desc)
    LinearLayout llOpenedStallDesc;
    /**
     * Declared as a TextView despite its prefix; the binding casts the layout view to TextView, so
     * the layout must hold one under this id.
     */
    @BindView(R.id.ll_closed_stall_desc)
    TextView llClosedStallDesc;

    @Inject
    BusinessStatusApi mBusinessApi;
    @Inject
    Navigator navigator;

    /**
     * Status code from the last load, event or request result. showBusinessStatus and doConfirm
     * branch on 3 versus 1 or 2, and any other value takes their fallback paths.
     */
    Integer orderStatus;
    BusinessBean businessBean;
    /**
     * Opening ranges drawn into timeViews by index and copied into the time editor's extras by
     * doMakeTime.
     */
    List<BusinessTimeBean> businessTimes;
    /**
     * Built in initStatusViews as tvTime1 then tvTime2; showBusinessStatus writes range i into
     * entry i.
     */
    List<TextView> timeViews;
    /**
     * An empty list makes the rest button show; a non-empty one shows the dates and the recover
     * button instead.
     */
    List<String> restDates;
    BusinessTimeBean marketBusinessTime;
    String date;
    /**
     * Set by doConfirm before its request so the result handler can pick the toast; stays -1 until
     * the first accepted click.
     */
    int targetStatus = -1;

    /**
     * Dates offered by the rest dialog; each successful load appends the server date and the two
     * days after it.
     */
    List<String> dateList = new ArrayList<>();

    /**
     * Order matters: views must be bound before initStatusViews touches them, and injection must
     * happen before its requestData call uses mBusinessApi.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_status);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);

        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.stall_business_status);
        getBackButton().setVisibility(View.VISIBLE);
        initStatusViews();

        // Time and rest-date change events posted on RxBus rewrite the shared fields and redraw,
        // so the screen follows changes made elsewhere.
        subscribeEvents();
    }


    public void requestData() {
        // Errors go to the handleResult callback; onNext copies fields and redraws only when
        // analyzeResultNormal accepts the parser.
        mBusinessApi.getBusinessStatus(GlobalConfig.getShopId())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                        ResultMessage.analyzeResultErr(parser);
                    }
                }))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleBusinessLoaded((ResponseParser<BusinessBean>)o);
                    }

                    public void handleBusinessLoaded(ResponseParser<BusinessBean> etResponseParser) {
                        super.onNext(etResponseParser);
                        if (ResultMessage.analyzeResultNormal(etResponseParser, true)) {
                            businessBean = etResponseParser.getData();
                            businessTimes = businessBean.getBusinessTimes();
                            restDates = businessBean.getDates();
                            orderStatus = businessBean.getBusinessStatus();
                            marketBusinessTime = businessBean.getMarketBusinessTime();
                            date = businessBean.getDate();

                            // For a server date D this appends D, D plus 1 and D plus 2 days via
                            // DateUtils.addDays.
                            dateList.add(date);
                            dateList.add(DateUtils.addDays(date, 1));
                            dateList.add(DateUtils.addDays(date, 2));

                            showBusinessStatus();
                        }
                    }
                });
    }


    /**
     * Resets the screen to a blank, closed-looking state with actions disabled, then starts the
     * load that fills it in.
     */
    private void initStatusViews() {
        tvStatus.setText("");
        tvRest.setText("");
        llClosedStallDesc.setVisibility(View.VISIBLE);
        llOpenedStallDesc.setVisibility(View.GONE);
        btnShop.setVisibility(View.GONE);
        btnRecover.setVisibility(View.GONE);
        btnRest.setVisibility(View.GONE);
        setActionsClickable(false);
        // timeViews must exist before the load finishes, because showBusinessStatus indexes into
        // it.
        timeViews = new ArrayList<>();
        timeViews.add(tvTime1);
        timeViews.add(tvTime2);
        for (TextView tv : timeViews) {
            tv.setText("");
        }
        requestData();
    }


    /**
     * Turns the recover, rest and time-row clicks on or off together; the time row is also
     * disabled, and btnShop is not touched.
     */
    private void setActionsClickable(boolean clickable) {
        btnRecover.setClickable(clickable);
        btnRest.setClickable(clickable);
        llTime.setClickable(clickable);
        llTime.setEnabled(clickable);
    }

    /**
     * true means there are no rest dates, so only the rest button shows. false means rest dates
     * exist, so only the recover button shows. Both buttons are made clickable here, and
     * showBusinessStatus may turn that off again afterwards.
     */
    private void updateRestButton(boolean isRecover) {
        btnRecover.setClickable(true);
        btnRest.setClickable(true);
        if (isRecover) {
            btnRest.setVisibility(View.VISIBLE);
            btnRecover.setVisibility(View.GONE);
        } else {
            btnRest.setVisibility(View.GONE);
            btnRecover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters here: updateRestButton makes both rest buttons clickable, then the status
     * branch below may disable them again, so status 3 or an unknown status leaves them
     * unclickable.
     */
    private void showBusinessStatus() {
        btnShop.setVisibility(View.VISIBLE);
        tvStatus.setText(BusinessStatusHelper.getStallBusinessStatus(orderStatus));

        // Both rows are hidden first so that a list with one range leaves the second row hidden.
        for (TextView tv : timeViews) {
            tv.setVisibility(View.GONE);
        }

        // Range i goes to timeViews entry i, so businessTimes must hold at most two entries.
        for (int i = 0; i < businessTimes.size(); i++) {
            BusinessTimeBean bean = businessTimes.get(i);
            TextView tv = timeViews.get(i);
            tv.setVisibility(View.VISIBLE);
            tv.setText(BusinessStatusHelper.formatBusinessTimeRange2(bean.getBusinessStartHour(), bean.getBusinessEndHour()));
        }

        // Joins the converted dates with 、 and drops the trailing separator: dates converted to A
        // and B build "A、B、", which the substring trims to "A、B".
        if (restDates.size() > 0) {
            String dateStr = "";
            for (String date : restDates) {
                String md = DateUtils.toChineseMonthDay(date);
                dateStr += 	md + "、";
            }
            String _date = dateStr.substring(0, dateStr.length() - 1);
            tvRest.setText(_date);
            updateRestButton(false);
        } else {
            // With no rest dates a placeholder text is shown and the rest button replaces recover.
            tvRest.setText("无");
            updateRestButton(true);
        }

        // Status 3 gets the closed look: actions off, the store_open label on the shop button, and
        // greyed time text and buttons.
        if (orderStatus == 3) {
            setActionsClickable(false);
            btnShop.setText(R.string.store_open);
            btnShop.setBackgroundResource(R.drawable.bg_add_product);
            btnShop.setTextColor(getResources().getColor(R.color.white));
            llClosedStallDesc.setVisibility(View.VISIBLE);
            llOpenedStallDesc.setVisibility(View.GONE);
            for (TextView tv : timeViews) {
                tv.setTextColor(getResources().getColor(R.color.color_3F3F3F));
            }
            btnShopModifyTime.setBackgroundResource(R.drawable.shop_modify_dis);
            btnRest.setBackgroundResource(R.drawable.bg_cannot_click);
            btnRecover.setBackgroundResource(R.drawable.bg_cannot_click);
        } else if (orderStatus == 1 || orderStatus == 2) {
            setActionsClickable(true);
            btnShop.setText(R.string.store_close);
            btnShop.setBackgroundResource(R.drawable.bg_red_corner_bound2);
            btnShop.setTextColor(getResources().getColor(R.color.color_FE586C));
            llClosedStallDesc.setVisibility(View.GONE);
            llOpenedStallDesc.setVisibility(View.VISIBLE);
            for (TextView tv : timeViews) {
                tv.setTextColor(getResources().getColor(R.color.color_FE586C));
            }
            btnShopModifyTime.setBackgroundResource(R.drawable.shop_modify);
            btnRest.setBackgroundResource(R.drawable.bg_add_product);
            btnRecover.setBackgroundResource(R.drawable.bg_add_product);
        } else {
            setActionsClickable(false);
            btnShop.setText(R.string.store_open);
            btnShop.setBackgroundResource(R.drawable.bg_add_product);
            btnShop.setTextColor(getResources().getColor(R.color.white));
            llClosedStallDesc.setVisibility(View.VISIBLE);
            llOpenedStallDesc.setVisibility(View.GONE);
            for (TextView tv : timeViews) {
                tv.setTextColor(getResources().getColor(R.color.color_FE586C));
            }
            btnShopModifyTime.setBackgroundResource(R.drawable.shop_modify);
            btnRest.setBackgroundResource(R.drawable.bg_cannot_click);
            btnRecover.setBackgroundResource(R.drawable.bg_cannot_click);
        }
    }

    /**
     * 监听事件
     */
    private void subscribeEvents() {
        // 营业时间变更
        RxBus.observe(StallBusinessTimeEvent.class)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleBusinessTimeEvent((StallBusinessTimeEvent) o);
                    }

                    // Only the status and the opening ranges are replaced; restDates keeps its
                    // last value.
                    void handleBusinessTimeEvent(StallBusinessTimeEvent e) {
                        super.onNext(e);
                        if (e != null) {
                            orderStatus = e.getStatus();
                            businessTimes = e.getBusinessTimeBeans();
                            showBusinessStatus();
                        }
                    }
                });

        RxBus.observe(RestDateEvent.class)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleRestDateEvent((RestDateEvent) o);
                    }

                    // Only the status and the rest dates are replaced; businessTimes keeps its
                    // last value.
                    void handleRestDateEvent(RestDateEvent e) {
                        super.onNext(e);
                        if (e != null) {
                            orderStatus = e.getBusinessStatus();
                            restDates = e.getDatas();
                            showBusinessStatus();
                        }
                    }
                });
    }

    /**
     * Copies businessTimes into an ArrayList for the extras, adds marketBusinessTime and
     * orderStatus, then opens the time screen. The row only reacts while the status is 1 or 2,
     * since setActionsClickable gates it.
     */
    @OnClick(R.id.ll_time)
    public void doMakeTime() {
        ArrayList<BusinessTimeBean> arrayList = new ArrayList<>();
        for (BusinessTimeBean bean : businessTimes) {
            arrayList.add(bean);
        }
        navigator.putExtra("marketBusinessTime", marketBusinessTime);
        navigator.putExtra("businessTimes", arrayList);
        navigator.putExtra("orderStatus", orderStatus);
        navigator.openStallBusinessTime();
    }

    /**
     * A status of 3 requests 0, and a status of 1 or 2 requests 3. Any other status sends no
     * request.
     */
    @OnClick(R.id.btn_shop)
    public void doConfirm() {
        if (orderStatus == 3) {
            targetStatus = 0;
        } else if (orderStatus == 1 || orderStatus == 2) {
            targetStatus = 3;
        } else {
            return;
        }
        //开店或关店
        mBusinessApi.updateOpenStatus(GlobalConfig.getShopId(), targetStatus).subscribeOn(io.reactivex.schedulers.Schedulers.io()).share().observeOn(AndroidSchedulers.mainThread()).compose(bindLife(LifeCycle.DESTROY)).compose(RxTransformers.handleResult(new ResponseCallback() {
            @Override
            public void call(ResponseParser parser) {
                ResultMessage.analyzeResultErr(parser);
            }
        })).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleRestResult((ResponseParser<BusinessRestBean>)o);
            }

            // On success the returned status replaces orderStatus and is broadcast through
            // StallEventHelper, while targetStatus, not the returned status, chooses the toast.
            public void handleRestResult(ResponseParser<BusinessRestBean> etResponseParser) {
                super.onNext(etResponseParser);
                if (ResultMessage.analyzeResultNormal(etResponseParser, true)) {
                    BusinessRestBean bean = etResponseParser.getData();
                    orderStatus = bean.getBusinessStatus();
                    //  发送营业状态事件
                    StallEventHelper.postEventToStallBusinessStatus(orderStatus, "", "");

                    if (targetStatus == 0) {
                        ToastUtils.showAppToast("开店成功");
                    } else if (targetStatus == 3) {
                        ToastUtils.showAppToast("关店成功");
                        // Only when closing and the result's type is 1 is the dialog shown, with
                        // cancel type 2 set after show.
                        if (bean.getType() == 1) {
                            BusinessRestForCancelOrderDialog dialog = new BusinessRestForCancelOrderDialog(StallBusinessStatusActivity.this);
                            dialog.show();
                            dialog.setCancelType(2);
                        }
                    }
                    showBusinessStatus();
                }
            }
        });
    }

    /**
     * Recover resumes at once; rest opens BusinessRestDialog with dateList, which holds dates only
     * after a load has filled it.
     */
    @OnClick({R.id.btn_recover, R.id.btn_rest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recover:
                //恢复营业
                recoverBusiness();
                break;
            case R.id.btn_rest:
                //打烊休息
                BusinessRestDialog businessRestDialog = new BusinessRestDialog(this);
                businessRestDialog.setDates(dateList);
                businessRestDialog.show();
                break;
        }
    }

    private void recoverBusiness() {
        dataManager.resumeBusiness(GlobalConfig.getShopId()).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver(this) {
            @Override
            public void onNext(Object o) {
                handleRecoverResult((ResponseParser<Integer>)o);
            }

            // Keeps the old orderStatus when the response has no data, clears restDates in place,
            // broadcasts the status with the now-empty list, then redraws so the rest button
            // returns.
            void handleRecoverResult(ResponseParser<Integer> etResponseParser) {
                super.onNext(etResponseParser);
                if(etResponseParser.getData() != null){
                    orderStatus = etResponseParser.getData();
                }

                if(restDates != null){
                    restDates.clear();
                }
                //  发送休息日期事件
                StallEventHelper.postEventToStallBusinessRest(orderStatus, restDates);
                showBusinessStatus();
            }
        });
    }

}
