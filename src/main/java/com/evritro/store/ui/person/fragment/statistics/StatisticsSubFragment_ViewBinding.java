/*
 * Binds StatisticsSubFragment's three view fields to views found by id in the given root view, and
 * clears them again on unbind. Utils.findRequiredViewAsType makes construction fail if a view is
 * missing or has the wrong type.
 */
package com.evritro.store.ui.person.fragment.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class StatisticsSubFragment_ViewBinding implements Unbinder {
  private StatisticsSubFragment target;


  @UiThread
  public StatisticsSubFragment_ViewBinding(StatisticsSubFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv,"field 'mRv'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root,"field 'mStateLayout'", StateLayout.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout,"field 'mPtrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper 
  public void unbind() {
    StatisticsSubFragment target = this.target;
    // target is nulled below, so a second unbind call throws here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRv = null;
    target.mStateLayout = null;
    target.mPtrFrame = null;
  }
}
