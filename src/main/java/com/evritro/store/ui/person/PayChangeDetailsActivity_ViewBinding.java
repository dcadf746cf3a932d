/*
 * Connects PayChangeDetailsActivity's head image and four text fields to their layout views, and
 * routes clicks on both the call row and the phone icon to doCallContactPhone. unbind nulls the
 * fields and removes both click listeners, so the views stop calling into the cleared activity.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PayChangeDetailsActivity_ViewBinding implements Unbinder {
  private PayChangeDetailsActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners; the activity has no field
   * for them.
   */
  private View callPhoneView;
  private View phoneIconView;

  @UiThread
  public PayChangeDetailsActivity_ViewBinding(PayChangeDetailsActivity target, View source) {
    this.target = target;

    target.mSdwContactHead = Utils.findRequiredViewAsType(source, R.id.sdv_contact_head, "field 'mSdwContactHead'", SimpleDraweeView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    target.tvBillAlipayNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_alipay_no, "field 'tvBillAlipayNo'", TextView.class);
    target.tvBillAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_bill_alipay_name, "field 'tvBillAlipayName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'doCallContactPhone'");
    callPhoneView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // been handled, so a quick double tap calls doCallContactPhone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCallContactPhone();
      }
    });
    // The phone icon goes to the same method as the row, so tapping either one behaves the same
    // way.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'doCallContactPhone'");
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCallContactPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChangeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding works only once; a second call finds target already null and throws.
    this.target = null;

    target.mSdwContactHead = null;
    target.mTvContactName = null;
    target.mTvContactPhone = null;
    target.tvBillAlipayNo = null;
    target.tvBillAlipayName = null;

    // Removing the listeners first means a later click cannot reach the activity after unbind;
    // then the stored views are released.
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
  }
}
