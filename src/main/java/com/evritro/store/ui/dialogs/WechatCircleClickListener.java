/*
 * Click listener tied to one ShareDialog that forwards every click it receives, with the clicked
 * view, to that dialog's onWechatCircleClick.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class WechatCircleClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private WechatCircleClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new WechatCircleClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.onWechatCircleClick(view);
  }
}
