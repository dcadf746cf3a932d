/*
 * DateEvent subclass whose one-argument constructor passes its date string unchanged to the
 * DateEvent constructor.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.model.event.DateEvent;

public class StatisticsDateEvent extends DateEvent {
    public StatisticsDateEvent() {
    }

    public StatisticsDateEvent(String date) {
        super(date);
    }
}
