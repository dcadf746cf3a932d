/*
 * Mutable RxPlaceholder subclass that pairs a list of date strings with a boxed business status.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

import java.util.List;

public class RestDateEvent extends RxPlaceholder {

    /**
     * 设置的日期
     */
    List<String> datas;

    /**
     * This is a boxed Integer, so it is null after the no-arg constructor. Unboxing that null to
     * an int throws a NullPointerException.
     */
    Integer businessStatus;

    public RestDateEvent() {
    }

    public RestDateEvent(List<String> datas, Integer businessStatus) {
        // The caller's list reference is stored directly, so later changes to that list also show
        // up here.
        this.datas = datas;
        this.businessStatus = businessStatus;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    public Integer getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(Integer businessStatus) {
        this.businessStatus = businessStatus;
    }
}
