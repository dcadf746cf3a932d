/*
 * Links EditTextWithDel's delete event to TempleHomeActivity. Clearing the text calls
 * `showCategoryFragment`, bringing the category view back.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.widget.EditTextWithDel;

final class TempleHomeClearCallback implements EditTextWithDel.OnTextDeleteListener {
  private final TempleHomeActivity activity;

  private TempleHomeClearCallback(TempleHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only entry point, one instance per
   * activity.
   */
  public static EditTextWithDel.OnTextDeleteListener create(TempleHomeActivity activity) {
    return new TempleHomeClearCallback(activity);
  }

  @Override
  public void onTextDeleted() {
    activity.showCategoryFragment();
  }
}
