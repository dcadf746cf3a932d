/*
 * Lists ORDER_CALL orders on top of OrderBaseFragment and keeps them up to date from bus events.
 * loadData injects dependencies, sets orderType, builds an expanded OrderExtendAdapter over the
 * inherited orders list, then subscribes to four events. Two events remove an order's row by its
 * parent order id. A stock-out event replaces an order's items and recomputes its stock-out flag
 * and real amount. A refresh event of type 1 posts the header count and calls inflateEmptyView.
 * After each list change the inherited orders field is pointed back at the adapter's data.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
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

public class OrderSenderFragment extends OrderBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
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
        // Inflated with no parent, so the root's XML layout params are not applied.
        return inflater.inflate(R.layout.fragment_order_recycler, null);
    }

    @Override
    protected void loadData() {
        // Injection runs before any field is handed to the adapter below.
        getFragmentComponent().inject(this);
        // orderType must be set here because the adapter constructor takes it.
        orderType = OrderHelper.ORDER_CALL;

        LinearLayoutManager manager = new LinearLayoutManager(CcApplication.mApplicationContext, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(manager);

        adapter = new OrderExtendAdapter(orders, orderType, orderApi);
        ((OrderExtendAdapter) adapter).setExpansion(true);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // Registers the same adapter with the base class as well as with the RecyclerView.
        setAdapter(adapter);

        inflateEmptyView();

        registerEvents();
    }

    /**
     * 注册订单相关事件的回调
     */
    private void registerEvents() {

        // Removes the first row whose parent order id matches the event; the break stops the scan
        // because removal shifts later indices.
        RxBus.observe(OrderCallSenderEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<OrderCallSenderEvent>() {
                    @Override
                    public void onNext(OrderCallSenderEvent event) {
                        super.onNext(event);
                        if (event != null) {
                            synchronized (this) {
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (((OrderBean) adapter.getData().get(i)).getCoOrderId() == event.getOrderId()) {
                                        adapter.remove(i);
                                        // Keeps the inherited orders field pointing at the
                                        // adapter's current list.
                                        orders = adapter.getData();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

        // Handled exactly like the event above: the first matching row is removed and orders is
        // re-pointed.
        RxBus.observe(OrderCancelOrderFromAllStockOutEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<OrderCancelOrderFromAllStockOutEvent>() {
                    @Override
                    public void onNext(OrderCancelOrderFromAllStockOutEvent event) {
                        super.onNext(event);
                        if (event != null) {
                            synchronized (this) {
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (((OrderBean) adapter.getData().get(i)).getCoOrderId() == event.getOrderId()) {
                                        adapter.remove(i);
                                        orders = adapter.getData();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

        // 缺货状态变化后,更新明细、缺货状态与实付金额
        RxBus.observe(OrderStockOutEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<OrderStockOutEvent>() {
                    @Override
                    public void onNext(OrderStockOutEvent event) {
                        super.onNext(event);

                        if (event != null && adapter != null) {

                            for (int i = 0; i < adapter.getData().size(); i++) {

                                OrderBean order = (OrderBean) adapter.getData().get(i);
                                if (event.getOrderId() == order.getCoOrderId()) {

                                    // The order's items are replaced with the event's list before
                                    // the totals are recomputed from it.
                                    order.setDetailVos(event.getBeans());

                                    long _totalAmount = 0L;
                                    long _stockOutAmount = 0L;

                                    // Reset first, so an order whose items are all back in stock
                                    // ends up not flagged.
                                    order.setStockOut(false);
                                    for (OrderSubItemBean re : order.getDetailVos()) {
                                        _totalAmount += re.getAmount();
                                        if (OrderStockOutHelper.isStockOut(re.getStatus())) {
                                            _stockOutAmount += re.getAmount();
                                            order.setStockOut(true);
                                        }
                                    }

                                    // Real amount is the total minus the stock-out items: amounts
                                    // 300, 200 and 500, with the 200 item out of stock, give 1000
                                    // − 200 = 800.
                                    order.setRealAmount(_totalAmount - _stockOutAmount);
                                    // Redraws only the changed row rather than the whole list.
                                    adapter.notifyItemChanged(i);
                                    orders = adapter.getData();
                                    break;
                                }
                            }
                        }
                    }
                });

        // 刷新订单
        RxBus.observe(RefreshOrderEvent.class).compose(bindLifeCycle())
                .filter(OrderSenderFragment::isSenderOrderType)
                .subscribe(new ApiObserver<RefreshOrderEvent>() {
                    @Override
                    public void onNext(RefreshOrderEvent event) {
                        super.onNext(event);

                        // 直接刷新Header上订单数
                        OrderEventHelper.postEventToOrderHeaderNum();

                        inflateEmptyView();
                    }
                });

    }

    /**
     * Filter for the refresh stream: true only for type 1, so a type 0 event is dropped.
     */
    static boolean isSenderOrderType(RefreshOrderEvent event) throws Exception {
        return event.getOrderType() == 1;
    }

    /**
     * Overridden with an empty body, so calling it has no effect in this fragment.
     */
    @Override
    public void stopRefreshing() {
    }

    /**
     * Each time this is called, the header order count is posted again.
     */
    @Override
    public void onDataBound() {
        // 刷新Header上订单数
        OrderEventHelper.postEventToOrderHeaderNum();
    }
}
