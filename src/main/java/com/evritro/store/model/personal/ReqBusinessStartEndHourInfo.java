/*
 * Carries a business's start and end hours as strings plus an int business status. It has plain
 * getters and setters, and does no parsing or check that the start comes before the end.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

/**
 * 请求的营业时间（开始，结束）
 */
public class ReqBusinessStartEndHourInfo implements Serializable {

    //结束时间
    String businessEndHour;

    //营业状态
    int businessStatus;

    //开始时间
    String businessStartHour;

    public String getBusinessEndHour() {
        return businessEndHour;
    }

    public void setBusinessEndHour(String businessEndHour) {
        this.businessEndHour = businessEndHour;
    }

    /**
     * An int, so it reads 0 when unset, and its values are not interpreted here.
     */
    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getBusinessStartHour() {
        return businessStartHour;
    }

    public void setBusinessStartHour(String businessStartHour) {
        this.businessStartHour = businessStartHour;
    }
}
