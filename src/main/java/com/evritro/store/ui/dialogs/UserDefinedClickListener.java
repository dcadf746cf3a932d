/*
 * Click handler holding the AddProductDialog given to create; each click is forwarded with its
 * view to that dialog's onUserDefinedClick method.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class UserDefinedClickListener implements View.OnClickListener {
  private final AddProductDialog owner;

  private UserDefinedClickListener(AddProductDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AddProductDialog owner) {
    return new UserDefinedClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onUserDefinedClick(p0);
  }
}
