/*
 * ButterKnife binding for StallFragment: the constructor finds ten required views in the inflated
 * layout and assigns them to the fragment's fields, and unbind sets the same ten fields back to
 * null.
 */
package com.evritro.store.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.dropdownmenu.DropdownCate;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class StallFragment_ViewBinding implements Unbinder {
  private StallFragment target;

  @UiThread
  public StallFragment_ViewBinding(StallFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error. Several fields carry a Top suffix
    // that their ids lack; for example, llSearchTop is bound from R.id.ll_search.
    target.llSearchTop = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearchTop'", LinearLayout.class);
    target.dropdownOneTop = Utils.findRequiredViewAsType(source, R.id.dropdown_one, "field 'dropdownOneTop'", DropdownCate.class);
    target.dropdownTwoTop = Utils.findRequiredViewAsType(source, R.id.dropdown_two, "field 'dropdownTwoTop'", DropdownCate.class);
    target.dropdownThreeTop = Utils.findRequiredViewAsType(source, R.id.dropdown_three, "field 'dropdownThreeTop'", DropdownCate.class);
    target.tvAddProductTop = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'tvAddProductTop'", TextView.class);
    target.tvProductNumTop = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNumTop'", TextView.class);
    target.llProductTips = Utils.findRequiredViewAsType(source, R.id.ll_product_tips, "field 'llProductTips'", LinearLayout.class);
    target.mLlStallsCate = Utils.findRequiredViewAsType(source, R.id.ll_stalls_cate, "field 'mLlStallsCate'", LinearLayout.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallFragment target = this.target;
    // target is cleared before the fields, so a second unbind hits the exception above instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment holds no views from this tree; its code that touches these fields
    // needs a fresh binding.
    target.llSearchTop = null;
    target.dropdownOneTop = null;
    target.dropdownTwoTop = null;
    target.dropdownThreeTop = null;
    target.tvAddProductTop = null;
    target.tvProductNumTop = null;
    target.llProductTips = null;
    target.mLlStallsCate = null;
    target.mPtrFrame = null;
    target.mRv = null;
  }
}
