/*
 * Binds the three view fields of a TemplatePhotoAdapter row holder to views in the row layout, and
 * clears them again on unbind. The constructor finds each view by id and class. unbind must run at
 * most once, because it nulls the stored target and throws when that target is already null.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TemplatePhotoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TemplatePhotoAdapter.ItemHolder target;

  @UiThread
  public TemplatePhotoAdapter$ItemHolder_ViewBinding(TemplatePhotoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted field name appears in that error.
    target.sdvTemplate = Utils.findRequiredViewAsType(source, R.id.sdv_template, "field 'sdvTemplate'", SimpleDraweeView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.itemSelect = Utils.findRequiredViewAsType(source, R.id.item_select, "field 'itemSelect'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplatePhotoAdapter.ItemHolder target = this.target;
    // A second unbind finds target null and fails here, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTemplate = null;
    target.ivChecked = null;
    target.itemSelect = null;
  }
}
