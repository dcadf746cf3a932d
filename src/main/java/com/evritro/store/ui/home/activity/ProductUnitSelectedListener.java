/*
 * Routes ChoicePopupWindow selections to BaseProductActivity's product-unit handler. The chosen
 * view, its position and its label text pass unchanged to `onProductUnitSelected`.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;

import com.evritro.store.ui.dialogs.ChoicePopupWindow;

final class ProductUnitSelectedListener implements ChoicePopupWindow.OnItemSelectedListener {
  private final BaseProductActivity activity;

  private ProductUnitSelectedListener(BaseProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one; each instance keeps
   * a strong reference to its activity.
   */
  public static ChoicePopupWindow.OnItemSelectedListener create(BaseProductActivity activity) {
    return new ProductUnitSelectedListener(activity);
  }

  @Override
  public void onItemSelected(View view, int position, String text) {
    activity.onProductUnitSelected(view, position, text);
  }
}
