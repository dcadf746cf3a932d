/*
 * ButterKnife binding for TempleCateFragment: the constructor assigns six required views from the
 * inflated layout, and unbind sets them back to null.
 */
package com.evritro.store.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TempleCateFragment_ViewBinding implements Unbinder {
  private TempleCateFragment target;

  @UiThread
  public TempleCateFragment_ViewBinding(TempleCateFragment target, View source) {
    this.target = target;

    // The StateLayout comes from the id layout_root; TempleCateFragment's initRefresh binds it to
    // stateLayoutHelper, so it must be assigned before that runs, which ButterKnife.bind in
    // onCreateView ensures.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvOneCate = Utils.findRequiredViewAsType(source, R.id.rv_one_cate, "field 'mRvOneCate'", RecyclerView.class);
    target.mRvTwoCate = Utils.findRequiredViewAsType(source, R.id.rv_two_cate, "field 'mRvTwoCate'", RecyclerView.class);
    target.mTvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'mTvCate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempleCateFragment target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null from here on, so its view-touching code, such as the
    // mTvCate updates in the category handlers, needs the view to be bound.
    target.mStateLayout = null;
    target.mPtrFrame = null;
    target.mRv = null;
    target.mRvOneCate = null;
    target.mRvTwoCate = null;
    target.mTvCate = null;
  }
}
