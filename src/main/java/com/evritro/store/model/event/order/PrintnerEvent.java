/*
 * Carries a boxed order id, which may be null, through the generated constructor and getter.
 */
package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PrintnerEvent extends RxPlaceholder {
    Long orderId;
}
