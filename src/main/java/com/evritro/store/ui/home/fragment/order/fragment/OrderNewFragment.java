/*
 * Lists new orders in a RecyclerView, building on OrderBaseFragment, which supplies the shared
 * orders list, adapter, empty view and reload. loadData injects dependencies, builds the
 * OrderAdapter for ORDER_NEW and only then subscribes to events. An OrderNewEvent removes the
 * matching order and asks for the header counts to be refreshed. A RefreshOrderEvent for order
 * type 0 reloads the list.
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
import com.evritro.store.model.event.order.OrderNewEvent;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.ui.home.fragment.OrderFragment;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.adapter.OrderAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.misc.RxBus;

public class OrderNewFragment extends OrderBaseFragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        inflateEmptyView();
    }

    @Override
    protected void loadData() {
        // Injection comes first because the adapter below is built with orderApi.
        getFragmentComponent().inject(this);
        orderType = OrderHelper.ORDER_NEW;
        LinearLayoutManager layoutManager = new LinearLayoutManager(CcApplication.mApplicationContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes the orders list and the orderType set just above; setEmptyView follows
        // so that an empty list shows emptyView.
        adapter = new OrderAdapter(orders, orderType, orderApi);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        setAdapter(adapter);
        // Subscribing last means the event handlers never find adapter unset.
        subscribeEvents();
    }

    private void subscribeEvents() {
        RxBus.observe(OrderNewEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((OrderNewEvent) o);
            }

            public void handleEvent(OrderNewEvent event) {
                super.onNext(event);
                if (event != null) {
                    // Locks on the anonymous observer object, so it only serializes calls made
                    // through this one subscription.
                    synchronized (this) {
                        // Scans the adapter's data for the first order whose coSubOrderId equals
                        // the event's id. The break after the removal ends the loop, so indices
                        // never shift under it and at most one order is removed.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (((OrderBean) adapter.getData().get(i)).getCoSubOrderId().longValue() == event.getOrderId()) {
                                adapter.remove(i);
                                // orders is pointed at the adapter's data so the base class sees
                                // the list after the removal.
                                orders = adapter.getData();
                                // 刷新订单
                                OrderEventHelper.postEventToOrderHeaderNum();
                                // Example: with one order left and an event for its id, the list
                                // becomes empty and the parent OrderFragment switches to tab 1.
                                // The cast requires this fragment to be a child of OrderFragment.
                                if (orders.size() <= 0) {
                                    ((OrderFragment) getParentFragment()).selectTab(1);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });

        // 只处理订单类型为 0 的刷新事件
        RxBus.observe(RefreshOrderEvent.class).compose(bindLifeCycle())
                .filter(OrderNewFragment::isNormalOrder)
                .subscribe(this::onRefreshOrder);

    }

    /**
     * Reloads when the fragment is added or visible; a fragment that is neither skips the reload.
     */
    final void onRefreshOrder(RefreshOrderEvent event) throws Exception {
        if (isAdded() || isVisible()) {
            reload();
        }
    }

    @Override
    public void stopRefreshing() {
    }

    /**
     * Each time data is bound, the header counts are asked to refresh as well.
     */
    @Override
    public void onDataBound() {
        // 刷新订单
        OrderEventHelper.postEventToOrderHeaderNum();
    }

    /**
     * Filter for the RefreshOrderEvent stream: only order type 0 passes, so an event with type 1,
     * for example, never reaches onRefreshOrder.
     */
    static boolean isNormalOrder(RefreshOrderEvent event) throws Exception {
        return event.getOrderType() == 0;
    }
}
