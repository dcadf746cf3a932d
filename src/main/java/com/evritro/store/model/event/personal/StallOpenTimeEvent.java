/*
 * RxPlaceholder subclass holding one open-time string, set at construction and replaceable through
 * its setter.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class StallOpenTimeEvent extends RxPlaceholder {

    String openTime;

    /**
     * The string is neither parsed nor validated here.
     */
    public StallOpenTimeEvent(String openTime) {
        this.openTime = openTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
