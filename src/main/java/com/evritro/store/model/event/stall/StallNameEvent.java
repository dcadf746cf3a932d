/*
 * Immutable RxPlaceholder subclass holding one name string, set only by its constructor.
 */
package com.evritro.store.model.event.stall;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class StallNameEvent extends RxPlaceholder {

    private String name;

    public StallNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
