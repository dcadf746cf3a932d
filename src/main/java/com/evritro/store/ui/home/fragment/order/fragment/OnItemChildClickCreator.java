/*
 * Forwards child-view clicks from a BaseQuickAdapter list to OrderNewFragment2, passing the
 * adapter, the clicked view and the position unchanged to the fragment's own onItemChildClick. The
 * private constructor means instances come only from create.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class OnItemChildClickCreator implements BaseQuickAdapter.OnItemChildClickListener {
  private final OrderNewFragment2 fragment;

  private OnItemChildClickCreator(OrderNewFragment2 fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(OrderNewFragment2 fragment) {
    return new OnItemChildClickCreator(fragment);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onItemChildClick(adapter, view, position);
  }
}
