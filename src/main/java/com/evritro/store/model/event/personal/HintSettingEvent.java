/*
 * Mutable RxPlaceholder subclass holding two int status values that are filled only through the
 * setters.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

/**
 * No constructor is declared, so both statuses start at 0 until their setters run.
 */
public class HintSettingEvent extends RxPlaceholder{
    int volumeStatus;
    int autoOrderStatus;

    public int getVolumeStatus() {
        return volumeStatus;
    }

    public void setVolumeStatus(int volumeStatus) {
        this.volumeStatus = volumeStatus;
    }

    public int getAutoOrderStatus() {
        return autoOrderStatus;
    }

    public void setAutoOrderStatus(int autoOrderStatus) {
        this.autoOrderStatus = autoOrderStatus;
    }
}
