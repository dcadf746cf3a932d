/*
 * Year, month and calendar text with Lombok getters and setters; only the no-argument constructor
 * exists.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SettlementDateEvent extends RxPlaceholder {
    int year;
    int month;
    String calender;
}
