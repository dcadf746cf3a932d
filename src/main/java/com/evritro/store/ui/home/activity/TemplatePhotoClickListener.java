/*
 * Adapts a plain View click to TemplatePhotoActivity's back-text handler. The clicked view is
 * passed unchanged to `onBackTextClick`.
 */
package com.evritro.store.ui.home.activity;

import android.view.View;

final class TemplatePhotoClickListener implements View.OnClickListener {
  private final TemplatePhotoActivity activity;

  private TemplatePhotoClickListener(TemplatePhotoActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static View.OnClickListener create(TemplatePhotoActivity activity) {
    return new TemplatePhotoClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackTextClick(view);
  }
}
