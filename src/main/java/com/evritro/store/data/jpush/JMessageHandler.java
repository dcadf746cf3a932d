/*
 * Contract for handing one parsed custom message to its consumer.
 */
package com.evritro.store.data.jpush;

import com.evritro.store.data.jpush.bean.JMessageBean;

/**
 * 处理 MessageReceiver 收到的自定义消息
 */
public interface JMessageHandler {

    void handleMessage(JMessageBean message);
}
