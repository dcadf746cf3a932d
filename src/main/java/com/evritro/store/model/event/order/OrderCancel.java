/*
 * Field-less RxPlaceholder subtype; Lombok adds nothing, and the type itself is the signal.
 */
package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderCancel extends RxPlaceholder {
}
