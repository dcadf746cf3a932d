/*
 * Static shortcuts that post event objects on RxBus for push-related situations: token error,
 * order timeout, order refresh with a task count, shop status change and market delivery time
 * change. Each method only builds its event and posts it, and subscribers decide how to react.
 */
package com.evritro.store.ui.helper;

import com.evritro.store.model.event.jpush.MarketDeliveryTimeEvent;
import com.evritro.store.model.event.jpush.OrderTimeOutEvent;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
import com.evritro.store.model.event.jpush.StallStatusEvent;
import com.evritro.store.model.event.jpush.TokenErrEvent;
import com.evritro.store.ui.misc.RxBus;

/**
 * JPush Event Helper
 */
 public class JPushEventHelper {

    /**
     * 发布通知：token过期
     */
    public static void  postEventToTokeErr(){
        RxBus.post(new TokenErrEvent(""));
    }

    /**
     * 发布通知：订单超时
     */
    public static void  postEventToOrderTimeOut(){
        RxBus.post(new OrderTimeOutEvent());
    }

    /**
     * 发布通知，刷新订单
     */
    public static void  postEventToRefreshOrder(int orderTaskCount){
        // The task count is carried into the event unchanged.
        RxBus.post(new RefreshOrderEvent(orderTaskCount));
    }

    /**
     * 发布通知，更新店铺状态
     *
     * @param businessStatus<p>
     * 店铺状态
     *
     */
    public static void  postEventToStallStatus(int businessStatus){
        RxBus.post(new StallStatusEvent(businessStatus));
    }

    /**
     * 发布通知，市场配送时间变更提醒
     *
     */
    public static void  postEventToMarketDeliveryTime(){
        RxBus.post(new MarketDeliveryTimeEvent());
    }

}
