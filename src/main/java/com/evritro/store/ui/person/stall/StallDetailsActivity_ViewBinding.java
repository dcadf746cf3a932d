/*
 * Connects StallDetailsActivity to its layout. The constructor finds ten display views by id and
 * stores them in the activity's fields. It then attaches a debouncing click listener to each of
 * nine rows, and each listener forwards the tapped view to onViewClicked. The rows are kept in
 * this object's fields so that unbind can detach their listeners. unbind also clears the
 * activity's view fields and the target, and may run only once.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("all")
/**
 * @函数功能: 摊档信息
 */
public class StallDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to reject a second call.
   */
  private StallDetailsActivity target;

  /**
   * The row views are held here only so that unbind can remove their listeners and drop the
   * references.
   */
  private View headIconView;

  private View stallNameView;

  private View stallTimeView;

  private View stallStatusView;

  private View stallNoticeView;

  private View stallPictView;

  private View stallPhoneView;

  private View stallQualificationView;

  private View bailView;

  @UiThread
  public StallDetailsActivity_ViewBinding(final StallDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so layout and field types must match.
    target.sdvHeadIcon = Utils.findRequiredViewAsType(source, R.id.sdv_head_icon, "field 'sdvHeadIcon'", SimpleDraweeView.class);
    target.tvStallName = Utils.findRequiredViewAsType(source, R.id.tv_stall_name, "field 'tvStallName'", TextView.class);
    target.tvStallNum = Utils.findRequiredViewAsType(source, R.id.tv_stall_num, "field 'tvStallNum'", TextView.class);
    target.tvStallStatus = Utils.findRequiredViewAsType(source, R.id.tv_stall_status, "field 'tvStallStatus'", TextView.class);
    target.tvStallTime = Utils.findRequiredViewAsType(source, R.id.tv_stall_time, "field 'tvStallTime'", TextView.class);
    target.sdvStallPic = Utils.findRequiredViewAsType(source, R.id.sdv_stall_pic, "field 'sdvStallPic'", SimpleDraweeView.class);
    target.tvStallPhone = Utils.findRequiredViewAsType(source, R.id.tv_stall_phone, "field 'tvStallPhone'", TextView.class);
    target.tvStallAddress = Utils.findRequiredViewAsType(source, R.id.tv_stall_address, "field 'tvStallAddress'", TextView.class);
    target.tvStallNoticeHint = Utils.findRequiredViewAsType(source, R.id.tv_stall_notice_hint, "field 'tvStallNoticeHint'", TextView.class);
    target.tvBail = Utils.findRequiredViewAsType(source, R.id.tv_bail, "field 'tvBail'", TextView.class);
    // The local view is reused for each row. Each listener passes the tapped view, so
    // onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rl_head_icon, "method 'onViewClicked'");
    headIconView = view;
    // DebouncingOnClickListener drops taps that follow another one in quick succession, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stall_name, "method 'onViewClicked'");
    stallNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stall_time, "method 'onViewClicked'");
    stallTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stall_status, "method 'onViewClicked'");
    stallStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stall_notice, "method 'onViewClicked'");
    stallNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stall_pict, "method 'onViewClicked'");
    stallPictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stall_phone, "method 'onViewClicked'");
    stallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stall_qualification, "method 'onViewClicked'");
    stallQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bail, "method 'onViewClicked'");
    bailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StallDetailsActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared the activity's code must not touch its views, or it will hit
    // null references.
    target.sdvHeadIcon = null;
    target.tvStallName = null;
    target.tvStallNum = null;
    target.tvStallStatus = null;
    target.tvStallTime = null;
    target.sdvStallPic = null;
    target.tvStallPhone = null;
    target.tvStallAddress = null;
    target.tvStallNoticeHint = null;
    target.tvBail = null;

    // Each listener is removed before its row reference is dropped, so the rows can no longer call
    // into the activity.
    headIconView.setOnClickListener(null);
    headIconView = null;
    stallNameView.setOnClickListener(null);
    stallNameView = null;
    stallTimeView.setOnClickListener(null);
    stallTimeView = null;
    stallStatusView.setOnClickListener(null);
    stallStatusView = null;
    stallNoticeView.setOnClickListener(null);
    stallNoticeView = null;
    stallPictView.setOnClickListener(null);
    stallPictView = null;
    stallPhoneView.setOnClickListener(null);
    stallPhoneView = null;
    stallQualificationView.setOnClickListener(null);
    stallQualificationView = null;
    bailView.setOnClickListener(null);
    bailView = null;
  }
}
