/*
 * Lists after-sale orders of the ORDER_AFTERSALE_RESULT type in a vertical list, using
 * OrderBaseFragment's loading and empty-state flow. loadData injects dependencies, sets the order
 * type and after-sale flag, then builds a ResultAdapter over the inherited afterSaleOrders and
 * hands it to both the recycler view and the base class. The empty state uses the message and
 * image returned here and is inflated again on each resume.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.adapter.aftersale.ResultAdapter;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;

public class OrderAfterSaleResultFrament extends OrderBaseFragment {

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
    return inflater.inflate(R.layout.fragment_order_recycler, null);
  }

  @Override
  protected void loadData() {
    // Injection happens here rather than at creation, so injected fields are set only after
    // loadData has run.
    getComponent().inject(this);

    // orderType is assigned before the adapter is built because ResultAdapter takes it as a
    // constructor argument.
    orderType = OrderHelper.ORDER_AFTERSALE_RESULT;
    LinearLayoutManager layoutManager = new LinearLayoutManager(CcApplication.mApplicationContext,
        LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    isAfterSale = true;
    adapter = new ResultAdapter(afterSaleOrders, orderType);
    adapter.setEmptyView(emptyView);
    recyclerView.setAdapter(adapter);
    setAdapter(adapter);
    onAdapterReady();
  }

  /**
   * These overrides are empty, so the base class's refresh-stop, data-bound and adapter-ready
   * hooks do nothing in this fragment.
   */
  @Override
  public void stopRefreshing() {

  }

  @Override
  public void onDataBound() {

  }

  public void onAdapterReady() {

  }

  @Override
  public void onResume() {
    super.onResume();
    inflateEmptyView();
  }
}
