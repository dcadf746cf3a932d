/*
 * Shows one day's completed orders (OrderHelper.ORDER_COMPLETED) under a line with the order count
 * and total amount, plus a tappable date label. loadData injects orderApi, starts searchKey at
 * today, loads the open time from preferences, attaches an OrderExtendAdapter to the base class's
 * orders and starts listening for date events. An OrderDateByCompletedEvent on the bus sets
 * searchKey and calls reload(). Once data is bound, onDataBound redraws the label and summary from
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
import com.evritro.store.model.event.order.date.OrderDateByCompletedEvent;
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

public class OrderCompletedFrament extends OrderBaseFragment {
    @BindView(R.id.tv_sumup)
    TextView tvSumup;

    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    /**
     * Holds the OPENTIME preference, with an empty string as the default. The date dialog opens
     * only when this is non-empty.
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
        return inflater.inflate(R.layout.fragment_order_recycler_extend, null);
    }

    @Override
    protected void loadData() {
        // orderApi has to be injected before the adapter that receives it is created.
        getFragmentComponent().inject(this);
        orderType = OrderHelper.ORDER_COMPLETED ;
        // The list starts on today's date; later dates arrive through subscribeDateEvent.
        searchKey = DateUtils.today();
        openTime = PrefsUtil.getString4(CcApplication.mApplicationContext, "OPENTIME","");
        LinearLayoutManager layoutManager = new LinearLayoutManager(CcApplication.mApplicationContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // An exception from the label is printed and swallowed so that loading carries on.
        try{
            tvChooseDate.setText(searchKey);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Starts the summary at zero orders and zero amount before any response.
        setSummaryText(0,0);

        adapter = new OrderExtendAdapter(orders, orderType, orderApi);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        setAdapter(adapter);
        inflateEmptyView();

        subscribeDateEvent();
    }

    // Reloads the list when a date is picked in the date selector dialog.
    public void subscribeDateEvent() {
        // bindLifeCycle() from the base class is applied to the stream. Each event's date
        // overwrites searchKey, and reload() is skipped while unbinder is null.
        RxBus.observe(OrderDateByCompletedEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver(){
            @Override
            public void onNext(Object o) {
                onEvent((OrderDateByCompletedEvent)o);
            }

            public void onEvent(OrderDateByCompletedEvent orderDateEvent) {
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
     * Called after a load. The date label is set again from searchKey, which may differ from today
     * after a picked date.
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
        // With no condition in the response, both totals remain 0. A missing total or sum also
        // counts as 0, so a total of 7 with a sum of 3000 produces setSummaryText(7, 3000).
        OrderConditionBean orderConditionBean = orderListInfo.getCondition();
        if(orderConditionBean != null){
            totalNum = StringUtils.isNull(orderListInfo.getTotal()) ? 0 : orderListInfo.getTotal().intValue();
            totalAmount = StringUtils.isNull(orderConditionBean.getSumAmout()) ? 0 : orderConditionBean.getSumAmout();
        }
        setSummaryText(totalNum,totalAmount);
    }

    /**
     * A zero amount is written as a literal 0 in one font color. A non-zero amount is formatted by
     * PriceUtils.formatFenAsYuan in another color, so (7, 3000) shows 7 and formatFenAsYuan(3000).
     */
    private void setSummaryText(int totalNum,int totalAmount){
        String summaryText = "";
        if(totalAmount == 0){
            summaryText = "当日已完成"+ totalNum+"单,总金额<font color='#666666'>" + totalAmount +"</font>元" ;
        }else{
            summaryText = "当日已完成"+ totalNum+"单,总金额<font color='#FF6064'>" + PriceUtils.formatFenAsYuan( totalAmount )+"</font>元" ;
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
        // With no open time stored, only a toast is shown and no dialog opens.
        if(TextUtils.isEmpty(openTime)){
            ToastUtils.showAppToast("开档时间为空，请联系客服");
            return;
        }
        DateSelectorDialog dateSelectorDialog = new DateSelectorDialog(getActivity());
        // The event instance matches the class subscribeDateEvent listens to, and the open time
        // passes through DateUtils.formatDateOnly first.
        dateSelectorDialog.setDateEvent(new OrderDateByCompletedEvent());
        dateSelectorDialog.setOpenTime(DateUtils.formatDateOnly(openTime));
        dateSelectorDialog.show();
    }
}
