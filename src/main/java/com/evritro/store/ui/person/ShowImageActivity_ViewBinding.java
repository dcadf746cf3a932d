/*
 * Binds ShowImageActivity's sdvImg view as both the field and the click source that calls
 * onViewClicked, and lets unbind clear both once.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  private View imageView;

  @UiThread
  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: the lookup throws if the layout lacks sdv_img, and the description
    // names the field and method.
    view = Utils.findRequiredView(source, R.id.sdv_img, "field 'sdvImg' and method 'onViewClicked'");
    target.sdvImg = Utils.castView(view, R.id.sdv_img, "field 'sdvImg'", SimpleDraweeView.class);
    imageView = view;
    // The debounced listener forwards only the first of rapid taps, so finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }
  @CallSuper
@Override
  public void unbind() {
    // Clearing target first makes a second unbind throw; then the field and the listener are
    // removed.
    ShowImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvImg = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
