/*
 * Attaches ChoiceMarketActivity's RecyclerView and confirm TextView to the inflated layout and
 * routes confirm clicks to onViewClicked; unbind undoes all of this and can run only once.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ChoiceMarketActivity_ViewBinding implements Unbinder {
  private ChoiceMarketActivity target;

  private View confirmView;

  @UiThread
  public ChoiceMarketActivity_ViewBinding(final ChoiceMarketActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the message names the
    // field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    this.confirmView = confirmView;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // calls onViewClicked only once.
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceMarketActivity target = this.target;
    // Once target has been cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvConfirm = null;

    // confirmView is kept as a field so that its listener can be removed here.
    confirmView.setOnClickListener(null);
    this.confirmView = null;
  }
}
