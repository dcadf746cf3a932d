/*
 * Routes ChoicePopupWindow selections to BaseProductActivity's weight-unit handler. The chosen
 * view, its position and its label text pass unchanged to `onWeightUnitSelected`.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;

import com.evritro.store.ui.dialogs.ChoicePopupWindow;

final class WeightUnitSelectedListener implements ChoicePopupWindow.OnItemSelectedListener {
  private final BaseProductActivity activity;

  private WeightUnitSelectedListener(BaseProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one; each instance keeps
   * a strong reference to its activity.
   */
  public static ChoicePopupWindow.OnItemSelectedListener create(BaseProductActivity activity) {
    return new WeightUnitSelectedListener(activity);
  }

  @Override
  public void onItemSelected(View view, int position, String text) {
    activity.onWeightUnitSelected(view, position, text);
  }
}
