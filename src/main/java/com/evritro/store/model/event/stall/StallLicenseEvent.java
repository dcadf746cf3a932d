/*
 * RxPlaceholder subclass holding one URL string. The no-arg constructor leaves that string null.
 */
package com.evritro.store.model.event.stall;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class StallLicenseEvent extends RxPlaceholder {

    String url;

    public StallLicenseEvent() {
    }

    public StallLicenseEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
