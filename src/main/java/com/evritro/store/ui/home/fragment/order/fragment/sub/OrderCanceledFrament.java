/*
 * Shows one day's cancelled orders (OrderHelper.ORDER_CANCEL) with a summary line of order count
 * and total amount, plus a date label that opens a date picker. loadData injects orderApi, sets
 * searchKey to today, reads the open time from preferences, builds an OrderExtendAdapter over the
 * base class's orders and subscribes to date events. An OrderDateByCanceledEvent on the bus
 * replaces searchKey and calls reload(). onDataBound then refreshes the label and the summary from
 * orderListInfo.
 */
package com.evritro.store.ui.home.fragment.order.fragment.sub;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.model.event.order.date.OrderDateByCanceledEvent;
import com.evritro.store.model.order.OrderConditionBean;
import com.evritro.store.ui.dialogs.DateSelectorDialog;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.adapter.OrderExtendAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.StringUtils;
import com.evritro.store.utils.ToastUtils;

public class OrderCanceledFrament extends OrderBaseFragment {
    @BindView(R.id.tv_sumup)
    TextView tvSumup;

    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    /**
     * Read from the preference key OPENTIME in loadData and empty when unset, in which case
     * onViewClicked shows a toast instead of the date dialog.
     */
    private String openTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.order_empty;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.no_order_ic;
    }

    @Override
    protected View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_order_recycler_extend,null);
    }

    @Override
    protected void loadData() {
        // Injection must run first because orderApi is passed to the adapter further down.
        getFragmentComponent().inject(this);
        orderType = OrderHelper.ORDER_CANCEL;
        // searchKey starts as today's date and is replaced by each date that arrives as an event.
        searchKey = DateUtils.today();
        openTime = PrefsUtil.getString4(CcApplication.mApplicationContext, "OPENTIME","");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // Any exception is only printed, so a failed label update does not stop the rest of
        // loading.
        try{
            tvChooseDate.setText(searchKey);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Shows a zero count and a zero amount until onDataBound has real totals.
        setSummaryText(0,0);
        adapter = new OrderExtendAdapter(orders, orderType, orderApi);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        setAdapter(adapter);
        inflateEmptyView();
        subscribeDateEvent();
    }


    // Reloads the list when a date is picked in the date selector dialog.
    private void subscribeDateEvent() {
        // The stream is composed with the base class's bindLifeCycle(). Each event's date becomes
        // the new searchKey, and the reload runs only while unbinder is non-null.
        RxBus.observe(OrderDateByCanceledEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver(){
            @Override
            public void onNext(Object o) {
                onEvent((OrderDateByCanceledEvent)o);
            }
            public void onEvent(OrderDateByCanceledEvent orderDateEvent) {
                super.onNext(orderDateEvent);
                searchKey = orderDateEvent.getDate();
                if(unbinder != null){
                    reload();
                }
            }
        });
    }

    @Override
    public void stopRefreshing() {

    }

    /**
     * Re-shows searchKey so that the label follows a newly picked date, then rebuilds the summary.
     */
    @Override
    public void onDataBound() {
        try{
            tvChooseDate.setText(searchKey);
        }catch (Exception e){
            e.printStackTrace();
        }


        int totalNum = 0;
        int totalAmount = 0;
        // Both totals stay 0 when the response has no condition. Otherwise each total is 0 if
        // StringUtils.isNull reports it missing, so a total of 4 and a sum of 1250 give
        // setSummaryText(4, 1250).
        OrderConditionBean orderConditionBean = orderListInfo.getCondition();
        if(orderConditionBean != null){
            totalNum = StringUtils.isNull(orderListInfo.getTotal()) ? 0 : orderListInfo.getTotal().intValue();
            totalAmount = StringUtils.isNull(orderConditionBean.getSumAmout()) ? 0 : orderConditionBean.getSumAmout();
        }
        setSummaryText(totalNum,totalAmount);


    }

    /**
     * Builds HTML with the amount inside a font tag. A zero amount is printed as a plain 0 in one
     * color; any other amount goes through PriceUtils.formatFenAsYuan in a second color, so (4,
     * 1250) prints 4 and formatFenAsYuan(1250).
     */
    private void setSummaryText(int totalNum,int totalAmount){
        String summaryText = "";
        if(totalAmount == 0){
            summaryText = "当日已取消"+ totalNum+"单,总金额<font color='#666666'>" + totalAmount +"</font>元" ;
        }else{
            summaryText = "当日已取消"+ totalNum+"单,总金额<font color='#FF6064'>" + PriceUtils.formatFenAsYuan( totalAmount )+"</font>元" ;
        }
        try{
            tvSumup.setText(Html.fromHtml(summaryText));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_choose_date)
    public void onViewClicked() {
        if(TextUtils.isEmpty(openTime)){
            ToastUtils.showAppToast("开档时间为空，请联系客服");
            return;
        }
        DateSelectorDialog dateSelectorDialog = new DateSelectorDialog(getActivity());
        // The dialog gets the same event class that subscribeDateEvent observes, plus the open
        // time reduced by DateUtils.formatDateOnly.
        dateSelectorDialog.setDateEvent(new OrderDateByCanceledEvent());
        dateSelectorDialog.setOpenTime(DateUtils.formatDateOnly(openTime));
        dateSelectorDialog.show();
    }
}
