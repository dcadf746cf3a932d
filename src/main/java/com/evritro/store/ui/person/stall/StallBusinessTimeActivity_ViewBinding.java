/*
 * Connects the activity's annotated fields to views in its layout, routes their clicks, and undoes
 * both on unbind. The two range texts forward to onViewClicked2 and the five buttons to
 * onViewClicked, each through a DebouncingOnClickListener; the mark-time text and the two row
 * layouts get no listener. Every view that gets a listener is also kept in a field here, so unbind
 * can still detach it after the activity's own fields have been cleared.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class StallBusinessTimeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private StallBusinessTimeActivity target;

  private View tvTime1View;

  private View btnDeleteView;

  private View tvTime2View;

  private View btnDelete2View;

  private View btnAddBusinessTimeView;

  private View btnCancelView;

  private View btnSaveView;

  @UiThread
  public StallBusinessTimeActivity_ViewBinding(final StallBusinessTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method described here if the
    // layout lacks the ID, so the layout must define every bound ID.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked2'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // The debouncing listener drops clicks that arrive too close together, which keeps a quick
    // double tap on save from sending the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked2'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete2, "field 'btnDelete2' and method 'onViewClicked'");
    target.btnDelete2 = Utils.castView(view, R.id.btn_delete2, "field 'btnDelete2'", TextView.class);
    btnDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one call and keep no reference here, because
    // there is no listener to detach.
    target.tvMarkTime = Utils.findRequiredViewAsType(source, R.id.tv_mark_time, "field 'tvMarkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_business_time, "field 'btnAddBusinessTime' and method 'onViewClicked'");
    target.btnAddBusinessTime = Utils.castView(view, R.id.btn_add_business_time, "field 'btnAddBusinessTime'", TextView.class);
    btnAddBusinessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTime1 = Utils.findRequiredViewAsType(source, R.id.ll_time1, "field 'llTime1'", LinearLayout.class);
    target.llTime2 = Utils.findRequiredViewAsType(source, R.id.ll_time2, "field 'llTime2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallBusinessTimeActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime1 = null;
    target.btnDelete = null;
    target.tvTime2 = null;
    target.btnDelete2 = null;
    target.tvMarkTime = null;
    target.btnAddBusinessTime = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.llTime1 = null;
    target.llTime2 = null;

    // Listeners are removed through the views kept in this object, not through the activity fields
    // that were just set to null.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    btnDelete2View.setOnClickListener(null);
    btnDelete2View = null;
    btnAddBusinessTimeView.setOnClickListener(null);
    btnAddBusinessTimeView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
