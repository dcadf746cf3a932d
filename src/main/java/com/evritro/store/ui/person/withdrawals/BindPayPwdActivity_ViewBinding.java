/*
 * Binds BindPayPwdActivity's pwd_view to its pwdView field and throws if the layout lacks that
 * view or it is of another type. No listeners are attached. unbind nulls the field and the target
 * reference, and a second unbind throws IllegalStateException.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.keypassword.BindPayPasswordView;

public class BindPayPwdActivity_ViewBinding implements Unbinder {
  private BindPayPwdActivity target;

  @UiThread
  public BindPayPwdActivity_ViewBinding(BindPayPwdActivity target, View source) {
    this.target = target;

    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", BindPayPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdView = null;
  }
}
