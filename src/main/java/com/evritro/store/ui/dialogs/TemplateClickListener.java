/*
 * Click handler holding the AddProductDialog passed to create; every click is forwarded with its
 * view to that dialog's onTemplateClick.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class TemplateClickListener implements View.OnClickListener {
  private final AddProductDialog owner;

  private TemplateClickListener(AddProductDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AddProductDialog owner) {
    return new TemplateClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onTemplateClick(p0);
  }
}
