/*
 * Holds a ShareDialog given to create and passes every click, with the clicked view, on to that
 * dialog's onSinaClick method.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class OnUserDefinedClickListener implements View.OnClickListener {
  private final ShareDialog owner;

  private OnUserDefinedClickListener(ShareDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(ShareDialog owner) {
    return new OnUserDefinedClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onSinaClick(p0);
  }
}
