/*
 * Finds the RecyclerView with id rv in ProfitLevelOneFragment's view and stores it in mRv; unbind
 * clears that field and throws if the binding was already cleared.
 */
package com.evritro.store.ui.person.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ProfitLevelOneFragment_ViewBinding implements Unbinder {
  private ProfitLevelOneFragment target;

  @UiThread
  public ProfitLevelOneFragment_ViewBinding(ProfitLevelOneFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitLevelOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
