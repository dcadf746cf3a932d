/*
 * ButterKnife-style view binding for SpecialAdapter.MyViewHolder: the constructor looks up each
 * required child view in the item layout and stores it into the holder's fields, and unbind()
 * clears those fields again. The binding keeps the holder as its only state, so it can be unbound
 * once.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpecialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the binding as already cleared.
   */
  private SpecialAdapter.MyViewHolder target;

  @UiThread
  public SpecialAdapter$MyViewHolder_ViewBinding(SpecialAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name is used only in that error message.
    target.mSdvProduct = Utils.findRequiredViewAsType(source, R.id.sdv_product, "field 'mSdvProduct'", SimpleDraweeView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvFall = Utils.findRequiredViewAsType(source, R.id.tv_fall, "field 'mTvFall'", TextView.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvBgSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_bg_sale_status, "field 'mTvBgSaleStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdapter.MyViewHolder target = this.target;
    // Calling unbind() a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdvProduct = null;
    target.mTvProductName = null;
    target.mTvOriginalPrice = null;
    target.mTvPrice = null;
    target.mTvFall = null;
    target.mLlStatus = null;
    target.mIvStatus = null;
    target.mTvBgSaleStatus = null;
  }
}
