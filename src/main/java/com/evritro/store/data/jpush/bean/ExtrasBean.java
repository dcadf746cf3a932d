/*
 * Has getters only; keys absent from the JSON leave 0 or null.
 */
package com.evritro.store.data.jpush.bean;

/**
 * 推送 extras（cn.jpush.android.EXTRA）的 json：type 分组，flag 动作
 */
public class ExtrasBean {

    private int type;
    private int flag;
    private long coSubOrderId;
    private String id;

    public int getType() {
        return type;
    }

    public int getFlag() {
        return flag;
    }

    public long getCoSubOrderId() {
        return coSubOrderId;
    }

    public String getId() {
        return id;
    }
}
