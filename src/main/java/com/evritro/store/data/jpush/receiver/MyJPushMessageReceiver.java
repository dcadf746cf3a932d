/*
 * Forwards JPush tag-set, tag-check and alias results to the TagOperation and AliasOperation
 * singletons. Each override calls the singleton first and then the base JPushMessageReceiver
 * method, so the singleton sees each result before the default handling.
 */
package com.evritro.store.data.jpush.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.evritro.store.data.jpush.operation.AliasOperation;
import com.evritro.store.data.jpush.operation.TagOperation;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
	@Override
	public void onTagOperatorResult(Context context,
			JPushMessage jPushMessage) {
	    TagOperation.getInstance().onTagOperatorResult(context, jPushMessage);
	    super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context,
			JPushMessage jPushMessage) {
	    TagOperation.getInstance().onCheckTagOperatorResult(context, jPushMessage);
	    super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		AliasOperation.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

}
