/*
 * Click handler bound to a ShareDialog through create; each click is passed with its view to that
 * dialog's onCancelClick.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class OnCancelClickListener implements View.OnClickListener {
  private final ShareDialog owner;

  private OnCancelClickListener(ShareDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(ShareDialog owner) {
    return new OnCancelClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onCancelClick(p0);
  }
}
