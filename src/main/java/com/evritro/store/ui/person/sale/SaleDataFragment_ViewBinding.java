/*
 * Connects SaleDataFragment's list, pull-to-refresh layout and state view fields to views in
 * source by id, and clears them in unbind. Each lookup is required, so a missing id fails during
 * binding. Calling unbind a second time throws.
 */
package com.evritro.store.ui.person.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.stateview.StateView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SaleDataFragment_ViewBinding implements Unbinder {
  private SaleDataFragment target;

  @UiThread
  public SaleDataFragment_ViewBinding(SaleDataFragment target, View source) {
    this.target = target;

    // Each view is looked up and cast to the field's type; the quoted text names the field in the
    // error.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrFrameLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDataFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlView = null;
    target.ptrLayout = null;
    target.stateView = null;
  }
}
