/*
 * The hand-written constructor sets the boxed order id, and Lombok adds getters for both fields.
 */
package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;

/**
 * jump 大于 0 时打开订单页；没有构造器或 setter 设置它
 */
@Getter
public class PrintnerConnectEnvent extends RxPlaceholder {
    Long orderId;
    int jump;

    public PrintnerConnectEnvent(Long orderId) {
        this.orderId = orderId;
    }
}
