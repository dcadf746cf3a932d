/*
 * Wires the five TextView fields of an AuditAdapter row holder, including the unread marker
 * tvRead, to views found by id under a given root, and clears them on unbind. Each lookup throws,
 * naming the field, when the id is absent or the view is not a TextView. unbind works only once,
 * because it nulls target and a second call throws.
 */
package com.evritro.store.ui.home.fragment.order.adapter.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class AuditAdapter$BQViewHolder_ViewBinding implements Unbinder {
  private AuditAdapter.BQViewHolder target;

  @UiThread
  public AuditAdapter$BQViewHolder_ViewBinding(AuditAdapter.BQViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btDeal = Utils.findRequiredViewAsType(source, R.id.bt_deal, "field 'btDeal'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditAdapter.BQViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.btDeal = null;
    target.tvRead = null;
    target.tvServiceNumber = null;
  }
}
