/*
 * OrderEvent subtype that adds no fields and carries only the order id it passes to super.
 */
package com.evritro.store.model.event.order;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderCancelOrderFromAllStockOutEvent extends OrderEvent {
    public OrderCancelOrderFromAllStockOutEvent(long orderId) {
        super(orderId);
    }
}
