/*
 * Mutable RxPlaceholder subclass carrying a list of BusinessTimeBean entries plus an int status,
 * both filled through the setters.
 */
package com.evritro.store.model.event.stall;

import com.evritro.store.data.rxjava.RxPlaceholder;
import com.evritro.store.model.stall.BusinessTimeBean;

import java.util.List;

/**
 * No constructor is declared, so the list starts as null and the status starts at 0.
 */
public class StallBusinessTimeEvent extends RxPlaceholder {

    private List<BusinessTimeBean> businessTimeBeans;
    private int status;

    public List<BusinessTimeBean> getBusinessTimeBeans() {
        return businessTimeBeans;
    }

    /**
     * Stores the caller's list reference itself, not a copy.
     */
    public void setBusinessTimeBeans(List<BusinessTimeBean> businessTimeBeans) {
        this.businessTimeBeans = businessTimeBeans;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
