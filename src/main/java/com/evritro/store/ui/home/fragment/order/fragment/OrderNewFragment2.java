/*
 * Shows a paged list of new orders and lets the shop call the buyer, print a receipt, or accept an
 * order and print it, while keeping the list in step with bus events. initView builds the adapter
 * and a PageLoader whose page source is fetchOrders; lazyLoad then runs the first load, subscribes
 * to events and wires the click listener, so initView must run first. Both removal paths, the
 * OrderNewEvent handler and accept-and-print, post a header-count event and switch the parent
 * OrderFragment to tab 1 once the list is empty. Request callbacks find their row again by
 * sub-order id through indexOfOrder instead of reusing the clicked position.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
import com.evritro.store.model.event.order.OrderNewEvent;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.model.order.OrderPrinterBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.SwitchHomeFragment;
import com.evritro.store.ui.home.fragment.OrderFragment;
import com.evritro.store.ui.home.fragment.order.adapter.OrderNewAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.printer.BluetoothPrinterManager;
import com.evritro.store.ui.person.printer.OrderReceiptPrinter;
import com.evritro.store.utils.DialUtils;
import com.evritro.store.utils.ResUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;
import com.evritro.store.widget.stateview.StateView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class OrderNewFragment2 extends SwitchHomeFragment {

    @BindView(R.id.rl_view)
    RecyclerView rlView;
    @BindView(R.id.ptr_layout)
    CCPtrFrameLayout ptrLayout;
    @BindView(R.id.state_view)
    StateView stateView;
    private OrderNewAdapter adapter;
    private View emptyView;
    /**
     * Owns paging, the state view and the pull-to-refresh layout; it is created in initView and
     * later used by lazyLoad, onHiddenChanged and the refresh-event handler, so none of those may
     * run before initView.
     */
    private PageLoader<OrderBean> dataLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order;
    }

    /**
     * Needs adapter and dataLoader from initView; each call subscribes to the bus again and
     * replaces the child-click listener.
     */
    @Override
    public void lazyLoad() {

        // request data
        dataLoader.refresh();

        // register event bus
        registerEvents();

        // bind adapter for item click
        bindItemClick();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new OrderNewAdapter();
        rlView.setAdapter(adapter);
        rlView.setLayoutManager(new LinearLayoutManager(getActivity()));

        dataLoader = new PageLoader<>(getActivity(), adapter);
        dataLoader.setStateView(stateView).setRefreshLayout(ptrLayout);
        // The loader calls this method reference with a page number and page size each time it
        // needs a page.
        dataLoader.setPageSource(this::fetchOrders);

        // BaseQuickAdapter shows this view in place of rows when its data is empty.
        adapter.setEmptyView(inflateEmptyView());
    }

    /**
     * Returns the shop's orders in the ORDER_NEW state for the requested page; the other two
     * arguments are fixed and never vary per call.
     */
    Observable fetchOrders(int page, int pageSize) {
        return dataManager.getOrders(GlobalConfig.getShopId(), OrderHelper.ORDER_NEW, 0, page, pageSize, "");
    }

    private View inflateEmptyView() {

        // Inflated with no parent, so the root's layout params from XML are not applied; the view
        // is also kept in the field.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.order_layout_empty, null);

        return emptyView;
    }

    /**
     * 订单移除与订单刷新的回调
     */
    private void registerEvents() {
        // Removes the row of an order that was handled elsewhere, matched by sub-order id against
        // the event's id.
        RxBus.observe(OrderNewEvent.class)
                .compose(this.<OrderNewEvent>bindToLifecycle())
                .subscribe(new ApiObserver<OrderNewEvent>() {
                    @Override
                    public void onNext(OrderNewEvent event) {

                        super.onNext(event);

                        if (event != null) {
                            synchronized (this) {
                                for (int i = 0; i < OrderNewFragment2.this.adapter.getData().size(); i++) {

                                    if (adapter.getData().get(i).getCoSubOrderId() == event.getOrderId()) {
                                        adapter.remove(i);

                                        // The header count is re-posted only when a row was
                                        // actually removed.
                                        OrderEventHelper.postEventToOrderHeaderNum();

                                        if (adapter.getData().size() <= 0) {
                                            // The cast requires the parent fragment to be an
                                            // OrderFragment; any other parent throws
                                            // ClassCastException.
                                            OrderFragment parent = (OrderFragment) getParentFragment();
                                            parent.selectTab(1);
                                        }
                                        // Stops after the first match because removal shifts later
                                        // indices; a duplicate id further down stays in the list.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

        // 刷新新订单的回调
        RxBus.observe(RefreshOrderEvent.class)
                .compose(this.<RefreshOrderEvent>bindToLifecycle())
                .filter(OrderNewFragment2::isNewOrderType)
                .subscribe(new ApiObserver<RefreshOrderEvent>() {
                    @Override
                    public void onNext(RefreshOrderEvent event) {
                        super.onNext(event);

                        // Hidden instances skip the reload; onHiddenChanged reloads when the
                        // fragment is shown again.
                        if (isVisible()) {
                            // 刷新Header上订单数
                            OrderEventHelper.postEventToOrderHeaderNum();
                            dataLoader.refreshSilently();
                        }
                    }
                });
    }

    /**
     * Filter for the refresh stream: only type 0 passes, so an event of type 1 never reaches this
     * fragment's handler.
     */
    static boolean isNewOrderType(RefreshOrderEvent event) throws Exception {
        return event.getOrderType() == 0;
    }


    /**
     * 隐藏切换的时候,刷新订单
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible and the inherited pendingFirstShow flag is
        // clear; hiding it does nothing.
        if (!hidden && !pendingFirstShow) {
            // 刷新Header上订单数
            OrderEventHelper.postEventToOrderHeaderNum();

            dataLoader.refreshSilently();
        }
    }

    /**
     * Listens to clicks on child views inside a row, not on whole rows.
     */
    private void bindItemClick() {
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * The order is read at click time. The callbacks below find its row again by id after their
     * requests return, since the list may have been reloaded meanwhile.
     */
    final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Uses the field, not the callback's same-named parameter, to read the clicked order.
        OrderBean order = this.adapter.getData().get(position);
        int status = order.getStatus();
        long orderId = order.getCoSubOrderId();

        switch (view.getId()) {
            // Asks the server for a phone number for this order, with a fixed second argument of
            // 1, and dials only if a non-empty number comes back.
            case R.id.tv_name:
                // 供方呼叫需方
                dataManager.getCallPhone(orderId, 1)
                        .compose(bindToLifecycle())
                        .compose(RxViewBinder.<String>bindDialog(getActivity()))
                        .subscribe(new ApiObserver<String>() {
                            @Override
                            public void onNext(String phone) {
                                super.onNext(phone);

                                if (!TextUtils.isEmpty(phone)) {
                                    DialUtils.dial(getActivity(), phone);
                                }
                            }
                        });
                break;
            case R.id.tv_print_stock:
                // An order already in ORDER_NEW_RECEIVE only gets its receipt fetched and is
                // marked printed in place; any other status goes through accept-and-print, which
                // removes the row.
                if (status == OrderHelper.ORDER_NEW_RECEIVE) {
                    //打印小票
                    dataManager.getPrintDetail(orderId)
                            .compose(bindToLifecycle())
                            .compose(RxViewBinder.<ResponseParser<OrderPrinterBean>>bindDialog(getActivity()))
                            .subscribe(new ApiObserver<ResponseParser<OrderPrinterBean>>() {
                                @Override
                                public void onNext(ResponseParser<OrderPrinterBean> parser) {

                                    super.onNext(parser);

                                    // The index is looked up after the response; if the order has
                                    // left the list (-1), the bean is not changed.
                                    int index = indexOfOrder(orderId);
                                    if (ResultMessage.analyzeResultNormal(parser) && index >= 0) {
                                        order.setStatus(OrderHelper.ORDER_NEW_PRINT);
                                        // Writes the bean captured at click time back at its
                                        // current index, so the row redraws with the new status.
                                        OrderNewFragment2.this.adapter.setData(index, order);
                                    }
                                }
                            });
                } else {
                    // 接单并打印
                    // 先打印详情
                    fetchPrintData(orderId).compose(RxTransformers.<OrderPrinterBean>unwrapData())
                            .compose(this.<OrderPrinterBean>bindToLifecycle())
                            .compose(RxViewBinder.<OrderPrinterBean>bindDialog(getActivity()))
                            .subscribe(new ApiObserver<OrderPrinterBean>() {
                                @Override
                                public void onNext(OrderPrinterBean printerOrder) {
                                    super.onNext(printerOrder);

                                    // The receipt is printed before the row is removed, and the
                                    // result of printing is not checked.
                                    OrderReceiptPrinter.printOrder(CcApplication.printer, printerOrder);

                                    int index = indexOfOrder(orderId);
                                    // The row is removed only if it is still present, but the
                                    // header count and the empty check below run either way.
                                    if (index >= 0) {
                                        OrderNewFragment2.this.adapter.remove(index);
                                    }

                                    OrderEventHelper.postEventToOrderHeaderNum();

                                    if (OrderNewFragment2.this.adapter.getData().size() <= 0) {
                                        OrderFragment parent = (OrderFragment) getParentFragment();
                                        parent.selectTab(1);
                                    }

                                }
                            });
                }
                break;
        }
    }

    /**
     * Linear scan that returns the first row with this sub-order id, or -1; for example, ids [5,
     * 9, 9] searched for 9 give 1.
     */
    private int indexOfOrder(long orderId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getCoSubOrderId() == orderId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With a non-empty session id the request waits for the Bluetooth printer: each connect result
     * of 0 triggers one print-order request, and other results are dropped with a toast, so no
     * request is made until a 0 arrives. Without a session id it requests the print order directly
     * and never connects.
     */
    private Observable<ResponseParser<OrderPrinterBean>> fetchPrintData(final long orderId) {

        final Observable<ResponseParser<OrderPrinterBean>> printData;

        // Lifecycle binding sits before the filter, so connect results stop arriving once the
        // fragment's lifecycle ends.
        Observable<Integer> printerConnect = BluetoothPrinterManager.getInstance()
                .connectObservable()
                .compose(this.<Integer>bindToLifecycle())
                .filter(OrderNewFragment2::isPrinterConnected);

        if (!TextUtils.isEmpty(GlobalConfig.getSessionId())) {
            // 已授权
            printData = printerConnect
                    .flatMap(ret -> fetchPrintOrder(orderId, ret));
        } else {
            // 未授权
            printData = dataManager.getPrintOrder(orderId);
        }
        return printData;
    }


    /**
     * Passes only a result of 0; any other code, such as 1, shows the connect-error toast and
     * returns false, and a null would throw when unboxed.
     */
    static boolean isPrinterConnected(Integer ret) throws Exception {
        boolean filter;
        if (ret == 0) {
            filter = true;
        } else {
            filter = false;
            ToastUtils.showAppToast(ResUtils.getString3(R.string.printer_connect_err));
        }
        return filter;
    }

    /**
     * Ignores the connect result and exists so flatMap can map each accepted result to a
     * print-order request.
     */
    ObservableSource<? extends ResponseParser<OrderPrinterBean>> fetchPrintOrder(final long orderId, Integer ret) throws Exception {
        return dataManager.getPrintOrder(orderId);
    }
}
