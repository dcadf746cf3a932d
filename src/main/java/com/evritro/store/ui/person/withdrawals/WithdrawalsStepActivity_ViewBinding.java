/*
 * Wires all fourteen view fields of WithdrawalsStepActivity to views found under a source view,
 * and releases them again. The constructor performs every lookup in one pass. unbind nulls the
 * binding's target first and then each field, and it refuses to run a second time.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class WithdrawalsStepActivity_ViewBinding implements Unbinder {
    private WithdrawalsStepActivity target;

    @UiThread
    public WithdrawalsStepActivity_ViewBinding(WithdrawalsStepActivity target, View source) {
        this.target = target;

        // Each call is Butter Knife's findRequiredViewAsType. It throws if the id is missing or
        // the view cannot be cast to the given class, naming the field in the message. The lookups
        // run in the order listed, so the first missing view stops the rest.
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
        // Copying the target into a local lets the binding forget it at once while its fields are
        // still cleared below.
        WithdrawalsStepActivity target = this.target;
        if (target == null) {
            // A target that is already null means unbind ran before, so this call throws rather
            // than silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Nulling every field drops the activity's references to the views, so any use after
            // unbind finds null.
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
}
