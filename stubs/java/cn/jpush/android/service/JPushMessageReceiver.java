/*
 * Stand-in for the JPush client SDK's JPushMessageReceiver (no registry serves the SDK): a BroadcastReceiver
 * with the tag and alias result callbacks the app's MyJPushMessageReceiver overrides. No push service runs here,
 * so nothing sends it results: the callbacks do nothing by themselves.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
