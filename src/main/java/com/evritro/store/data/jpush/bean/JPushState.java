/*
 * Static booleans shared across the process act as signals. They start false, have no locking, and
 * change only when code assigns them.
 */
package com.evritro.store.data.jpush.bean;

/**
 * 推送与订单页之间共用的状态标记
 */
public class JPushState {

    public static boolean homeOrderUpdated;
    public static boolean pendingOrderUpdated;
    public static boolean completedOrderUpdated;
    public static boolean fromPush;
    public static boolean jumpToOrder;
    public static boolean jumpToAdvanceOrder;
    public static boolean jumpToNewOrder;
    public static boolean jumpToSenderOrder;
    public static boolean jumpedToOrderList;
    public static boolean needRefreshOrder;
}
