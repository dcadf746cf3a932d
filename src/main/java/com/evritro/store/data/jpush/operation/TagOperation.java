/*
 * Lazily created singleton that receives JPush tag results. Each callback only writes a debug line
 * under the tag TagOperation: one logs the tag set and error code, the other logs the checked tag,
 * its bind result and the error code.
 */
package com.evritro.store.data.jpush.operation;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.evritro.store.utils.Logger;

/**
 * 极光标签操作的结果回调
 */
public class TagOperation {

    private static TagOperation instance;

    public static synchronized TagOperation getInstance() {
        if (instance == null) {
            instance = new TagOperation();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.logDebug("TagOperation", "tags:" + jPushMessage.getTags() + " errorCode:" + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.logDebug("TagOperation", "checkTag:" + jPushMessage.getCheckTag() + " bind:" + jPushMessage.getTagCheckStateResult() + " errorCode:" + jPushMessage.getErrorCode());
    }
}
