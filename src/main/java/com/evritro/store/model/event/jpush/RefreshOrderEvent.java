/*
 * Carries an order type int, set through the generated constructor and exposed by a getter only.
 */
package com.evritro.store.model.event.jpush;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class RefreshOrderEvent extends RxPlaceholder {
    int orderType;
}
