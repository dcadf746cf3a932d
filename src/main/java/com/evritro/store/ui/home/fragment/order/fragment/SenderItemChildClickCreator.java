/*
 * Forwards child-view clicks from a BaseQuickAdapter list to OrderSenderFragment2, handing the
 * adapter, the clicked view and its position unchanged to the fragment's onItemChildClick. The
 * constructor is private, so instances come only from create.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SenderItemChildClickCreator implements BaseQuickAdapter.OnItemChildClickListener {
  private final OrderSenderFragment2 fragment;

  private SenderItemChildClickCreator(OrderSenderFragment2 fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(OrderSenderFragment2 fragment) {
    return new SenderItemChildClickCreator(fragment);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onItemChildClick(adapter, view, position);
  }
}
