/*
 * Click handler holding the UpdatePriceDialog given to create. Each click goes with its view to
 * that dialog's onYesClick, which reports the typed price.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class UpdatePriceYesClickListener implements View.OnClickListener {
  private final UpdatePriceDialog owner;

  private UpdatePriceYesClickListener(UpdatePriceDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(UpdatePriceDialog owner) {
    return new UpdatePriceYesClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onYesClick(p0);
  }
}
