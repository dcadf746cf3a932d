/*
 * Binds a spec row's holder to its layout and clears it again. The constructor finds each id in
 * the row view, casts it to the field's widget type and stores it. unbind nulls the same fields
 * and can run only once.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.price.EditTextNonPrice;

public class SpecAdapter$SpecViewHolder_ViewBinding implements Unbinder {
  private SpecAdapter.SpecViewHolder target;

  @UiThread
  public SpecAdapter$SpecViewHolder_ViewBinding(SpecAdapter.SpecViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.edSpecName = Utils.findRequiredViewAsType(source, R.id.ed_spec_name, "field 'edSpecName'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The id is cast to EditTextNonPrice, so the layout must declare that widget for ed_spec.
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditTextNonPrice.class);
    target.tvUnitDesc = Utils.findRequiredViewAsType(source, R.id.tv_unit_desc, "field 'tvUnitDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecAdapter.SpecViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any further unbind reaches the check above.
    this.target = null;

    target.tvNum = null;
    target.edSpecName = null;
    target.tvDelete = null;
    target.edSpec = null;
    target.tvUnitDesc = null;
    target.tvPrice = null;
  }
}
