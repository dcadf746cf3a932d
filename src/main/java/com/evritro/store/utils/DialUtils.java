/*
 * Opens the dialer with the number filled in. ACTION_DIAL leaves placing the call to the user, and
 * NEW_TASK allows starting it from a non-activity context.
 */
package com.evritro.store.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DialUtils {

  /**
   * 通话
   *
   * @param context 上下文
   * @param phone   手机号
   */
  public static void dial(Context context, String phone) {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

}
