/*
 * Adapts the dropdown menu's ItemClickListener to BaseProductActivity by forwarding each click in
 * the nature menu, with its adapter view, row view, position and id unchanged, to
 * `onNatureSelected`.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evritro.store.widget.dropdownmenu.ItemClickListener;

final class NatureItemListener implements ItemClickListener {
  private final BaseProductActivity activity;

  private NatureItemListener(BaseProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one; the activity
   * reference is held for the listener's life.
   */
  public static ItemClickListener create(BaseProductActivity activity) {
    return new NatureItemListener(activity);
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    activity.onNatureSelected(adapterView, view, position, id);
  }
}
