/*
 * RxPlaceholder event holding three int counts, with Lombok accessors. The all-args constructor
 * takes todayNum, tomorrowNum and afterTomorrow in that order, and the no-args constructor leaves
 * all three at 0.
 */
package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderAdvanceNumEvent extends RxPlaceholder {
    int todayNum;
    int tomorrowNum;
    int afterTomorrow;
}
