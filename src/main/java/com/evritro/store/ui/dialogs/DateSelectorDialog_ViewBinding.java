/*
 * Connects DateSelectorDialog to its layout. It fills the month title and MonthView fields and
 * routes clicks on the back and next views to onViewClicked, where the view id picks the
 * direction. unbind clears the two fields, detaches both click listeners, and can run only once.
 */
package com.evritro.store.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.calendarselector.library.MonthView;

public class DateSelectorDialog_ViewBinding implements Unbinder {
  private DateSelectorDialog target;

  private View viewTvBack;

  private View viewTvNext;

  @UiThread
  public DateSelectorDialog_ViewBinding(final DateSelectorDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or, for typed lookups, when the view has another
    // class. The layout must therefore hold a TextView and a MonthView under these ids.
    target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tvMonthTitle, "field 'tvMonthTitle'", TextView.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.ssMv, "field 'monthView'", MonthView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSelectorDialog target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTitle = null;
    target.monthView = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
