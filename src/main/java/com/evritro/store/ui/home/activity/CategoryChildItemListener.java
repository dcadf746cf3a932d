/*
 * Adapts the dropdown menu's ItemClickListener to BaseProductActivity by forwarding each
 * child-category click, with all four arguments unchanged, to `onCategoryChildSelected`.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evritro.store.widget.dropdownmenu.ItemClickListener;

final class CategoryChildItemListener implements ItemClickListener {
  private final BaseProductActivity activity;

  private CategoryChildItemListener(BaseProductActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one; the listener keeps a
   * strong reference to the activity.
   */
  public static ItemClickListener create(BaseProductActivity activity) {
    return new CategoryChildItemListener(activity);
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    activity.onCategoryChildSelected(adapterView, view, position, id);
  }
}
