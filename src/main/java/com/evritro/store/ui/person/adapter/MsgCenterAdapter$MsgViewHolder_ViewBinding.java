/*
 * Wires the message row holder to its layout: the constructor finds five views in the row by id
 * and stores them on the holder, and unbind clears them again. ButterKnife.bind in MsgViewHolder
 * finds this class by the holder's binary name plus _ViewBinding, so the name and package must
 * keep matching the holder.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class MsgCenterAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private MsgCenterAdapter.MsgViewHolder target;

  @UiThread
  public MsgCenterAdapter$MsgViewHolder_ViewBinding(MsgCenterAdapter.MsgViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here with the field name, so the layout must
    // keep all five ids.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared before the fields, so a second unbind throws instead of clearing twice.
    MsgCenterAdapter.MsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvNotice = null;
    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvNext = null;
  }
}
