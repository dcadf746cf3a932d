/*
 * Binds the ExamineActivity layout: the constructor finds the platform info text and image views
 * and the confirm view, then routes clicks on the confirm view to onViewClicked. unbind clears
 * those fields and the listener, and it throws if it is called a second time.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  /**
   * Holds the confirm view so its click listener can be removed in unbind even after the target's
   * mTvConfirm is nulled.
   */
  private View confirmView;


  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target, View source) {
    this.target = target;

    target.mTvPlatformInfo = Utils.findRequiredViewAsType(source, R.id.tv_platform_info, "field 'mTvPlatformInfo'", TextView.class);
    target.mIvPlatformInfo = Utils.findRequiredViewAsType(source, R.id.iv_platform_info, "field 'mIvPlatformInfo'", ImageView.class);
    View  view;
    // This lookup feeds both the mTvConfirm field and the debounced click handler, which protects
    // against repeated taps.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken locally and the field is nulled first, so a second unbind fails the null
    // check instead of silently doing nothing.
    ExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlatformInfo = null;
    target.mIvPlatformInfo = null;
    target.mTvConfirm = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

  }
}
