/*
 * Carries one title, set through its only method.
 */
package com.evritro.store.data.jpush.bean;

/**
 * MessageReceiver 转交给 JMessageHandler 的消息
 */
public class JMessageBean {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
