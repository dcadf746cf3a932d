/*
 * Connects ComplainDetailsActivity's annotated view fields to the views of its inflated layout,
 * and later clears them. The constructor looks up each id under the given root view and casts it
 * to the field's type. unbind nulls the same fields so the activity stops holding those views.
 * This is the binding that ButterKnife.bind(this) creates for that activity, so it runs during
 * onCreate after setContentView.
 */
package com.evritro.store.ui.person.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplainDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private ComplainDetailsActivity target;

    @UiThread
    public ComplainDetailsActivity_ViewBinding(ComplainDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from the layout, or the view has a
        // different type, ButterKnife throws, and the quoted field name goes into that message.
        target.tvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
        target.tvComplainType = Utils.findRequiredViewAsType(source, R.id.tv_complain_type, "field 'tvComplainType'", TextView.class);
        target.tvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'tvComplainTime'", TextView.class);
        target.tvComplainNo = Utils.findRequiredViewAsType(source, R.id.tv_complain_no, "field 'tvComplainNo'", TextView.class);
        target.tvComplainReason = Utils.findRequiredViewAsType(source, R.id.tv_complain_reason, "field 'tvComplainReason'", TextView.class);
        target.itlLayout1 = Utils.findRequiredViewAsType(source, R.id.itl_layout1, "field 'itlLayout1'", SimpleDraweeView.class);
        target.itlLayout2 = Utils.findRequiredViewAsType(source, R.id.itl_layout2, "field 'itlLayout2'", SimpleDraweeView.class);
        target.itlLayout3 = Utils.findRequiredViewAsType(source, R.id.itl_layout3, "field 'itlLayout3'", SimpleDraweeView.class);
        target.itlLayout4 = Utils.findRequiredViewAsType(source, R.id.itl_layout4, "field 'itlLayout4'", SimpleDraweeView.class);
        target.llImgs1 = Utils.findRequiredViewAsType(source, R.id.ll_imgs1, "field 'llImgs1'", LinearLayout.class);
        target.itlLayout5 = Utils.findRequiredViewAsType(source, R.id.itl_layout5, "field 'itlLayout5'", SimpleDraweeView.class);
        target.llImgs2 = Utils.findRequiredViewAsType(source, R.id.ll_imgs2, "field 'llImgs2'", LinearLayout.class);
        target.llImgsLayout = Utils.findRequiredViewAsType(source, R.id.ll_imgs_layout, "field 'llImgsLayout'", LinearLayout.class);
        target.tvComplainResult = Utils.findRequiredViewAsType(source, R.id.tv_complain_result, "field 'tvComplainResult'", TextView.class);
        target.tvComplainBail = Utils.findRequiredViewAsType(source, R.id.tv_complain_bail, "field 'tvComplainBail'", TextView.class);
        target.mTvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mTvReplyContent'", TextView.class);
    }

    @Override @CallSuper public void unbind() {
        ComplainDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This binding attached no listeners, so nulling the sixteen fields is all the cleanup it
        // does.
        target.tvReasonTitle = null;
        target.tvComplainType = null;
        target.tvComplainTime = null;
        target.tvComplainNo = null;
        target.tvComplainReason = null;
        target.itlLayout1 = null;
        target.itlLayout2 = null;
        target.itlLayout3 = null;
        target.itlLayout4 = null;
        target.llImgs1 = null;
        target.itlLayout5 = null;
        target.llImgs2 = null;
        target.llImgsLayout = null;
        target.tvComplainResult = null;
        target.tvComplainBail = null;
        target.mTvReplyContent = null;
    }
}
