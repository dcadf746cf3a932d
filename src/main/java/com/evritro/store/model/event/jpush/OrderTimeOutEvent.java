/*
 * Field-less RxPlaceholder subtype; Lombok generates nothing, and the class alone identifies the
 * event.
 */
package com.evritro.store.model.event.jpush;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderTimeOutEvent extends RxPlaceholder {
}
