/*
 * RxPlaceholder subtype with no fields, so Lombok adds nothing; the type itself is the signal.
 */
package com.evritro.store.model.event.jpush;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MarketDeliveryTimeEvent extends RxPlaceholder {
}
