/*
 * Forwards TemplatePhotoAdapter's checked events to TemplatePhotoActivity. The checked item's
 * adapter position passes unchanged to `onItemChecked`.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.ui.home.adapter.TemplatePhotoAdapter;

final class TemplatePhotoCheckedListener implements TemplatePhotoAdapter.OnCheckedListener {
  private final TemplatePhotoActivity activity;

  private TemplatePhotoCheckedListener(TemplatePhotoActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one for a given activity.
   */
  public static TemplatePhotoAdapter.OnCheckedListener create(TemplatePhotoActivity activity) {
    return new TemplatePhotoCheckedListener(activity);
  }

  @Override
  public void onChecked(int position) {
    activity.onItemChecked(position);
  }
}
