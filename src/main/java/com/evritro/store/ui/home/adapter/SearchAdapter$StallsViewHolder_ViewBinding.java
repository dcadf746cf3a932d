/*
 * Fills the view fields of a SearchAdapter.StallsViewHolder from one row view and can later clear
 * them again. The constructor finds each of the 22 child views by resource id, casts it to the
 * field's declared type and writes it straight into the holder's package-private fields. unbind
 * sets every one of those fields back to null. The binding keeps its target only until unbind
 * runs, so a second unbind fails. ButterKnife.bind, called in the holder's constructor, is what
 * creates this object.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchAdapter$StallsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  private SearchAdapter.StallsViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches source's view tree for the id and throws if
   * the view is missing or is not of the requested class. The quoted field name only appears in
   * that error message. So a layout that lacks any of these ids fails while the row is being
   * created, not on first use.
   */
  @UiThread
  public SearchAdapter$StallsViewHolder_ViewBinding(SearchAdapter.StallsViewHolder target,
      View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", SimpleDraweeView.class);
    target.mCbStalls = Utils.findRequiredViewAsType(source, R.id.cb_stalls, "field 'mCbStalls'", CheckBox.class);
    target.mTvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'mTvSaleStatus'", TextView.class);
    target.mTvIllegal = Utils.findRequiredViewAsType(source, R.id.tv_Illegal, "field 'mTvIllegal'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLlIllegal = Utils.findRequiredViewAsType(source, R.id.ll_Illegal, "field 'mLlIllegal'", LinearLayout.class);
    target.mTvBgSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_bg_sale_status, "field 'mTvBgSaleStatus'", TextView.class);
    target.mLlNormsIc = Utils.findRequiredViewAsType(source, R.id.ll_norms_ic, "field 'mLlNormsIc'", LinearLayout.class);
    target.mLlImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'mLlImg'", RelativeLayout.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mLlProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'mLlProduct'", RelativeLayout.class);
    target.mTvNotSale = Utils.findRequiredViewAsType(source, R.id.tv_not_sale, "field 'mTvNotSale'", TextView.class);
    target.mTvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'mTvSold'", TextView.class);
    target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mTvUpdateDeils = Utils.findRequiredViewAsType(source, R.id.tv_update_deils, "field 'mTvUpdateDeils'", TextView.class);
    target.mBgStall = Utils.findRequiredViewAsType(source, R.id.bg_stall, "field 'mBgStall'", TextView.class);
    target.mRlStalls = Utils.findRequiredViewAsType(source, R.id.rl_stalls, "field 'mRlStalls'", RelativeLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_home_recommend, "field 'mIvRecommend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.StallsViewHolder target = this.target;
    // Unbinding twice is treated as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means any later call hits the check above.
    this.target = null;

    // After this, any code that still uses one of these holder fields gets a NullPointerException
    // instead of a stale view.
    target.mIvProduct = null;
    target.mCbStalls = null;
    target.mTvSaleStatus = null;
    target.mTvIllegal = null;
    target.mTvTips = null;
    target.mLlIllegal = null;
    target.mTvBgSaleStatus = null;
    target.mLlNormsIc = null;
    target.mLlImg = null;
    target.mTvProductName = null;
    target.mTvProductPrice = null;
    target.mTvUpdate = null;
    target.mLlProduct = null;
    target.mTvNotSale = null;
    target.mTvSold = null;
    target.mLlSale = null;
    target.mLlStatus = null;
    target.mTvUpdateDeils = null;
    target.mBgStall = null;
    target.mRlStalls = null;
    target.mIvStatus = null;
    target.mIvRecommend = null;
  }
}
