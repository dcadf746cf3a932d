/*
 * Immutable RxPlaceholder subclass holding one notice string, set only by its constructor, with no
 * setter.
 */
package com.evritro.store.model.event.stall;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class StallNoticeEvent extends RxPlaceholder {

    private String notice;

    public StallNoticeEvent(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }
}
