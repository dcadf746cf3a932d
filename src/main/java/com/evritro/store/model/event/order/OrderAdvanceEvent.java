/*
 * OrderEvent subtype that carries only the order id it passes up.
 */
package com.evritro.store.model.event.order;

public class OrderAdvanceEvent extends OrderEvent {
    public OrderAdvanceEvent(long orderId) {
        super(orderId);
    }
}
