/*
 * Lists ORDER_PRE orders for a day-type value taken from the fragment arguments, paged by a
 * PageLoader with an empty view. initView only sets the layout manager; lazyLoad reads
 * orderDayType, builds the adapter and loader, loads the first page and subscribes to two RxBus
 * streams. An OrderAdvanceEvent removes the matching row locally and asks the header and advance
 * counters to recount, while a RefreshOrderEvent of orderType 3 only calls refreshComplete on the
 * loader.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
import com.evritro.store.model.event.order.OrderAdvanceEvent;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.ui.base.SwitchHomeFragment;
import com.evritro.store.ui.home.fragment.order.adapter.OrderAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.EmptyViewFactory;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PreOrderSubFragment extends SwitchHomeFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_pcfl)
    CCPtrFrameLayout ptrOrder;

    //订单天数
    private int orderDayType = 0;
    //订单列表
    private List<OrderBean> orderList;
    //订单适配器
    private OrderAdapter adapter;

    /**
     * Created in lazyLoad, not initView, so requestOrders and both event handlers rely on lazyLoad
     * having run.
     */
    private PageLoader<OrderBean> pageHelper;


    /** = = = = = = = = = = = 以下为方法实现 = = = = = = = = = = = */

    @Override
    public void lazyLoad() {
        Bundle bundle = getArguments();                                    // 获取绑定的参数, 订单天数
        if (null != bundle) {
            // With arguments present but no orderDayType key the value becomes 1; with no
            // arguments at all it keeps the field's initial 0.
            orderDayType = bundle.getInt("orderDayType", 1);
        }

        orderList = new ArrayList<>();                                     // 创建数据源
        // orderList is the adapter's backing list at construction; the OrderAdvanceEvent handler
        // later reassigns it from adapter.getData().
        adapter = new OrderAdapter(orderList, OrderHelper.ORDER_PRE);      // 构建adapter, 设置adapter
        recyclerView.setAdapter(adapter);

        pageHelper = new PageLoader<>(getActivity(), adapter);
        pageHelper.setRefreshLayout(ptrOrder)
                .setEmptyView(EmptyViewFactory.createEmptyView())
                .setUseEmptyView(true);
        pageHelper.setPageSource(this::requestOrders);
        // The first load runs only after the page source is set, so requestOrders already sees the
        // orderDayType read above.
        pageHelper.refresh();

        subscribeEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_recycler;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        initActivityComponent();
    }

    /**
     * = = = = = = 以下为私有方法 = = = = = =
     */

    //初始化页面组件
    private void initActivityComponent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);    //必须设置layoutManager
    }

    /**
     * 请求订单数据
     */
    io.reactivex.Observable requestOrders(int page, int pageSize) {
        // Each page uses the shop id, ORDER_PRE and the orderDayType read in lazyLoad; the loader
        // supplies page and pageSize.
        return dataManager.obtainOrders(GlobalConfig.getShopId(), OrderHelper.ORDER_PRE, orderDayType, page, pageSize, "");
    }

    /**
     * 订阅预约订单相关事件
     */
    private void subscribeEvents() {
        RxBus.observe(OrderAdvanceEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<OrderAdvanceEvent>() {
                    @Override
                    public void onNext(OrderAdvanceEvent orderAdvanceEvent) {
                        if (null != orderAdvanceEvent) {
                            synchronized (this) {
                                // Removes only the first row whose coSubOrderId matches the
                                // event's order id, then stops; with no match the list and both
                                // counters are left untouched.
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (adapter.getData().get(i).getCoSubOrderId() == orderAdvanceEvent.getOrderId()) {
                                        adapter.remove(i);
                                        orderList = adapter.getData();
                                        // Both counters are told to recount only after a row has
                                        // actually been removed.
                                        OrderEventHelper.postEventToOrderHeaderNum();
                                        OrderEventHelper.postEventToOrderAdvanceNum();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

        RxBus.observe(RefreshOrderEvent.class)
                .compose(bindToLifecycle())
                .filter(PreOrderSubFragment::isPreOrderEvent)
                .subscribe(new ApiObserver<RefreshOrderEvent>() {
                    @Override
                    public void onNext(RefreshOrderEvent refreshOrderEvent) {
                        // A matching refresh event reloads nothing; it only ends the loader's
                        // refresh state.
                        pageHelper.refreshComplete();
                    }
                });
    }

    /**
     * True only for orderType 3; serves as the filter for the refresh stream.
     */
    static boolean isPreOrderEvent(RefreshOrderEvent event) throws Exception {
        return event.getOrderType() == 3;
    }

}
