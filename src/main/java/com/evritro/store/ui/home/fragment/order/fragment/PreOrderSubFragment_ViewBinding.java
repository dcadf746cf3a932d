/*
 * Binds the RecyclerView and refresh layout of a PreOrderSubFragment from the given source view by
 * id, and unbind clears both fields and the target; a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;

public class PreOrderSubFragment_ViewBinding implements Unbinder {
  private PreOrderSubFragment target;

  @UiThread
  public PreOrderSubFragment_ViewBinding(PreOrderSubFragment target, View source) {
    // The target is kept only so unbind can find and clear the same fragment later.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrOrder = Utils.findRequiredViewAsType(source, R.id.ptr_pcfl, "field 'ptrOrder'", CCPtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOrderSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrOrder = null;
  }
}
