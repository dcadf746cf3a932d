/*
 * Click listener tied to one ShareDialog that forwards every click it receives, with the clicked
 * view, to that dialog's onWechatFriendClick.
 */
package com.evritro.store.ui.dialogs;

import android.view.View;

final class WechatFriendClickListener implements View.OnClickListener {
  private final ShareDialog dialog;

  private WechatFriendClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(ShareDialog dialog) {
    return new WechatFriendClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.onWechatFriendClick(view);
  }
}
