/*
 * Connects SaleDataActivity's annotated fields to the views in source by id and sends clicks on
 * the two tab views and the back button to clickTab. Each lookup is required, so a layout missing
 * any of these ids fails during binding. unbind reverses everything, and a second call is an
 * error.
 */
package com.evritro.store.ui.person.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.DropdownPopWindow;

public class SaleDataActivity_ViewBinding implements Unbinder {
  private SaleDataActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewCountTab;

  private View viewMoneyTab;

  private View viewBack;

  @UiThread
  public SaleDataActivity_ViewBinding(final SaleDataActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found in source.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bgChoose = Utils.findRequiredView(source, R.id.bg_choose, "field 'bgChoose'");
    target.tvHotSale = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgDateArrow = Utils.findRequiredViewAsType(source, R.id.img_date_arrow, "field 'imgDateArrow'", ImageView.class);
    target.dropDate = Utils.findRequiredViewAsType(source, R.id.drop_date, "field 'dropDate'", DropdownPopWindow.class);
    target.dropType = Utils.findRequiredViewAsType(source, R.id.drop_type, "field 'dropType'", DropdownPopWindow.class);
    // This view is both a bound field and a click target, so it is looked up once, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_count_tab, "field 'tvAmountTab' and method 'clickTab'");
    target.tvAmountTab = Utils.castView(view, R.id.tv_count_tab, "field 'tvAmountTab'", TextView.class);
    viewCountTab = view;
    // DebouncingOnClickListener swallows a click that arrives while a previous one is still
    // pending, so rapid taps on a tab do not run clickTab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_tab, "field 'tvMoneyTab' and method 'clickTab'");
    target.tvMoneyTab = Utils.castView(view, R.id.tv_money_tab, "field 'tvMoneyTab'", TextView.class);
    viewMoneyTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    // The back button has no field, only a listener, so only the view reference is stored.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'clickTab'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDataActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.tvTitle = null;
    target.bgChoose = null;
    target.tvHotSale = null;
    target.tvDate = null;
    target.imgDateArrow = null;
    target.dropDate = null;
    target.dropType = null;
    target.tvAmountTab = null;
    target.tvMoneyTab = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    viewCountTab.setOnClickListener(null);
    viewCountTab = null;
    viewMoneyTab.setOnClickListener(null);
    viewMoneyTab = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
