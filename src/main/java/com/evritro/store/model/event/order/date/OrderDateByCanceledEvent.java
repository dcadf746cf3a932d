/*
 * Marker subclass of DateEvent. Its one-argument constructor hands the date string unchanged to
 * the DateEvent constructor.
 */
package com.evritro.store.model.event.order.date;

import com.evritro.store.model.event.DateEvent;

public class OrderDateByCanceledEvent extends DateEvent {

    public OrderDateByCanceledEvent() {
    }

    public OrderDateByCanceledEvent(String date) {
        super(date);
    }
}
