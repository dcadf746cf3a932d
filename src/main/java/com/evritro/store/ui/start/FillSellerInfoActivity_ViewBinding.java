/*
 * Wires the seller-information screen's views into a FillSellerInfoActivity. The constructor looks
 * up each view by id inside source and stores it in a field of the activity. Ten of those views
 * also get a debouncing click listener that calls the activity's onViewClicked. The binding keeps
 * its own reference to each of those ten clickable views so that unbind can later detach their
 * listeners. unbind may be called only once after the constructor: it nulls every activity field
 * set here, drops the target, and clears the ten click listeners in the order they were installed.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.StateLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class FillSellerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private FillSellerInfoActivity target;

  /**
   * The view* fields from here on exist only so unbind can remove click listeners; each view is
   * also stored on the activity, but those activity fields are nulled before the listeners are
   * cleared.
   */
  private View viewTvMarket;

  private View viewTvScope;

  private View viewSdvBusinessLicense;

  private View viewSdvFoodLicense;

  private View viewSdvStallPhoto;

  private View viewSdvCardFront;

  private View viewSdvCardBack;

  private View viewSdvCardHold;

  private View viewTvRest;

  /**
   * Confirm button reference; unlike the other nine, its listener calls the no-argument
   * onViewClicked.
   */
  private View viewBtnConfirm;

  /**
   * Runs on the UI thread. findRequiredView throws if an id is missing from source, and castView
   * throws if the found view is not the expected class, so a layout that drops or retypes any of
   * these ids fails here rather than leaving a null field. The quoted description strings are only
   * used in those error messages.
   */
  @UiThread
  public FillSellerInfoActivity_ViewBinding(final FillSellerInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once as a plain View, cast
    // into the activity field, remembered for unbind, and then given its listener.
    View view;
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and needs no binding-side reference.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_market, "field 'mTvMarket' and method 'onViewClicked'");
    target.mTvMarket = Utils.castView(view, R.id.tv_market, "field 'mTvMarket'", EditText.class);
    viewTvMarket = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once. The clicked view is passed on so
    // the activity can tell which of the nine controls fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scope, "field 'mTvScope' and method 'onViewClicked'");
    // tv_scope follows the same pattern as tv_market: it is stored as an EditText but still routes
    // taps to onViewClicked.
    target.mTvScope = Utils.castView(view, R.id.tv_scope, "field 'mTvScope'", EditText.class);
    viewTvScope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtStallsNum = Utils.findRequiredViewAsType(source, R.id.et_stalls_num, "field 'mEtStallsNum'", EditText.class);
    target.mEtStallsName = Utils.findRequiredViewAsType(source, R.id.et_stalls_name, "field 'mEtStallsName'", EditText.class);
    target.mEtStallsUser = Utils.findRequiredViewAsType(source, R.id.et_stalls_user, "field 'mEtStallsUser'", EditText.class);
    // The six image views (business license, food license, stall photo, card front, back and hold)
    // repeat this lookup, cast, remember and listen pattern, all sharing the single onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.sdv_business_license, "field 'mSdvBusinessLicense' and method 'onViewClicked'");
    target.mSdvBusinessLicense = Utils.castView(view, R.id.sdv_business_license, "field 'mSdvBusinessLicense'", SimpleDraweeView.class);
    viewSdvBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_food_license, "field 'mSdvFoodLicense' and method 'onViewClicked'");
    target.mSdvFoodLicense = Utils.castView(view, R.id.sdv_food_license, "field 'mSdvFoodLicense'", SimpleDraweeView.class);
    viewSdvFoodLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_stall_photo, "field 'mSdvStallPhoto' and method 'onViewClicked'");
    target.mSdvStallPhoto = Utils.castView(view, R.id.sdv_stall_photo, "field 'mSdvStallPhoto'", SimpleDraweeView.class);
    viewSdvStallPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_card_front, "field 'mSdvCardFront' and method 'onViewClicked'");
    target.mSdvCardFront = Utils.castView(view, R.id.sdv_card_front, "field 'mSdvCardFront'", SimpleDraweeView.class);
    viewSdvCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_card_back, "field 'mSdvCardBack' and method 'onViewClicked'");
    target.mSdvCardBack = Utils.castView(view, R.id.sdv_card_back, "field 'mSdvCardBack'", SimpleDraweeView.class);
    viewSdvCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_card_hold, "field 'mSdvCardHold' and method 'onViewClicked'");
    target.mSdvCardHold = Utils.castView(view, R.id.sdv_card_hold, "field 'mSdvCardHold'", SimpleDraweeView.class);
    viewSdvCardHold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'mEtIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'mTvRest' and method 'onViewClicked'");
    target.mTvRest = Utils.castView(view, R.id.tv_rest, "field 'mTvRest'", TextView.class);
    viewTvRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    // Bound without a type check, so any View class found at R.id.include is accepted.
    target.mIncludeView = Utils.findRequiredView(source, R.id.include, "field 'mIncludeView'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The confirm button is the only one whose handler calls onViewClicked() without the view; the
    // activity's confirm logic therefore cannot tell which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'mEtCard'", EditText.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.rlBusinessStatus = Utils.findRequiredViewAsType(source, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
    target.rlFoodStatus = Utils.findRequiredViewAsType(source, R.id.rl_food_status, "field 'rlFoodStatus'", RelativeLayout.class);
    target.rlStallStatus = Utils.findRequiredViewAsType(source, R.id.rl_stall_status, "field 'rlStallStatus'", RelativeLayout.class);
    target.rlFrontStatus = Utils.findRequiredViewAsType(source, R.id.rl_front_status, "field 'rlFrontStatus'", RelativeLayout.class);
    target.rlBackStatus = Utils.findRequiredViewAsType(source, R.id.rl_back_status, "field 'rlBackStatus'", RelativeLayout.class);
    target.rlHoldStatus = Utils.findRequiredViewAsType(source, R.id.rl_hold_status, "field 'rlHoldStatus'", RelativeLayout.class);
    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
  }

  /**
   * Copies target to a local before clearing this.target, so the activity fields can still be
   * nulled through the local. A second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FillSellerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that reads these fields after unbind gets null, so such code must not run
    // after this point.
    target.mStateLayout = null;
    target.mTvMarket = null;
    target.mTvScope = null;
    target.mEtStallsNum = null;
    target.mEtStallsName = null;
    target.mEtStallsUser = null;
    target.mSdvBusinessLicense = null;
    target.mSdvFoodLicense = null;
    target.mSdvStallPhoto = null;
    target.mSdvCardFront = null;
    target.mSdvCardBack = null;
    target.mSdvCardHold = null;
    target.mEtIntro = null;
    target.mTvRest = null;
    target.mTextView6 = null;
    target.mTextView5 = null;
    target.mSv = null;
    target.mIncludeView = null;
    target.mBtnConfirm = null;
    target.mEtCard = null;
    target.tvInviteCode = null;
    target.rlBusinessStatus = null;
    target.rlFoodStatus = null;
    target.rlStallStatus = null;
    target.rlFrontStatus = null;
    target.rlBackStatus = null;
    target.rlHoldStatus = null;
    target.llInviteCode = null;

    // Listeners are removed through the binding's own view references because the activity fields
    // were already nulled above. The anonymous listeners capture the activity, so clearing them
    // breaks the views' link back to it.
    viewTvMarket.setOnClickListener(null);
    viewTvMarket = null;
    viewTvScope.setOnClickListener(null);
    viewTvScope = null;
    viewSdvBusinessLicense.setOnClickListener(null);
    viewSdvBusinessLicense = null;
    viewSdvFoodLicense.setOnClickListener(null);
    viewSdvFoodLicense = null;
    viewSdvStallPhoto.setOnClickListener(null);
    viewSdvStallPhoto = null;
    viewSdvCardFront.setOnClickListener(null);
    viewSdvCardFront = null;
    viewSdvCardBack.setOnClickListener(null);
    viewSdvCardBack = null;
    viewSdvCardHold.setOnClickListener(null);
    viewSdvCardHold = null;
    viewTvRest.setOnClickListener(null);
    viewTvRest = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
