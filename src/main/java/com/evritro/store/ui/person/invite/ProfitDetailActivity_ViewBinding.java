/*
 * Looks up the nine views of a ProfitDetailActivity layout by id, stores them in the activity's
 * fields, and clears them again on unbind. The constructor must run after the layout has been
 * inflated into source. Each lookup fails with an exception naming the field if its id is absent
 * or the view has another type. unbind may be called once; a second call throws because target is
 * already null.
 */
package com.evritro.store.ui.person.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProfitDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; null afterwards marks the bindings
     * as already cleared.
     */
    private ProfitDetailActivity target;

    @UiThread
    public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target, View source) {
        this.target = target;

        // The quoted description appears only in the exception message when the view cannot be
        // found or cast to the given class.
        target.mSdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
        target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
        target.mAcquiredCash = Utils.findRequiredViewAsType(source, R.id.acquired_cash, "field 'mAcquiredCash'", TextView.class);
        target.mBatch = Utils.findRequiredViewAsType(source, R.id.batch, "field 'mBatch'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", RelativeLayout.class);
        target.mArrivePrice = Utils.findRequiredViewAsType(source, R.id.arrive_price, "field 'mArrivePrice'", TextView.class);
        target.mArriveTiem = Utils.findRequiredViewAsType(source, R.id.arrive_tiem, "field 'mArriveTiem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSdv = null;
        target.mLabel = null;
        target.mShopName = null;
        target.mCreateTime = null;
        target.mAcquiredCash = null;
        target.mBatch = null;
        target.mLlContent = null;
        target.mArrivePrice = null;
        target.mArriveTiem = null;
    }
}
