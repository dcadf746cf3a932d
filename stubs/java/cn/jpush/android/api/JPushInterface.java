/*
 * Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves (Maven Central has only the
 * server-side REST SDK). There is no push service here: init does nothing and the device never registers, so
 * the registration id is empty, as the real SDK reports before registering. The app's receivers stay real and
 * handle JPush's broadcasts ("cn.jpush.android.intent.MESSAGE_RECEIVED" ...) when one is sent to them.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
