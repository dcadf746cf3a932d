/*
 * Binds ScanInvestmentActivity's city and phone text views and sends debounced clicks on the phone
 * view to onViewClicked. unbind clears both activity fields, detaches the click listener through
 * the saved reference and throws if it is called a second time.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ScanInvestmentActivity_ViewBinding implements Unbinder {
  private ScanInvestmentActivity target;

  /**
   * Kept so that unbind can still reach the phone view after it has set the activity's mTvPhone to
   * null.
   */
  private View phoneView;

  @UiThread
  public ScanInvestmentActivity_ViewBinding(final ScanInvestmentActivity target, View source) {
    this.target = target;

    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    View view;
    // findRequiredView throws with this description if tv_phone is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanInvestmentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCityName = null;
    target.mTvPhone = null;

    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
