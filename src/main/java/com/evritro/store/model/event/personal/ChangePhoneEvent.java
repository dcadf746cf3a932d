/*
 * RxPlaceholder subclass with no fields, so an instance carries nothing beyond its class.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class ChangePhoneEvent extends RxPlaceholder {
}
