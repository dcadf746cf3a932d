/*
 * Wires the five TextView fields of an ApplyAdapter row holder to views found by id under a given
 * root, and clears them again on unbind. The constructor must run before the holder's fields are
 * read. unbind may run only once per instance, because it nulls target and a second call throws.
 */
package com.evritro.store.ui.home.fragment.order.adapter.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ApplyAdapter$BQViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ApplyAdapter.BQViewHolder target;

  @UiThread
  public ApplyAdapter$BQViewHolder_ViewBinding(ApplyAdapter.BQViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted text, when the id is absent or the view
    // is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.btDeal = Utils.findRequiredViewAsType(source, R.id.bt_deal, "field 'btDeal'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAdapter.BQViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvApplyTime = null;
    target.btDeal = null;
    target.tvServiceNumber = null;
  }
}
