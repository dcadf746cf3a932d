/*
 * RxPlaceholder event pairing an order id with a list of OrderSubItemBean items, exposed through
 * Lombok getters only. The constructor stores the list reference as passed, so later changes made
 * through that list show through the event.
 */
package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;
import com.evritro.store.model.order.OrderSubItemBean;

import java.util.List;

import lombok.Getter;

@Getter
public class OrderStockOutEvent extends RxPlaceholder {
    long orderId;
    List<OrderSubItemBean> beans;

    public OrderStockOutEvent(long orderId, List<OrderSubItemBean> beans) {
        this.orderId = orderId;
        this.beans = beans;
    }
}
