/*
 * Holds a ShareDialog given to create and passes every click, with the clicked view, on to that
 * dialog's onQqClick method.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class OnTemplateClickListener implements View.OnClickListener {
  private final ShareDialog owner;

  private OnTemplateClickListener(ShareDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(ShareDialog owner) {
    return new OnTemplateClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onQqClick(p0);
  }
}
