/*
 * ButterKnife view binding for PrintHomeActivity: the constructor finds the tab layout and pager
 * by id in the source view and assigns them to the activity, failing if either is missing or of
 * another type; unbind nulls both fields.
 */
package com.evritro.store.ui.person.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class PrintHomeActivity_ViewBinding implements Unbinder {
  private PrintHomeActivity target;

  @UiThread
  public PrintHomeActivity_ViewBinding(PrintHomeActivity target, View source) {
    this.target = target;

    target.mTlView = Utils.findRequiredViewAsType(source, R.id.tl_view_print_home, "field 'mTlView'", TabLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_print_home, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintHomeActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlView = null;
    target.mVpPager = null;
  }
}
