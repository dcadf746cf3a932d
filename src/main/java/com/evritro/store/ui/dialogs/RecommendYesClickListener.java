/*
 * Click handler holding the RecommendPriceDialog given to create. Each click forwards its view to
 * that dialog's package-private onYesClick, which reports the entered price.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class RecommendYesClickListener implements View.OnClickListener {
  private final RecommendPriceDialog owner;

  private RecommendYesClickListener(RecommendPriceDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(RecommendPriceDialog owner) {
    return new RecommendYesClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    this.owner.onYesClick(p0);
  }
}
