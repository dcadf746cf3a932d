/*
 * OrderEvent subtype that adds nothing beyond the order id it passes up.
 */
package com.evritro.store.model.event.order;

public class OrderNewEvent extends OrderEvent {
    public OrderNewEvent(long orderId) {
        super(orderId);
    }
}
