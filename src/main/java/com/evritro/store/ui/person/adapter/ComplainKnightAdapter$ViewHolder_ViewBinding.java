/*
 * Connects the fields of ComplainKnightAdapter.ViewHolder to the views of one row, and disconnects
 * them later. The constructor looks up four views by id inside source and casts each one to its
 * field's type. unbind sets the same four fields to null, so the holder no longer references those
 * views.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplainKnightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainKnightAdapter.ViewHolder target;

  @UiThread
  public ComplainKnightAdapter$ViewHolder_ViewBinding(ComplainKnightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainKnightAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.sdvIcon = null;
    target.btnSelect = null;
    target.tvName = null;
  }
}
