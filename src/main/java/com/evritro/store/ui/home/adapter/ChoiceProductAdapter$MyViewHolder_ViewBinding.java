/*
 * Binds the three views of a ChoiceProductAdapter.MyViewHolder by id at construction and clears
 * them in unbind; the binding keeps the holder until unbind runs once.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChoiceProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChoiceProductAdapter.MyViewHolder target;

  @UiThread
  public ChoiceProductAdapter$MyViewHolder_ViewBinding(ChoiceProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.mSdvProduct = Utils.findRequiredViewAsType(source, R.id.sdv_product, "field 'mSdvProduct'", SimpleDraweeView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChoiceProductAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mSdvProduct = null;
    target.mTvProductName = null;
    target.mTvPrice = null;
  }
}
