/*
 * Binds a recommend row's holder to its layout and clears it again. The constructor looks up each
 * id in the row view, casts it to the widget type the holder field expects and stores it in that
 * field. unbind later sets those same fields to null. unbind is valid only once after
 * construction, and a second call throws.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.MyViewHolder target;

  @UiThread
  public RecommendAdapter$MyViewHolder_ViewBinding(RecommendAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind clears the same holder the constructor filled.
    this.target = target;

    // Each lookup is required: if the id is missing from the row view or has another widget type,
    // the call fails, and the quoted field description goes into the error message.
    target.mIvFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mIvFlag'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    target.mRlAdopt = Utils.findRequiredViewAsType(source, R.id.rl_adopt, "field 'mRlAdopt'", RelativeLayout.class);
    target.mSdvProduct = Utils.findRequiredViewAsType(source, R.id.sdv_product, "field 'mSdvProduct'", SimpleDraweeView.class);
    target.mBgRecomm = Utils.findRequiredViewAsType(source, R.id.bg_recomm, "field 'mBgRecomm'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'mTvSold'", TextView.class);
    // The field is mTvNormalFalls but its id is tv_normal_fall, so a rename must change both
    // sides.
    target.mTvNormalFalls = Utils.findRequiredViewAsType(source, R.id.tv_normal_fall, "field 'mTvNormalFalls'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mLlUpdatePrice = Utils.findRequiredViewAsType(source, R.id.ll_update_price, "field 'mLlUpdatePrice'", LinearLayout.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    target.mTvFall = Utils.findRequiredViewAsType(source, R.id.tv_fall, "field 'mTvFall'", TextView.class);
    target.mBgTips = Utils.findRequiredViewAsType(source, R.id.bg_tips, "field 'mBgTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here and
    // does not silently pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the check above.
    this.target = null;

    // After this the holder no longer references any of the row's views.
    target.mIvFlag = null;
    target.mTvTips = null;
    target.mIvDefault = null;
    target.mTvAdd = null;
    target.mLlDefault = null;
    target.mRlAdopt = null;
    target.mSdvProduct = null;
    target.mBgRecomm = null;
    target.mTvProductName = null;
    target.mTvPrice = null;
    target.mTvSold = null;
    target.mTvNormalFalls = null;
    target.mLlPrice = null;
    target.mLlUpdatePrice = null;
    target.mLlBg = null;
    target.mTvFall = null;
    target.mBgTips = null;
  }
}
