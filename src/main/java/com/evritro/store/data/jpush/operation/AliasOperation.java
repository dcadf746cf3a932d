/*
 * Lazily created singleton. Its result callback writes the alias and the error code to the debug
 * log under the tag AliasOperation. getInstance is synchronized, so concurrent first calls share
 * one instance.
 */
package com.evritro.store.data.jpush.operation;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.evritro.store.utils.Logger;

/**
 * 极光别名操作的结果回调
 */
public class AliasOperation {

    private static AliasOperation instance;

    public static synchronized AliasOperation getInstance() {
        if (instance == null) {
            instance = new AliasOperation();
        }
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.logDebug("AliasOperation", "alias:" + jPushMessage.getAlias() + " errorCode:" + jPushMessage.getErrorCode());
    }
}
