/*
 * Fills BaseProductActivity's view fields from the given source view tree and attaches debounced
 * click handlers to the two price-unit rows, and unbind() later reverses all of it. The
 * constructor looks up each view by id and casts it to the field's type, so a missing or wrongly
 * typed view throws at bind time with the quoted field description in the message. The two
 * clickable rows are also kept in this object's own fields, because unbind() nulls the activity's
 * fields before it detaches their listeners. unbind() can succeed only once per binding, and a
 * second call throws.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.dropdownmenu.DropdownLinearLayout;
import com.evritro.store.widget.price.EditTextLimitNum;
import com.evritro.store.widget.price.EditTextNonPrice;

public class BaseProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind(), which is how a repeated unbind() is
   * detected.
   */
  private BaseProductActivity target;

  /**
   * The same view as mLlPriceUnitOne, kept here so unbind() can still remove its click listener
   * after the activity field is cleared.
   */
  private View viewPriceUnitOne;

  private View viewPriceUnitTwo;

  @UiThread
  public BaseProductActivity_ViewBinding(final BaseProductActivity target, View source) {
    this.target = target;

    // Temporary holder reused for the two views that get both a field and a click handler.
    View view;
    target.mLlProductTemple = Utils.findRequiredViewAsType(source, R.id.ll_product_temple, "field 'mLlProductTemple'", LinearLayout.class);
    target.mTvProductChoice = Utils.findRequiredViewAsType(source, R.id.tv_product_temple, "field 'mTvProductChoice'", TextView.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'mTvProductType'", TextView.class);
    target.mLLProductOrigin = Utils.findRequiredViewAsType(source, R.id.ll_product_origin, "field 'mLLProductOrigin'", LinearLayout.class);
    target.mEvProductOrigin = Utils.findRequiredViewAsType(source, R.id.tv_product_origin, "field 'mEvProductOrigin'", EditText.class);
    target.mTvSaveReturn = Utils.findRequiredViewAsType(source, R.id.tv_save_return, "field 'mTvSaveReturn'", TextView.class);
    target.mRvAddPicture = Utils.findRequiredViewAsType(source, R.id.rv_add_picture, "field 'mRvAddPicture'", RecyclerView.class);
    target.mEtSlogan = Utils.findRequiredViewAsType(source, R.id.et_slogan, "field 'mEtSlogan'", EditTextLimitNum.class);
    target.mRvIntro = Utils.findRequiredViewAsType(source, R.id.rv_intro, "field 'mRvIntro'", RecyclerView.class);
    target.mEdlnProductName = Utils.findRequiredViewAsType(source, R.id.edln_product_name, "field 'mEdlnProductName'", EditTextLimitNum.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mIncludePrice = Utils.findRequiredView(source, R.id.include_price, "field 'mIncludePrice'");
    target.mEdNonPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEdNonPrice'", EditTextNonPrice.class);
    target.mLlNonPrice = Utils.findRequiredViewAsType(source, R.id.ll_non_price, "field 'mLlNonPrice'", LinearLayout.class);
    target.mChoiceBtn1 = Utils.findRequiredViewAsType(source, R.id.dropdown_one, "field 'mChoiceBtn1'", DropdownLinearLayout.class);
    target.mChoiceBtn2 = Utils.findRequiredViewAsType(source, R.id.dropdown_two, "field 'mChoiceBtn2'", DropdownLinearLayout.class);
    target.mTvPriceUnitOne = Utils.findRequiredViewAsType(source, R.id.tv_price_unit_one, "field 'mTvPriceUnitOne'", TextView.class);
    // The description names both the field and the method, so a missing view's error message shows
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.ll_price_unit_one, "field 'mLlPriceUnitOne' and method 'addPriceUnitOneClicked'");
    target.mLlPriceUnitOne = Utils.castView(view, R.id.ll_price_unit_one, "field 'mLlPriceUnitOne'", LinearLayout.class);
    viewPriceUnitOne = view;
    // Debouncing drops extra taps that arrive right after a handled one, so a fast double tap
    // calls addPriceUnitOneClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked row view on to the activity's handler.
        target.addPriceUnitOneClicked(v);
      }
    });
    target.mTvPriceUnitTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_unit_two, "field 'mTvPriceUnitTwo'", TextView.class);
    // Same pattern as the first row: find once, cast for the field, keep the raw view for
    // unbind().
    view = Utils.findRequiredView(source, R.id.ll_price_unit_two, "field 'mLlPriceUnitTwo' and method 'addPriceUnitTwoClicked'");
    target.mLlPriceUnitTwo = Utils.castView(view, R.id.ll_price_unit_two, "field 'mLlPriceUnitTwo'", LinearLayout.class);
    viewPriceUnitTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPriceUnitTwoClicked(v);
      }
    });
    target.mTvTxtTips = Utils.findRequiredViewAsType(source, R.id.tv_txt_tips, "field 'mTvTxtTips'", TextView.class);
    target.mTvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'mTvNature'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mEdPriceTwo = Utils.findRequiredViewAsType(source, R.id.ed_price_two, "field 'mEdPriceTwo'", EditText.class);
    target.mDropdownNature = Utils.findRequiredViewAsType(source, R.id.dropdown_nature, "field 'mDropdownNature'", DropdownLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProductActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the listener views below after
    // they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    target.mLlProductTemple = null;
    target.mTvProductChoice = null;
    target.mTvProductType = null;
    target.mLLProductOrigin = null;
    target.mEvProductOrigin = null;
    target.mTvSaveReturn = null;
    target.mRvAddPicture = null;
    target.mEtSlogan = null;
    target.mRvIntro = null;
    target.mEdlnProductName = null;
    target.mIncludePrice = null;
    target.mEdNonPrice = null;
    target.mLlNonPrice = null;
    target.mChoiceBtn1 = null;
    target.mChoiceBtn2 = null;
    target.mTvPriceUnitOne = null;
    target.mLlPriceUnitOne = null;
    target.mTvPriceUnitTwo = null;
    target.mLlPriceUnitTwo = null;
    target.mTvTxtTips = null;
    target.mTvNature = null;
    target.mLl = null;
    target.mEdPriceTwo = null;
    target.mDropdownNature = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer keep the activity reachable.
    viewPriceUnitOne.setOnClickListener(null);
    viewPriceUnitOne = null;
    viewPriceUnitTwo.setOnClickListener(null);
    viewPriceUnitTwo = null;
  }
}
