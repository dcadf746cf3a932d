/*
 * Fragment for the after-sale audit list, set up like the application list: loadData injects
 * dependencies, sets ORDER_AFTERSALE_AUDIT and isAfterSale, and binds an AuditAdapter over
 * afterSaleOrders. Unlike the application list, it observes no bus events, so its rows change only
 * through the base class and adapter.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.adapter.aftersale.AuditAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;

/**
 * @description: 待审核
 */
public class OrderAfterSaleAuditFrament extends OrderBaseFragment{

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override protected int getEmptyTextRes() {
    return R.string.order_empty;
  }

  @Override protected int getEmptyImageRes() {
    return R.drawable.no_order_ic;
  }

  @Override protected View createContentView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.fragment_order_recycler, null);
  }

  @Override protected void loadData() {
    // Injection comes first so injected members are ready before the list is configured.
    getFragmentComponent().inject(OrderAfterSaleAuditFrament.this);

    orderType = OrderHelper.ORDER_AFTERSALE_AUDIT;
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CcApplication.mApplicationContext,
          LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);

      isAfterSale = true;
    // Built after orderType is set, because the adapter takes it in its constructor.
    adapter = new AuditAdapter(afterSaleOrders, orderType);
    adapter.setEmptyView(emptyView);

    recyclerView.setAdapter(adapter);
    setAdapter(adapter);
    subscribeAfterSaleEvents();
  }

  /**
   * Empty, so no agree or refuse events remove rows from this list.
   */
  public void subscribeAfterSaleEvents() {

  }

  @Override public void onResume() {
    super.onResume();

      // The empty view is inflated again each time the fragment resumes.
      inflateEmptyView();
  }

  @Override public void onDataBound() {

  }

  @Override
  public void stopRefreshing() {

  }
}
