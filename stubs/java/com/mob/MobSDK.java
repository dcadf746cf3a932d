/*
 * Stand-in for MobSDK (the base of ShareSDK), which no registry serves. There is no Mob service here: init only
 * takes the app key and secret and does nothing with them.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }
}
