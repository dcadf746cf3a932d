/*
 * RxPlaceholder event whose message string is set through the Lombok one-argument constructor.
 */
package com.evritro.store.model.event.jpush;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class TokenErrEvent extends RxPlaceholder {
    public String msg;
}
