/*
 * Serializable wrapper that groups one StatisticsBean of summary counts with an IncomeListInfo
 * page and an open time string, so all three can be read from a single object.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

public class StatisticsBeanListInfo implements Serializable{

    StatisticsBean businessCountInfo;
    IncomeListInfo page;
    String openTime;

    public StatisticsBean getBusinessCountInfo() {
        return businessCountInfo;
    }

    public void setBusinessCountInfo(StatisticsBean businessCountInfo) {
        this.businessCountInfo = businessCountInfo;
    }

    public IncomeListInfo getPage() {
        return page;
    }

    public void setPage(IncomeListInfo page) {
        this.page = page;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

}
