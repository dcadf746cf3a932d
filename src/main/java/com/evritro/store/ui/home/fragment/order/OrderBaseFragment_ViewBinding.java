/*
 * Butter Knife binding that fills OrderBaseFragment's recyclerView from the inflated view and
 * clears it on unbind, chaining to the parent binding both times.
 */
package com.evritro.store.ui.home.fragment.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.ui.common.PtrBaseFragment_ViewBinding;

public class OrderBaseFragment_ViewBinding extends PtrBaseFragment_ViewBinding {
  private OrderBaseFragment target;

  @UiThread
  public OrderBaseFragment_ViewBinding(OrderBaseFragment target, View source) {
    super(target, source);
    this.target = target;

    // Fails at once if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderBaseFragment target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
