/*
 * Lists the advance orders for one day, chosen by the orderDate argument, inside the list and
 * empty-view structure of OrderBaseFragment. loadData injects, sets orderType and orderStatus,
 * connects an OrderAdapter to the recycler and starts two bus subscriptions bound to this
 * fragment's lifecycle. One removes the order matching an OrderAdvanceEvent and posts count
 * refreshes. The other reloads the list when a refresh event with order type 3 arrives.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
import com.evritro.store.model.event.order.OrderAdvanceEvent;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.adapter.OrderAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.misc.RxBus;

/**
 * 预约子订单
 */
public class OrderAdvanceSubFragment extends OrderBaseFragment {

    /**
     * The day travels in the arguments Bundle under orderDate, so the value is still there when
     * the framework recreates the fragment, unlike a constructor parameter.
     */
    public static OrderAdvanceSubFragment newInstance(int orderDate) {
        OrderAdvanceSubFragment instance = new OrderAdvanceSubFragment();

        Bundle args = new Bundle();
        args.putInt("orderDate", orderDate);
        instance.setArguments(args);

        return instance;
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
        return inflater.inflate(R.layout.fragment_order_recycler, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        inflateEmptyView();
    }

    /**
     * If orderDate is missing from the Bundle, orderStatus defaults to today. If there are no
     * arguments at all, it keeps the value it already had.
     */
    @Override
    protected void loadData() {
        getFragmentComponent().inject(this);

        orderType = OrderHelper.ORDER_PRE;

        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getInt("orderDate", OrderHelper.ORDER_PRE_TODAY);
        }

        LinearLayoutManager manager = new LinearLayoutManager(
                CcApplication.mApplicationContext, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter wraps the inherited orders list and is given both to recyclerView and to the
        // base class through setAdapter.
        adapter = new OrderAdapter(orders, orderType);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        setAdapter(adapter);

        // Subscribed only after the adapter exists, because the removal handler reads
        // adapter.getData().
        subscribeEvents();
    }

    private void subscribeEvents() {
        // 收到订单事件，从列表中移除此订单
        RxBus.observe(OrderAdvanceEvent.class).compose(this.bindLifeCycle())
                .subscribe(new ApiObserver<OrderAdvanceEvent>() {
                    @Override
                    public void onNext(OrderAdvanceEvent event) {
                        if (null == event) {
                            return;
                        }

                        // Removes only the first row whose sub-order id equals the event's order
                        // id. It then points orders at the adapter's list and posts the header and
                        // advance-count events. The break ends the scan after one match, so any
                        // later duplicate stays listed.
                        synchronized (this) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (((OrderBean) adapter.getData().get(i)).getCoSubOrderId() == event.getOrderId()) {
                                    adapter.remove(i);
                                    orders = adapter.getData();
                                    // 订单数量通知
                                    OrderEventHelper.postEventToOrderHeaderNum();
                                    // 预约订单数量刷新
                                    OrderEventHelper.postEventToOrderAdvanceNum();
                                    break;
                                }
                            }
                        }
                    }
                });
        // Only events whose getOrderType() is 3 pass isAdvanceRefresh and reach onRefreshOrder.
        // bindLifeCycle ties both subscriptions to this fragment.
        RxBus.observe(RefreshOrderEvent.class).compose(this.bindLifeCycle())
                .filter(OrderAdvanceSubFragment::isAdvanceRefresh)
                .subscribe(this::onRefreshOrder);
    }

    final void onRefreshOrder(RefreshOrderEvent event) throws Exception {
        // Reloads whenever the fragment is added, so a hidden day tab that was already added also
        // refreshes, not only the visible one.
        if (isAdded() || isVisible()) {
            this.reload();
        }
    }

    static boolean isAdvanceRefresh(RefreshOrderEvent event) throws Exception {
        return event.getOrderType() == 3;
    }

    /**
     * Posts only the header-count event. The advance tab counts are not refreshed from here.
     */
    @Override
    public void onDataBound() {
        // 订单数量通知
        OrderEventHelper.postEventToOrderHeaderNum();
    }

    @Override
    public void stopRefreshing() {
    }

}
