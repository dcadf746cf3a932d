/*
 * Connects TemplatePhotoActivity's grid and preview-button fields to the inflated layout, throwing
 * at bind time if either id is missing or has another type, and clears both fields on unbind.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class TemplatePhotoActivity_ViewBinding implements Unbinder {
  private TemplatePhotoActivity target;

  @UiThread
  public TemplatePhotoActivity_ViewBinding(TemplatePhotoActivity target, View source) {
    this.target = target;

    target.rlvTemplate = Utils.findRequiredViewAsType(source, R.id.rlv_template, "field 'rlvTemplate'", RecyclerView.class);
    target.tvPreShow = Utils.findRequiredViewAsType(source, R.id.tv_pre_show, "field 'tvPreShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplatePhotoActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTemplate = null;
    target.tvPreShow = null;
  }
}
