/*
 * Binds the activity's description TextView from a source view and clears it on unbind; one
 * instance serves one activity, and unbind may run only once.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ApplyFindPswActivity_ViewBinding implements Unbinder {
  private ApplyFindPswActivity activity;

  @UiThread
  public ApplyFindPswActivity_ViewBinding(ApplyFindPswActivity target, View source) {
    this.activity = target;

    // Binding fails right away if the layout has no tv_desc or that view is not a TextView.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFindPswActivity target = this.activity;
    // A second unbind call throws here because the first one nulled the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvDesc = null;
  }
}
