/*
 * Adapts a plain View click to UpdateProductActivity's back-text handler. The clicked view is
 * passed unchanged to `onBackTextClick`.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;

final class UpdateProductClickListener implements View.OnClickListener {
  private final UpdateProductActivity activity;

  private UpdateProductClickListener(UpdateProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one.
   */
  public static View.OnClickListener create(UpdateProductActivity activity) {
    return new UpdateProductClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackTextClick(view);
  }
}
