/*
 * Binds the activity's tlLayout and vpLayout to the views with ids tl_layout and vp_layout under
 * the given root. unbind clears both fields and the stored target, and it can succeed only once; a
 * second call throws.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.flyco.tablayout.CommonTabLayout;

public class UserEvaluationPaperActivity_ViewBinding implements Unbinder {
  private UserEvaluationPaperActivity target;

  @UiThread
  public UserEvaluationPaperActivity_ViewBinding(UserEvaluationPaperActivity target, View source) {
    this.target = target;

    // The field description is used in findRequiredViewAsType's error message when the id is
    // missing or the view has another type.
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    target.vpLayout = Utils.findRequiredViewAsType(source, R.id.vp_layout, "field 'vpLayout'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvaluationPaperActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails with
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlLayout = null;
    target.vpLayout = null;
  }
}
