/*
 * ButterKnife view binding for UpdateProductActivity. It adds a save-and-return click on top of
 * the base product bindings. The constructor binds the base views first and then this view.
 * `unbind` releases them in reverse order.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class UpdateProductActivity_ViewBinding extends BaseProductActivity_ViewBinding {
  private UpdateProductActivity target;

  private View viewSaveReturn;

  @UiThread
  public UpdateProductActivity_ViewBinding(final UpdateProductActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // `findRequiredView` fails immediately if the layout lacks this id, naming the handler in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_save_return, "method 'saveRerurnClicked'");
    viewSaveReturn = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls `saveRerurnClicked`
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveRerurnClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateProductActivity target = this.target;
    // A second `unbind` throws. Clearing `target` before anything else marks the binding as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The click listener is removed before `super.unbind()`, which then clears the bindings made
    // by the base class.
    viewSaveReturn.setOnClickListener(null);
    viewSaveReturn = null;

    super.unbind();
  }
}
