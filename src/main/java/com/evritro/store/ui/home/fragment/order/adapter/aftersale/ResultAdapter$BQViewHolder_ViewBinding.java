/*
 * Wires the thirteen view fields of a ResultAdapter row holder to views found by id under a given
 * root: eleven TextViews and two LinearLayout containers. unbind clears all of them again. Each
 * lookup throws, naming the field, when the id is missing or the view has another type, so the row
 * layout must hold every one of these ids. unbind may run only once; it nulls target first, and a
 * repeated call throws.
 */
package com.evritro.store.ui.home.fragment.order.adapter.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ResultAdapter$BQViewHolder_ViewBinding implements Unbinder {
  private ResultAdapter.BQViewHolder target;

  @UiThread
  public ResultAdapter$BQViewHolder_ViewBinding(ResultAdapter.BQViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescShopAgree = Utils.findRequiredViewAsType(source, R.id.tv_desc_shop_agree, "field 'tvDescShopAgree'", TextView.class);
    target.tvDescShopNotDeal = Utils.findRequiredViewAsType(source, R.id.tv_desc_shop_not_deal, "field 'tvDescShopNotDeal'", TextView.class);
    target.tvLabelShopRefuse = Utils.findRequiredViewAsType(source, R.id.tv_label_shop_refuse, "field 'tvLabelShopRefuse'", TextView.class);
    target.tvShopRefuse = Utils.findRequiredViewAsType(source, R.id.tv_shop_refuse, "field 'tvShopRefuse'", TextView.class);
    // Typed as LinearLayout because ResultAdapter shows or hides the refuse row as a whole, which
    // hides its label and reason together.
    target.llShopRefuse = Utils.findRequiredViewAsType(source, R.id.ll_shop_refuse, "field 'llShopRefuse'", LinearLayout.class);
    target.tvLabelPlatformDealResult = Utils.findRequiredViewAsType(source, R.id.tv_label_platform_deal_result, "field 'tvLabelPlatformDealResult'", TextView.class);
    target.tvPlatformDealResult = Utils.findRequiredViewAsType(source, R.id.tv_platform_deal_result, "field 'tvPlatformDealResult'", TextView.class);
    // Bound but never written by ResultAdapter's convert, so it stays as the layout sets it.
    target.llPlatformDealResult = Utils.findRequiredViewAsType(source, R.id.ll_platform_deal_result, "field 'llPlatformDealResult'", LinearLayout.class);
    target.tvDescFundBacktoUser = Utils.findRequiredViewAsType(source, R.id.tv_desc_fund_backto_user, "field 'tvDescFundBacktoUser'", TextView.class);
    // btDeal is bound as a TextView, so the layout's button view must be a TextView or a subclass
    // of it.
    target.btDeal = Utils.findRequiredViewAsType(source, R.id.bt_deal, "field 'btDeal'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.BQViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above rejects a second unbind.
    this.target = null;

    target.tvTitle = null;
    target.tvDescShopAgree = null;
    target.tvDescShopNotDeal = null;
    target.tvLabelShopRefuse = null;
    target.tvShopRefuse = null;
    target.llShopRefuse = null;
    target.tvLabelPlatformDealResult = null;
    target.tvPlatformDealResult = null;
    target.llPlatformDealResult = null;
    target.tvDescFundBacktoUser = null;
    target.btDeal = null;
    target.tvRead = null;
    target.tvServiceNumber = null;
  }
}
