/*
 * Static wrappers that each hand one order event to RxBus.post. Every method but one builds a new
 * event from the ids, item lists, counts or type codes it is given. postEventToOrderDate instead
 * posts the caller's own DateEvent. No method keeps state, so calls may come in any order. The two
 * postEventToAfterSaleNum overloads differ only in whether counts are sent.
 */
package com.evritro.store.ui.home.fragment.order.helper;

import com.evritro.store.model.event.DateEvent;
import com.evritro.store.model.event.order.OrderAdvanceEvent;
import com.evritro.store.model.event.order.OrderAdvanceNumEvent;
import com.evritro.store.model.event.order.OrderAdvanceNumUpdateEvent;
import com.evritro.store.model.event.order.OrderAfterSaleAgreeEvent;
import com.evritro.store.model.event.order.OrderAfterSaleEvent;
import com.evritro.store.model.event.order.OrderAfterSaleNumEvent;
import com.evritro.store.model.event.order.OrderAfterSaleRefuseEvent;
import com.evritro.store.model.event.order.OrderCallSenderEvent;
import com.evritro.store.model.event.order.OrderCancelOrderFromAllStockOutEvent;
import com.evritro.store.model.event.order.OrderHeaderNumEvent;
import com.evritro.store.model.event.order.OrderNewEvent;
import com.evritro.store.model.event.order.OrderStockOutEvent;
import com.evritro.store.model.event.order.OrderSumEvent;
import com.evritro.store.model.order.OrderSubItemBean;
import com.evritro.store.ui.misc.RxBus;

import java.util.List;

public class OrderEventHelper {


    /**
     * 发送订单头部数量更新
     */
    public static void postEventToOrderHeaderNum(){
        RxBus.post(new OrderHeaderNumEvent());
    };
    /**
     * 发送订单缺货
     */
    public static void postEventToStockOut(long orderId, List<OrderSubItemBean> items){
        // The order id and the list of out-of-stock sub items go to the event constructor as
        // given, with no checks or copying in this method.
        RxBus.post(new OrderStockOutEvent(orderId,items));
    };
    /**
     * 发送订单预订单
     */
    public static void postEventToAdvanceNum(int num1,int num2,int num3){
        // The three counts are positional, so callers must pass them in the order the event
        // constructor expects.
        RxBus.post(new OrderAdvanceNumEvent(num1,num2,num3));
    };

    /**
     * Announces an order by its long id alone, the same shape of data that postEventToCallSender
     * and postEventToAdvance send.
     */
    public static void postEventToNew(long orderId){
        RxBus.post(new OrderNewEvent(orderId));
    };

    /**
     * 发送订单呼叫配送
     */
    public static void postEventToCallSender(long orderId){
        RxBus.post(new OrderCallSenderEvent(orderId));
    };
    /**
     * 发送订单预订单配送
     */
    public static void postEventToAdvance(long orderId){
        RxBus.post(new OrderAdvanceEvent(orderId));
    };

    /**
     * 发送订单日期
     */
    public static void postEventToOrderDate(DateEvent dateEvent){
        // Unlike the other methods, this posts the caller's DateEvent object itself rather than
        // building a new event.
        RxBus.post(dateEvent);
    };


    public static void postEventToOrderCancelOrderFromAllStockOut (long orderId){
        // Only the order id travels with this event; no item list is attached.
        RxBus.post(new OrderCancelOrderFromAllStockOutEvent(orderId));
    }

    /**
     * 发送订单售后数量
     */
    public static void postEventToAfterSaleNum(int num1, int num2, int num3){
        RxBus.post(new OrderAfterSaleNumEvent(num1,num2,num3));
    };


    /**
     * Builds the event with its no-argument constructor, so no counts are sent.
     */
    public static void postEventToAfterSaleNum(){
        RxBus.post(new OrderAfterSaleNumEvent());
    };

    /**
     * 发送订单售后同意
     */
    public static void postEventToAfterSaleAgree(long orderId){
        RxBus.post(new OrderAfterSaleAgreeEvent(orderId));
    };

    /**
     * 发送订单售后拒绝
     */
    public static void postEventToAfterSaleRefuse(long orderId){
        RxBus.post(new OrderAfterSaleRefuseEvent(orderId));
    };
    /**
     * 发送订单售后子页面选择
     */
    public static void postEventToAfterSaleSelecteFragment(int type){
        // The type code is forwarded unchecked; this method enforces no range.
        RxBus.post(new OrderAfterSaleEvent(type));
    };


    /**
     * 发送订单汇总类型选择
     */
    public static void postEventToOrderSum(int sumType){
        RxBus.post(new OrderSumEvent(sumType));
    };

    /**
     * 发送预订单数量更新
     */
    public static void postEventToOrderAdvanceNum(){
        // Carries no data, unlike postEventToAdvanceNum, which sends three counts.
        RxBus.post(new OrderAdvanceNumUpdateEvent());
    };




}
