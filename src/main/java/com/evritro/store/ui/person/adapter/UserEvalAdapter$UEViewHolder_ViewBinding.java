/*
 * Binds each view field of the evaluation row holder to the view with the matching id inside the
 * row's item view, and clears those fields again on unbind. The constructor looks up all
 * twenty-two ids in source and writes each result straight into the holder's package-private
 * fields. unbind reverses this by nulling the same fields. It drops its own reference to the
 * holder first, so each binding can be cleared only once.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserEvalAdapter$UEViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private UserEvalAdapter.UEViewHolder target;

  /**
   * Every lookup here is required. findRequiredViewAsType throws IllegalStateException, naming the
   * quoted field, when the id is missing from source, and the typed form also fails when the view
   * found is not of the given class. The row layout must therefore contain all these ids with
   * matching widget types.
   */
  @UiThread
  public UserEvalAdapter$UEViewHolder_ViewBinding(UserEvalAdapter.UEViewHolder target,
      View source) {
    this.target = target;

    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDateTime'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.sdvImg1 = Utils.findRequiredViewAsType(source, R.id.sdv_img1, "field 'sdvImg1'", SimpleDraweeView.class);
    target.sdvImg2 = Utils.findRequiredViewAsType(source, R.id.sdv_img2, "field 'sdvImg2'", SimpleDraweeView.class);
    target.sdvImg3 = Utils.findRequiredViewAsType(source, R.id.sdv_img3, "field 'sdvImg3'", SimpleDraweeView.class);
    target.llImgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'llImgs'", LinearLayout.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvMyEval = Utils.findRequiredViewAsType(source, R.id.tv_my_eval, "field 'tvMyEval'", TextView.class);
    target.sdvRefImg1 = Utils.findRequiredViewAsType(source, R.id.sdv_refimg1, "field 'sdvRefImg1'", SimpleDraweeView.class);
    target.sdvRefImg2 = Utils.findRequiredViewAsType(source, R.id.sdv_refimg2, "field 'sdvRefImg2'", SimpleDraweeView.class);
    target.sdvRefImg3 = Utils.findRequiredViewAsType(source, R.id.sdv_refimg3, "field 'sdvRefImg3'", SimpleDraweeView.class);
    target.llRefImgs = Utils.findRequiredViewAsType(source, R.id.ll_refimgs, "field 'llRefImgs'", LinearLayout.class);
    // The two plain View fields use the untyped lookup, so any widget class is accepted for these
    // ids.
    target.include_v = Utils.findRequiredView(source, R.id.include_v, "field 'include_v'");
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_num_desc, "field 'tvNumDesc'", TextView.class);
    target.tvNegativeEval = Utils.findRequiredViewAsType(source, R.id.tv_negative_eval, "field 'tvNegativeEval'", TextView.class);
    // tvFlag is looked up as an ImageView, so the layout's tv_flag must be an image view or this
    // lookup fails.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", ImageView.class);
    target.vSoftware = Utils.findRequiredView(source, R.id.v_software, "field 'vSoftware'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvalAdapter.UEViewHolder target = this.target;
    // A binding can be cleared once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the bound views.
    target.sdvIcon = null;
    target.tvUserName = null;
    target.tvDateTime = null;
    target.ratingBar = null;
    target.tvEvaluation = null;
    target.sdvImg1 = null;
    target.sdvImg2 = null;
    target.sdvImg3 = null;
    target.llImgs = null;
    target.tvTags = null;
    target.tvReply = null;
    target.tvMyEval = null;
    target.sdvRefImg1 = null;
    target.sdvRefImg2 = null;
    target.sdvRefImg3 = null;
    target.llRefImgs = null;
    target.include_v = null;
    target.tvQuality = null;
    target.tvNumDesc = null;
    target.tvNegativeEval = null;
    target.tvFlag = null;
    target.vSoftware = null;
  }
}
