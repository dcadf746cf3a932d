/*
 * Binds the twenty view fields of a NegativeEvalDetailsActivity from a source view, and clears
 * them again. The constructor finds each field by resource id. Each view must exist, and every
 * field except llLine must also match its declared type. unbind nulls every field and drops the
 * target, so a second unbind fails.
 */
package com.evritro.store.ui.person.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NegativeEvalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private NegativeEvalDetailsActivity target;

  /**
   * Must run on the main thread, since it reads views and writes them into the activity.
   */
  @UiThread
  public NegativeEvalDetailsActivity_ViewBinding(NegativeEvalDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name appears in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumberNo = Utils.findRequiredViewAsType(source, R.id.tv_number_no, "field 'tvNumberNo'", TextView.class);
    target.tvAllEval = Utils.findRequiredViewAsType(source, R.id.tv_all_eval, "field 'tvAllEval'", TextView.class);
    target.tvQualityEval = Utils.findRequiredViewAsType(source, R.id.tv_quality_eval, "field 'tvQualityEval'", TextView.class);
    target.tvNumEval = Utils.findRequiredViewAsType(source, R.id.tv_num_eval, "field 'tvNumEval'", TextView.class);
    target.tvNegativeReason = Utils.findRequiredViewAsType(source, R.id.tv_negative_reason, "field 'tvNegativeReason'", TextView.class);
    target.sdvImg1 = Utils.findRequiredViewAsType(source, R.id.sdv_img1, "field 'sdvImg1'", SimpleDraweeView.class);
    target.sdvImg2 = Utils.findRequiredViewAsType(source, R.id.sdv_img2, "field 'sdvImg2'", SimpleDraweeView.class);
    target.sdvImg3 = Utils.findRequiredViewAsType(source, R.id.sdv_img3, "field 'sdvImg3'", SimpleDraweeView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_goods_eval, "field 'mRv'", RecyclerView.class);
    target.tvPunish = Utils.findRequiredViewAsType(source, R.id.tv_punish, "field 'tvPunish'", TextView.class);
    target.tvPunishMokey = Utils.findRequiredViewAsType(source, R.id.tv_punish_mokey, "field 'tvPunishMokey'", TextView.class);
    target.tvPunishDeduct = Utils.findRequiredViewAsType(source, R.id.tv_punish_deduct, "field 'tvPunishDeduct'", TextView.class);
    target.llPunish = Utils.findRequiredViewAsType(source, R.id.ll_punish, "field 'llPunish'", LinearLayout.class);
    target.llPunishGray = Utils.findRequiredViewAsType(source, R.id.ll_punish_gray, "field 'llPunishGray'", LinearLayout.class);
    // llLine is declared as a plain View, so it is fetched without a type check.
    target.llLine = Utils.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.tvGiveBack = Utils.findRequiredViewAsType(source, R.id.tv_give_back, "field 'tvGiveBack'", TextView.class);
    target.tvGiveBackReason = Utils.findRequiredViewAsType(source, R.id.tv_give_back_reason, "field 'tvGiveBackReason'", TextView.class);
    target.tvGiveBackAgain = Utils.findRequiredViewAsType(source, R.id.tv_give_back_again, "field 'tvGiveBackAgain'", TextView.class);
    target.llGiveBack = Utils.findRequiredViewAsType(source, R.id.ll_give_back, "field 'llGiveBack'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields be cleared after this.target has already been reset.
    NegativeEvalDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field bound in the constructor is nulled here, releasing the activity's references to
    // its views. A view added above must be added here as well.
    target.tvTime = null;
    target.tvNumberNo = null;
    target.tvAllEval = null;
    target.tvQualityEval = null;
    target.tvNumEval = null;
    target.tvNegativeReason = null;
    target.sdvImg1 = null;
    target.sdvImg2 = null;
    target.sdvImg3 = null;
    target.mRv = null;
    target.tvPunish = null;
    target.tvPunishMokey = null;
    target.tvPunishDeduct = null;
    target.llPunish = null;
    target.llPunishGray = null;
    target.llLine = null;
    target.tvGiveBack = null;
    target.tvGiveBackReason = null;
    target.tvGiveBackAgain = null;
    target.llGiveBack = null;
  }
}
