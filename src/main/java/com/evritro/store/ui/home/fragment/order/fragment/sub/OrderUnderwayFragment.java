/*
 * Lists in-progress orders (OrderHelper.ORDER_ING) with no date filter or summary, and keeps rows
 * current from bus events rather than reloading. loadData injects orderApi, attaches an
 * OrderExtendAdapter over the base class's orders and subscribes to three events. A courier call
 * marks a row, a cancellation from a full stock-out removes a row, and a stock-out update replaces
 * a row's items and recomputes its real amount. Each handler edits adapter.getData() in place and
 * copies it back into orders. onDataBound only posts the order header count event.
 */
package com.evritro.store.ui.home.fragment.order.fragment.sub;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.model.event.order.OrderCallSenderEvent;
import com.evritro.store.model.event.order.OrderCancelOrderFromAllStockOutEvent;
import com.evritro.store.model.event.order.OrderStockOutEvent;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.model.order.OrderSubItemBean;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.adapter.OrderExtendAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;
import com.evritro.store.ui.misc.RxBus;

public class OrderUnderwayFragment extends OrderBaseFragment {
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
        // Uses fragment_order_recycler; this list binds no summary or date views.
        return inflater.inflate(R.layout.fragment_order_recycler, null);
    }

    @Override
    protected void loadData() {
        // Injection has to come before the adapter is built with orderApi.
        getFragmentComponent().inject(this);
        orderType = OrderHelper.ORDER_ING;
        LinearLayoutManager layoutManager = new LinearLayoutManager(CcApplication.mApplicationContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new OrderExtendAdapter(orders, OrderHelper.ORDER_ING, orderApi);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        setAdapter(adapter);

        inflateEmptyView();
        subscribeOrderEvents();
    }

    /**
     * All three streams use bindLifeCycle() and find the row by comparing the event's order id
     * with each bean's coOrderId. Only the first match changes, and an unknown id leaves the list
     * as it is. After each change, orders is set to adapter.getData() so the base class field
     * tracks the adapter.
     */
    private void subscribeOrderEvents() {
        // Marks the order as having a courier called manually.
        RxBus.observe(OrderCallSenderEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver(){
            @Override
            public void onNext(Object o) {
                onEvent((OrderCallSenderEvent)o);
            }
            public void onEvent(OrderCallSenderEvent orderEvent) {
                super.onNext(orderEvent);
                if(orderEvent != null){
                    synchronized(this){
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            OrderBean orderBean = (OrderBean) adapter.getData().get(i);
                            if (orderBean.getCoOrderId().longValue() == orderEvent.getOrderId()) {
                                // The row gets the already-called status with the manual call way,
                                // and only its position is redrawn.
                                orderBean.setStatus(OrderHelper.ORDER_STATUS_CALL_ALREADY);
                                orderBean.setCallDeliverWay(OrderHelper.ORDER_STATUS_CALL_ALREADY_MANUAL);
                                adapter.notifyItemChanged(i);
                                orders = adapter.getData();
                                break;
                            }
                        }
                    }
                }
            }
        });
        // Removes an order that was cancelled because every item was out of stock.
        RxBus.observe(OrderCancelOrderFromAllStockOutEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver(){
            @Override
            public void onNext(Object o) {
                onEvent((OrderCancelOrderFromAllStockOutEvent)o);
            }
            public void onEvent(OrderCancelOrderFromAllStockOutEvent orderCancelOrderEvent) {
                super.onNext(orderCancelOrderEvent);
                if(orderCancelOrderEvent != null){
                    synchronized(this){
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            OrderBean orderBean = (OrderBean) adapter.getData().get(i);
                            if (orderBean.getCoOrderId().longValue() == orderCancelOrderEvent.getOrderId()) {
                                // Removing shifts the later indices, so the loop must stop here.
                                adapter.remove(i);
                                orders = adapter.getData();
                                break;
                            }
                        }
                    }
                }

            }
        });

        // Updates the order's items and recomputes its real amount without out-of-stock items.
        RxBus.observe(OrderStockOutEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                onEvent((OrderStockOutEvent) o);
            }

            public void onEvent(OrderStockOutEvent orderStockOutEvent) {
                super.onNext(orderStockOutEvent);
                if (orderStockOutEvent != null && adapter != null) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        OrderBean orderBean = (OrderBean) adapter.getData().get(i);
                        if (orderStockOutEvent.getOrderId() == orderBean.getCoOrderId().longValue()) {

                            // The event's item list replaces the order's items, and stockOut is
                            // reset so that it is recomputed from those items.
                            orderBean.setDetailVos(orderStockOutEvent.getBeans());

                            orderBean.setStockOut(false);
                            long totalOrderAmount = 0;
                            long stockOutTotal = 0;
                            // realAmount is the sum of all item amounts minus those whose status
                            // OrderStockOutHelper.isStockOut accepts. For example, items of 500,
                            // 300 and 200 with the 300 one out of stock give 1000 - 300 = 700 and
                            // set stockOut to true.
                            for (OrderSubItemBean detailBean : orderBean.getDetailVos()) {
                                totalOrderAmount += detailBean.getAmount();
                                if (OrderStockOutHelper.isStockOut(detailBean.getStatus())) {
                                    stockOutTotal += detailBean.getAmount();
                                    orderBean.setStockOut(true);
                                }
                            }
                            orderBean.setRealAmount(totalOrderAmount - stockOutTotal);

                            adapter.notifyItemChanged(i);
                            orders = adapter.getData();
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void onDataBound() {
        // Every bound load posts the event that refreshes the order header count.
        OrderEventHelper.postEventToOrderHeaderNum();
    }
}
