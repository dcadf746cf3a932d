/*
 * Attaches ChoiceScopeActivity's RecyclerView and confirm Button to the inflated layout and routes
 * button clicks to onViewClicked; unbind undoes all of this and can run only once.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ChoiceScopeActivity_ViewBinding implements Unbinder {
  private ChoiceScopeActivity target;

  private View confirmView;

  @UiThread
  public ChoiceScopeActivity_ViewBinding(final ChoiceScopeActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the message names the
    // field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(confirmView, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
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
    ChoiceScopeActivity target = this.target;
    // Once target has been cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtnConfirm = null;

    // confirmView is kept as a field so that its listener can be removed here.
    confirmView.setOnClickListener(null);
    this.confirmView = null;
  }
}
