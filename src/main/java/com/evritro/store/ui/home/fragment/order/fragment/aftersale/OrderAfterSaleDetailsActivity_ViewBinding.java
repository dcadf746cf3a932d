/*
 * Connects an OrderAfterSaleDetailsActivity to the views of its inflated layout under
 * ButterKnife's Unbinder contract. The constructor looks up each required view in source and
 * stores it on the activity's fields. It also attaches debounced click listeners that forward to
 * onViewClicked for the mobile row and the refuse and agree buttons, and to onViewClicked2 for the
 * five image views. The clickable views are kept in this object's own fields as well, so unbind
 * can detach their listeners after it clears the activity's fields. Construction belongs on the UI
 * thread, and unbind may run only once.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderAfterSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private OrderAfterSaleDetailsActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the view and remove its
   * listener after the activity's references are nulled.
   */
  private View viewLlMobile;

  private View viewBtnRefuse;

  private View viewBtnAgree;

  /**
   * All five image views route to onViewClicked2, each passing the tapped view as the argument.
   */
  private View viewSdvImg1;

  private View viewSdvImg2;

  private View viewSdvImg3;

  private View viewSdvImg4;

  private View viewSdvImg5;

  @UiThread
  public OrderAfterSaleDetailsActivity_ViewBinding(final OrderAfterSaleDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one local carries the lookup into the stored reference
    // and the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted string names the field in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The mobile row is stored as a plain View, so unlike the buttons below no cast step is
    // needed.
    view = Utils.findRequiredView(source, R.id.ll_mobile, "field 'llMobile' and method 'onViewClicked'");
    target.llMobile = view;
    viewLlMobile = view;
    // The debounced listener ignores clicks that arrive before the main thread has run again after
    // an accepted click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target, which is why unbind must detach it.
        target.onViewClicked(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.lvOrderItems = Utils.findRequiredViewAsType(source, R.id.lv_order_items, "field 'lvOrderItems'", NoScrollListView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvReasonDetail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tvReasonDetail'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDescUserApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_desc_user_apply_time, "field 'tvDescUserApplyTime'", TextView.class);
    target.tvDescShopAgree = Utils.findRequiredViewAsType(source, R.id.tv_desc_shop_agree, "field 'tvDescShopAgree'", TextView.class);
    target.tvDescShopNotDeal = Utils.findRequiredViewAsType(source, R.id.tv_desc_shop_not_deal, "field 'tvDescShopNotDeal'", TextView.class);
    target.tvLabelShopRefuse = Utils.findRequiredViewAsType(source, R.id.tv_label_shop_refuse, "field 'tvLabelShopRefuse'", TextView.class);
    target.tvShopRefuse = Utils.findRequiredViewAsType(source, R.id.tv_shop_refuse, "field 'tvShopRefuse'", TextView.class);
    target.llShopRefuse = Utils.findRequiredViewAsType(source, R.id.ll_shop_refuse, "field 'llShopRefuse'", LinearLayout.class);
    target.tvLabelPlatformDealResult = Utils.findRequiredViewAsType(source, R.id.tv_label_platform_deal_result, "field 'tvLabelPlatformDealResult'", TextView.class);
    target.tvPlatformDealResult = Utils.findRequiredViewAsType(source, R.id.tv_platform_deal_result, "field 'tvPlatformDealResult'", TextView.class);
    target.llPlatformDealResult = Utils.findRequiredViewAsType(source, R.id.ll_platform_deal_result, "field 'llPlatformDealResult'", LinearLayout.class);
    target.tvDescFundBacktoUser = Utils.findRequiredViewAsType(source, R.id.tv_desc_fund_backto_user, "field 'tvDescFundBacktoUser'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
    // Looking the view up untyped and then casting lets the same object fill the typed field and
    // the untyped reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    // castView throws if the view under btn_refuse is not a TextView.
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", TextView.class);
    viewBtnRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Agree shares onViewClicked with refuse and the mobile row, so that handler receives all
    // three and gets the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", TextView.class);
    viewBtnAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    // Image taps go to onViewClicked2 rather than onViewClicked, which keeps them apart from the
    // action buttons and the mobile row.
    view = Utils.findRequiredView(source, R.id.sdv_img1, "field 'sdvImg1' and method 'onViewClicked2'");
    target.sdvImg1 = Utils.castView(view, R.id.sdv_img1, "field 'sdvImg1'", SimpleDraweeView.class);
    viewSdvImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_img2, "field 'sdvImg2' and method 'onViewClicked2'");
    target.sdvImg2 = Utils.castView(view, R.id.sdv_img2, "field 'sdvImg2'", SimpleDraweeView.class);
    viewSdvImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_img3, "field 'sdvImg3' and method 'onViewClicked2'");
    target.sdvImg3 = Utils.castView(view, R.id.sdv_img3, "field 'sdvImg3'", SimpleDraweeView.class);
    viewSdvImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_img4, "field 'sdvImg4' and method 'onViewClicked2'");
    target.sdvImg4 = Utils.castView(view, R.id.sdv_img4, "field 'sdvImg4'", SimpleDraweeView.class);
    viewSdvImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_img5, "field 'sdvImg5' and method 'onViewClicked2'");
    target.sdvImg5 = Utils.castView(view, R.id.sdv_img5, "field 'sdvImg5'", SimpleDraweeView.class);
    viewSdvImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    // The grid and labels after the images carry no listeners, so unbind only nulls their fields.
    target.dlSdv = Utils.findRequiredViewAsType(source, R.id.dl_sdv, "field 'dlSdv'", GridLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvLabelSdv = Utils.findRequiredViewAsType(source, R.id.tv_label_sdv, "field 'tvLabelSdv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first, so a second call meets the null check
    // and throws instead of nulling the fields twice.
    OrderAfterSaleDetailsActivity target = this.target;
    // Throws IllegalStateException on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view taken from this layout.
    target.tvUserName = null;
    target.llMobile = null;
    target.tvStatus = null;
    target.lvOrderItems = null;
    target.tvSubTotal = null;
    target.tvRefundReason = null;
    target.tvReasonDetail = null;
    target.tvDesc = null;
    target.tvDescUserApplyTime = null;
    target.tvDescShopAgree = null;
    target.tvDescShopNotDeal = null;
    target.tvLabelShopRefuse = null;
    target.tvShopRefuse = null;
    target.llShopRefuse = null;
    target.tvLabelPlatformDealResult = null;
    target.tvPlatformDealResult = null;
    target.llPlatformDealResult = null;
    target.tvDescFundBacktoUser = null;
    target.tvServiceNumber = null;
    target.btnRefuse = null;
    target.btnAgree = null;
    target.llAction = null;
    target.sdvImg1 = null;
    target.sdvImg2 = null;
    target.sdvImg3 = null;
    target.sdvImg4 = null;
    target.sdvImg5 = null;
    target.dlSdv = null;
    target.llContent = null;
    target.tvLabelSdv = null;

    // Each clickable view loses its listener, which held the activity, and then loses this
    // object's reference; all eight are non-null here because the constructor either sets them all
    // or throws.
    viewLlMobile.setOnClickListener(null);
    viewLlMobile = null;
    viewBtnRefuse.setOnClickListener(null);
    viewBtnRefuse = null;
    viewBtnAgree.setOnClickListener(null);
    viewBtnAgree = null;
    viewSdvImg1.setOnClickListener(null);
    viewSdvImg1 = null;
    viewSdvImg2.setOnClickListener(null);
    viewSdvImg2 = null;
    viewSdvImg3.setOnClickListener(null);
    viewSdvImg3 = null;
    viewSdvImg4.setOnClickListener(null);
    viewSdvImg4 = null;
    viewSdvImg5.setOnClickListener(null);
    viewSdvImg5 = null;
  }
}
