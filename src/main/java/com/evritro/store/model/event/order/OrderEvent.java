/*
 * Base RxPlaceholder event holding an order id, set only by this constructor and read through the
 * Lombok getter.
 */
package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;

@Getter
public class OrderEvent extends RxPlaceholder {
    long orderId;

    public OrderEvent(long orderId) {
        this.orderId = orderId;
    }
}
