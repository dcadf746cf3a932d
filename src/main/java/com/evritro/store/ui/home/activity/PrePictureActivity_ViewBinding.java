/*
 * Wires PrePictureActivity's views on construction and releases them in unbind. Two TextViews are
 * found, cast and given debounced click listeners that forward to setOnClick, and the picture view
 * is only looked up. The clickable views are kept in fields so unbind can remove their listeners.
 * unbind may run only once, after which the target is detached.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the two buttons and the picture of PrePictureActivity; both buttons go to setOnClick.
 */
public class PrePictureActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private PrePictureActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewChangePic;

  private View viewConfirmPic;

  @UiThread
  public PrePictureActivity_ViewBinding(final PrePictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_change_pic, "field 'tvChangePic' and method 'setOnClick'");
    target.tvChangePic = Utils.castView(view, R.id.tv_change_pic, "field 'tvChangePic'", TextView.class);
    viewChangePic = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // setOnClick, so one handler serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_pic, "field 'tvConfirmPic' and method 'setOnClick'");
    target.tvConfirmPic = Utils.castView(view, R.id.tv_confirm_pic, "field 'tvConfirmPic'", TextView.class);
    viewConfirmPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // Gets no listener, so no view field is kept for it.
    target.sdvTemplatePic = Utils.findRequiredViewAsType(source, R.id.sdv_template_pic, "field 'sdvTemplatePic'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePictureActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangePic = null;
    target.tvConfirmPic = null;
    target.sdvTemplatePic = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewChangePic.setOnClickListener(null);
    viewChangePic = null;
    viewConfirmPic.setOnClickListener(null);
    viewConfirmPic = null;
  }
}
