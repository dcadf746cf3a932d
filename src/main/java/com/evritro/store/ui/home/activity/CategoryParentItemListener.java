/*
 * Adapts the dropdown menu's ItemClickListener to BaseProductActivity by forwarding each
 * parent-category click, with its adapter view, row view, position and id unchanged, to
 * `onCategoryParentSelected`.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evritro.store.widget.dropdownmenu.ItemClickListener;

final class CategoryParentItemListener implements ItemClickListener {
  private final BaseProductActivity activity;

  private CategoryParentItemListener(BaseProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one; the listener keeps
   * the activity reference for its whole life.
   */
  public static ItemClickListener create(BaseProductActivity activity) {
    return new CategoryParentItemListener(activity);
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    activity.onCategoryParentSelected(adapterView, view, position, id);
  }
}
