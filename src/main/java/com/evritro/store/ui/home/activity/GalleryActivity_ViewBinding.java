/*
 * Sets GalleryActivity's list, pull-to-refresh and state-layout fields from the source view tree,
 * throwing at bind time if any id is missing or has the wrong type. unbind() nulls them again and
 * throws if it is called a second time.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class GalleryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as cleared.
   */
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    target.mRv = null;
    target.mPtrFrame = null;
    target.mStateLayout = null;
  }
}
