/*
 * Marker subclass of DateEvent. Its one-argument constructor passes the date string unchanged to
 * the DateEvent constructor.
 */
package com.evritro.store.model.event.order.date;

import com.evritro.store.model.event.DateEvent;

public class OrderDateByCompletedEvent extends DateEvent {
    public OrderDateByCompletedEvent() {
    }

    public OrderDateByCompletedEvent(String date) {
        super(date);
    }
}
