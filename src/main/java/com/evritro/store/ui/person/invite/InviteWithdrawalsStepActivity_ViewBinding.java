/*
 * Binds the fourteen views of InviteWithdrawalsStepActivity. The constructor assigns each required
 * view to the matching field of the target, and unbind sets the same fields back to null. No
 * listeners are attached, so unbind only has to clear references.
 */
package com.evritro.store.ui.person.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class InviteWithdrawalsStepActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards marks the bindings as
   * cleared.
   */
  private InviteWithdrawalsStepActivity target;

  @UiThread
  public InviteWithdrawalsStepActivity_ViewBinding(InviteWithdrawalsStepActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts the view to the given class. The
    // description string names the field in the error raised when the view is missing.
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'mTvTitleStatus'", TextView.class);
    target.mIvStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'mIvStep1'", ImageView.class);
    target.mTvStepSuccess = Utils.findRequiredViewAsType(source, R.id.tv_step_success, "field 'mTvStepSuccess'", TextView.class);
    target.mTvaArriveTime = Utils.findRequiredViewAsType(source, R.id.arrive_time, "field 'mTvaArriveTime'", TextView.class);
    target.mIvStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'mIvStep2'", ImageView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mCreateTiem = Utils.findRequiredViewAsType(source, R.id.create_tiem, "field 'mCreateTiem'", TextView.class);
    target.mSerialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'mSerialNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
    target.mTvDispose = Utils.findRequiredViewAsType(source, R.id.dispose, "field 'mTvDispose'", TextView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteWithdrawalsStepActivity target = this.target;
    // unbind may run only once. target is set to null first, so a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccount = null;
    target.mTvMoney = null;
    target.mTvTitleStatus = null;
    target.mIvStep1 = null;
    target.mTvStepSuccess = null;
    target.mTvaArriveTime = null;
    target.mIvStep2 = null;
    target.mTvTime2 = null;
    target.mCreateTiem = null;
    target.mSerialNumber = null;
    target.mTvStatus = null;
    target.mTvTime3 = null;
    target.mTvDispose = null;
    target.mTvCardName = null;
  }
}
