/*
 * Click handler that holds its AddProductDialog and forwards each click, with the clicked view, to
 * that dialog's onCancelClick.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
  private final AddProductDialog owner;

  private CancelClickListener(AddProductDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AddProductDialog owner) {
    return new CancelClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onCancelClick(p0);
  }
}
