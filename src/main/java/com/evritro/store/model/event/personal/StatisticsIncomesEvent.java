/*
 * The generated two-argument constructor takes the values in field order: income first, then
 * balance.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class StatisticsIncomesEvent extends RxPlaceholder {
    int income;
    int balance;
}
