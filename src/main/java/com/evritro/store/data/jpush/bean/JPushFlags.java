/*
 * One static flag that any class can set or clear directly.
 */
package com.evritro.store.data.jpush.bean;

/**
 * 订单超时推送到达后置位，HomeActivity 弹出未受理提示后清除
 */
public class JPushFlags {

    public static boolean orderTimeOutPending;
}
