/*
 * Fragment for the after-sale application list, built on OrderBaseFragment. loadData injects
 * dependencies, sets the order type and flags, and binds an ApplyAdapter over afterSaleOrders
 * before subscribing to agree and refuse events on RxBus. Each such event removes the row with the
 * matching after-sale id, repoints orders at the adapter data and posts a header-count update plus
 * a code to the after-sale selector. The adapter must exist before the subscriptions, because both
 * handlers read it.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.model.event.order.OrderAfterSaleAgreeEvent;
import com.evritro.store.model.event.order.OrderAfterSaleRefuseEvent;
import com.evritro.store.model.order.aftersale.OrderAfterSaleBean;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.adapter.aftersale.ApplyAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.misc.RxBus;

/** * @description: 申请售后 */
public class OrderAfterSaleApplyFrament extends OrderBaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * These two hooks supply the empty-state text and image; the audit list uses the same pair.
   */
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
    // With a null parent, the layout root's own layout_* attributes are not applied.
    return inflater.inflate(R.layout.fragment_order_recycler, null);
  }

  @Override
  protected void loadData() {
    // Injection runs first so injected members are set before the list and subscriptions are
    // built.
    getFragmentComponent().inject(OrderAfterSaleApplyFrament.this);

    // Must be set before the adapter is created, since the adapter takes orderType in its
    // constructor.
    orderType = OrderHelper.ORDER_AFTERSALE_APPLY;
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CcApplication.mApplicationContext,
          LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);

      isAfterSale = true;
    // The adapter is backed by the base class's afterSaleOrders list, so removals through it
    // change that list's view of the rows.
    adapter = new ApplyAdapter(afterSaleOrders, orderType);
    adapter.setEmptyView(emptyView);

    recyclerView.setAdapter(adapter);
    setAdapter(adapter);
    // Called last: both event handlers dereference adapter, which is assigned just above.
    subscribeAfterSaleEvents();
  }

  /**
   * 注册订阅售后事件
   */
  public void subscribeAfterSaleEvents() {
    // compose(bindLifeCycle()) applies the base class's lifecycle transformer before subscribing.
    RxBus.observe(OrderAfterSaleAgreeEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
          @Override
          public void onNext(Object value) {
            OrderAfterSaleAgreeEvent event = (OrderAfterSaleAgreeEvent) value;
            handleAgree(event);
          }

          /** * 处理已同意事件 * @param event 事件 */
          public void handleAgree(OrderAfterSaleAgreeEvent event) {
            super.onNext(event);
            // A null event or an id with no matching row leaves the list unchanged and posts
            // nothing.
            if (event != null) {
              // This locks the anonymous observer itself, not the fragment, so the agree and
              // refuse handlers hold different locks.
              synchronized (this) {
                // Linear scan stopping at the first match. Example: row ids [10, 42, 7] and event
                // id 42 remove index 1, leaving [10, 7]. A row with a null id throws
                // NullPointerException on longValue.
                for (int i = 0; i < adapter.getData().size(); i++) {
                  if (((OrderAfterSaleBean) adapter.getData().get(i)).getAsAfterSaleId().longValue()
                      == event.getAsAfterSaleId()) {
                    adapter.remove(i);
                    // Keeps the base class's orders pointing at the post-removal data.
                    orders = adapter.getData();
                    // 更新订单总数
                    OrderEventHelper.postEventToOrderHeaderNum();
                    // Agree events send 2 to the selector; the refuse handler sends 1.
                    OrderEventHelper.postEventToAfterSaleSelecteFragment(2);
                    break;
                  }
                }
              }
            }
          }
        });

    // Same flow as the agree handler, differing only in the event type and the selector code.
    RxBus.observe(OrderAfterSaleRefuseEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
          @Override
          public void onNext(Object value) {
            OrderAfterSaleRefuseEvent event = (OrderAfterSaleRefuseEvent) value;
            handleRefuse(event);
          }

          /** * 处理已拒绝事件 * @param event 售后拒绝事件 */
          public void handleRefuse(OrderAfterSaleRefuseEvent event) {
            super.onNext(event);
            if (event != null) {
              synchronized (this) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                  if (((OrderAfterSaleBean) adapter.getData().get(i)).getAsAfterSaleId().longValue()
                      == event.getAsAfterSaleId()) {
                    adapter.remove(i);
                    orders = adapter.getData();
                    // 更新订单总数
                    OrderEventHelper.postEventToOrderHeaderNum();
                    OrderEventHelper.postEventToAfterSaleSelecteFragment(1);
                    break;
                  }
                }
              }
            }
          }
        });
  }

  @Override
  public void onResume() {
    super.onResume();

    // The empty view is inflated again on every resume, not just on first creation.
    inflateEmptyView();
  }

  /**
   * No extra work after binding or when refreshing stops; both hooks are left empty.
   */
  @Override
  public void onDataBound() {

  }

  @Override
  public void stopRefreshing() {

  }
}
