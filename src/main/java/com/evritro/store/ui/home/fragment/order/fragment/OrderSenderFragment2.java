/*
 * Shows a paged, pull-to-refresh list of ORDER_CALL orders, loaded by a PageLoader that pulls each
 * page through requestOrderList. initView builds the adapter, loader and stock-out dialog;
 * lazyLoad then loads the first page, subscribes to RefreshOrderEvent on RxBus and attaches the
 * row button listener, so initView must have run first. Row buttons dial numbers, print, report
 * stock-out items, send callKnights or cancel the order; successful calls either remove or update
 * the matching row, which is looked up again by indexOf, and several post a header-count event so
 * the order header recounts.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
import com.evritro.store.model.order.OrderPrinterBean;
import com.evritro.store.model.order.OrderSenderBean;
import com.evritro.store.model.order.OrderSubBean;
import com.evritro.store.model.order.ReqOrderAdvBean;
import com.evritro.store.model.order.ReqOrderCallKinghtBean;
import com.evritro.store.ui.base.SwitchHomeFragment;
import com.evritro.store.ui.dialogs.order.StockOutDialog;
import com.evritro.store.ui.home.fragment.order.adapter.OrderSenderAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.printer.PrinterConnector;
import com.evritro.store.utils.DialUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;
import com.evritro.store.widget.stateview.StateView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderSenderFragment2 extends SwitchHomeFragment {
    @BindView(R.id.rl_view)
    RecyclerView rlView;
    @BindView(R.id.ptr_layout)
    CCPtrFrameLayout ptrLayout;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Created in initView and read by every click handler; its data list holds the OrderSenderBean
     * rows.
     */
    private OrderSenderAdapter adapter;
    /**
     * Owns paging, refreshing and the state view; its page source is requestOrderList.
     */
    private PageLoader<OrderSenderBean> pageHelper;

    private View emptyView;
    /**
     * One dialog reused for every stock-out click; stockOutItems dismisses it on both success and
     * error.
     */
    private StockOutDialog stockOutDialog;

    @Override
    public void lazyLoad() {
        // Loads the first page; event-driven and re-show reloads use refreshSilently instead.
        pageHelper.refresh();
        // bindToLifecycle ends this subscription together with the fragment's lifecycle.
        subscribeRefreshEvent();
        bindItemClicks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_sender;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        adapter = new OrderSenderAdapter();
        rlView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rlView);
        // The adapter shows this layout whenever its data list is empty.
        adapter.setEmptyView(inflateEmptyView());

        pageHelper = new PageLoader<>(getActivity(), adapter);
        // Hands the state view and pull-to-refresh layout to the loader so it can reflect load
        // progress on them.
        pageHelper.setStateView(stateView).setRefreshLayout(ptrLayout);
        // Every page request from the loader calls requestOrderList with its page number and page
        // size.
        pageHelper.setPageSource(this::requestOrderList);

        stockOutDialog = new StockOutDialog(getActivity());
    }

    /**
     * Requests one page of ORDER_CALL orders for the current shop, with the third argument fixed
     * at 0; page and pageSize come from the loader.
     */
    io.reactivex.Observable requestOrderList(int page, int pageSize) {
        return dataManager.obtainOrderPage(GlobalConfig.getShopId(), OrderHelper.ORDER_CALL, 0, page, pageSize, "");
    }

    private View inflateEmptyView() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.order_layout_empty, null);
        return emptyView;
    }

    private void subscribeRefreshEvent() {
        // Only events whose orderType equals 1 reach onNext; each one posts a header-count event
        // and reloads the list through refreshSilently.
        RxBus.observe(RefreshOrderEvent.class)
                .compose(bindToLifecycle())
                .filter(OrderSenderFragment2::isSenderOrderEvent)
                .subscribe(new ApiObserver<RefreshOrderEvent>() {
                    @Override
                    public void onNext(RefreshOrderEvent refreshOrderEvent) {
                        super.onNext(refreshOrderEvent);
                        OrderEventHelper.postEventToOrderHeaderNum();
                        pageHelper.refreshSilently();
                    }
                });
    }

    /**
     * Filter for the refresh stream: true only for orderType 1; the throws clause matches the
     * Predicate it is used as.
     */
    static boolean isSenderOrderEvent(RefreshOrderEvent event) throws Exception {
        return event.getOrderType() == 1;
    }

    private void bindItemClicks() {
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * The callbacks below capture the item and find its row again after their requests return,
     * since the list may have been reloaded meanwhile.
     */
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row is an OrderSenderBean; the adapter parameter is not used, the
        // field is read instead.
        final OrderSenderBean item = (OrderSenderBean) this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_user_name:
                // Requests a number for this sub-order with second argument 1 and dials it only
                // when the reply is non-empty; a blank reply does nothing.
                dataManager.getSecretNo(item.getCoSubOrderId(), 1)
                        .compose(bindToLifecycle())
                        .compose(RxViewBinder.bindDialog(getActivity()))
                        .subscribe(new ApiObserver<String>() {
                            @Override
                            public void onNext(String phoneNo) {
                                super.onNext(phoneNo);
                                if (!TextUtils.isEmpty(phoneNo)) {
                                    DialUtils.dial(getActivity(), phoneNo);
                                }
                            }
                        });
                break;
            case R.id.tv_print:
                // An empty session id sends the job through the printOrder request; otherwise
                // PrinterConnector.connectAndPrint is called with first argument 2 and the
                // sub-order id.
                if (TextUtils.isEmpty(GlobalConfig.getSessionId())) {
                    dataManager.printOrder(item.getCoSubOrderId())
                            .compose(bindToLifecycle())
                            .compose(RxViewBinder.bindDialog(getActivity()))
                            .subscribe(new ApiObserver<ResponseParser<OrderPrinterBean>>() {
                                @Override
                                public void onNext(ResponseParser<OrderPrinterBean> orderPrinterBeanResponseParser) {
                                    super.onNext(orderPrinterBeanResponseParser);
                                    // onNext runs only for a successful emission, so the toast
                                    // follows a completed print request.
                                    ToastUtils.showAppToast("打印成功");
                                }
                            });
                } else {
                    PrinterConnector.connectAndPrint(2, item.getCoSubOrderId());
                }
                break;
            case R.id.tv_contact_sender:
                // A null or empty deliverMobile skips dialing, so no dial is started with a blank
                // number.
                if (!TextUtils.isEmpty(item.getDeliverMobile())) {
                    DialUtils.dial(getActivity(), item.getDeliverMobile());
                }

                break;
            case R.id.tv_stock_out:
                // The dialog is shown before setData fills it; its callback passes the chosen
                // sub-items to stockOutItems together with this row's item and position.
                stockOutDialog.show();
                stockOutDialog.setData(item.getSubBeans(), subBeans -> stockOutItems(item, position, subBeans));
                break;
            case R.id.tv_call_sender:
                // Goods ids come from the sub-items already marked stock-out on this row; a row
                // with none sends an empty list.
                ReqOrderCallKinghtBean requestBean = buildCallKnightRequest(item);
                dataManager.callKnights(item.getCoSubOrderId(), requestBean)
                        .compose(bindToLifecycle())
                        .compose(RxViewBinder.bindDialog(getActivity()))
                        .subscribe(new ApiObserver<ResponseParser>() {
                            @Override
                            public void onNext(ResponseParser res) {
                                super.onNext(res);
                                // On success the row is looked up again and removed, then the
                                // header count is asked to refresh.
                                removeRow(item);
                                OrderEventHelper.postEventToOrderHeaderNum();
                            }
                        });
                break;
            case R.id.tv_cancel_order:
                // Cancel sends a ReqOrderAdvBean of type STOCK_ORDER_CANCEL with the current user
                // id as seller id.
                ReqOrderAdvBean body = new ReqOrderAdvBean();
                body.setSellerId(GlobalConfig.getUserId());
                body.setType(OrderHelper.STOCK_ORDER_CANCEL);
                dataManager.cancelOrder(item.getCoSubOrderId(), body)
                        .compose(bindToLifecycle())
                        .compose(RxViewBinder.bindDialog(getActivity()))
                        .subscribe(new ApiObserver<ResponseParser>() {
                            @Override
                            public void onNext(ResponseParser res) {
                                super.onNext(res);
                                removeRow(item);
                                OrderEventHelper.postEventToOrderHeaderNum();
                            }
                        });
                break;
        }
    }

    private void removeRow(OrderSenderBean item) {
        // indexOf returns -1 once the item has left the list, and then nothing is removed.
        int current = adapter.getData().indexOf(item);
        if (current >= 0) {
            adapter.remove(current);
        }
    }

    /**
     * Reports the sub-items picked in the dialog, then updates the row locally without reloading
     * the page.
     */
    void stockOutItems(final OrderSenderBean item, final int position, final List subBeans) {
        // A temporary bean carries only the chosen sub-items, so buildCallKnightRequest collects
        // goods ids from the dialog's choice rather than from the row's current sub-items.
        OrderSenderBean newItem = new OrderSenderBean();
        newItem.setSubBeans(subBeans);
        ReqOrderCallKinghtBean requestBean = buildCallKnightRequest(newItem);
        dataManager.tabLessProduct(item.getCoSubOrderId(), requestBean)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindToLifecycle())
                .compose(RxViewBinder.bindDialog(getActivity()))
                .subscribe(new ApiObserver<ResponseParser>() {
                    @Override
                    public void onNext(ResponseParser res) {
                        super.onNext(res);
                        stockOutDialog.dismiss();
                        // The row adopts the new sub-items only after the server accepts them, and
                        // realAmount is then recomputed from them.
                        item.setSubBeans(subBeans);
                        item.setRealAmount(calcRealAmount(item));
                        // setData replaces the row at its current index so it is redrawn; a row
                        // that is no longer present is left alone.
                        int current = adapter.getData().indexOf(item);
                        if (current >= 0) {
                            adapter.setData(current, item);
                        }
                    }

                    @Override
                    protected void handleError(int code, Throwable e) {
                        super.handleError(code, e);
                        // The error path also closes the dialog, so it never stays open after a
                        // failed request.
                        stockOutDialog.dismiss();
                    }
                });
    }

    /**
     * Only sub-items whose status OrderStockOutHelper.isStockOut accepts contribute their
     * coOrderDetailId; for statuses stock-out, normal, stock-out the list gets two ids in row
     * order.
     */
    private ReqOrderCallKinghtBean buildCallKnightRequest(OrderSenderBean item) {
        ReqOrderCallKinghtBean requestBean = new ReqOrderCallKinghtBean();
        requestBean.setSellerId(GlobalConfig.getUserId());
        List<Long> goodIds = new ArrayList<>();
        for (OrderSubBean subBean : item.getSubBeans()) {
            if (OrderStockOutHelper.isStockOut(subBean.getStatus())) {
                goodIds.add(subBean.getCoOrderDetailId());
            }
        }
        requestBean.setGoodIds(goodIds);
        return requestBean;
    }

    /**
     * Sums every sub-item amount, subtracts those marked stock-out and returns the rest; amounts
     * 500, 300 and 200 with the 300 item out of stock give 1000 - 300 = 700.
     */
    private Long calcRealAmount(OrderSenderBean order) {
        long totalAmount = 0;
        long subAmount = 0;
        for (OrderSubBean subBean : order.getSubBeans()) {
            totalAmount += subBean.getAmount();
            if (OrderStockOutHelper.isStockOut(subBean.getStatus().intValue())) {
                subAmount += subBean.getAmount();
            }
        }
        return totalAmount - subAmount;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible and the base-class flag pendingFirstShow is
        // false; each such re-show posts a header-count event and reloads silently.
        if (!hidden && !pendingFirstShow) {
            OrderEventHelper.postEventToOrderHeaderNum();
            pageHelper.refreshSilently();
        }
    }
}
