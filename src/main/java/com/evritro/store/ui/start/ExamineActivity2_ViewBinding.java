/*
 * Binds the ExamineActivity2 layout to its activity: the constructor finds seven views by id,
 * stores them in the target's fields, and attaches click handlers to the confirm and phone views.
 * Those handlers call onViewClicked and onTvPhone. unbind undoes the constructor's work by
 * clearing the fields and detaching both listeners. It must follow the constructor, and a second
 * call throws because the target reference has already been cleared.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ExamineActivity2_ViewBinding implements Unbinder {
  private ExamineActivity2 target;

  /**
   * Kept separately from the target's fields so unbind can still reach these views and detach
   * their listeners after the target's references are nulled.
   */
  private View confirmView;
  private View phoneView;

  @UiThread
  public ExamineActivity2_ViewBinding(ExamineActivity2 target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has the
    // wrong type; the quoted description names the field in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tvStepSuccess = Utils.findRequiredViewAsType(source, R.id.tv_step_success, "field 'tvStepSuccess'", TextView.class);
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked is not run several
    // times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onTvPhone'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then cleared before any other work, so a repeated unbind
    // hits the null check and throws.
    ExamineActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tips = null;
    target.tvStepSuccess = null;
    target.ivStep2 = null;
    target.tvAuditStatus = null;
    target.tvConfirm = null;
    target.tvPhone = null;


    // Removing the anonymous listeners stops the views from holding references to the old target
    // after unbinding.
    confirmView.setOnClickListener(null);
    confirmView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

  }
}
