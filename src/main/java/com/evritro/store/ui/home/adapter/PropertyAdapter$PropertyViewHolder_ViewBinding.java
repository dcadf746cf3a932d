/*
 * Fills PropertyViewHolder's two view fields by finding their ids in the row view, and clears them
 * on unbind. The constructor must run before the holder's fields are used. unbind may run only
 * once, because a second call throws IllegalStateException.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class PropertyAdapter$PropertyViewHolder_ViewBinding implements Unbinder {
  private PropertyAdapter.PropertyViewHolder target;

  @UiThread
  public PropertyAdapter$PropertyViewHolder_ViewBinding(PropertyAdapter.PropertyViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'mTvSpec'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAdapter.PropertyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.mTvSpec = null;
    target.mIvDelete = null;
  }
}
