/*
 * Immutable RxPlaceholder subclass carrying one string, miboleNo, fixed by the constructor and
 * never checked for format.
 */
package com.evritro.store.model.event.stall;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class StallMobileNoEvent extends RxPlaceholder {

    String miboleNo;

    public StallMobileNoEvent(String miboleNo) {
        this.miboleNo = miboleNo;
    }

    public String getMiboleNo() {
        return miboleNo;
    }
}
