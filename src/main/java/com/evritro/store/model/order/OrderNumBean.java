/*
 * Serializable set of int counters, one per order category named in the field comments. The
 * accessors only store and return these counters, and nothing here sums or cross-checks them.
 */
package com.evritro.store.model.order;

import java.io.Serializable;

/**
 * Every counter is a primitive int, so a missing value reads as 0, never null, and a real count of
 * 0 cannot be told apart from an unset one.
 */
public class OrderNumBean implements Serializable {
    //新单
    int newNum;
    //预单
    int adanceNum;
    /**
     * riderNum has no category comment and, like the others, starts at 0.
     */
    int riderNum;
    //今日预订单
    int todayNum;
    //明日预订单
    int tomorrowNum;
    //后日预订单
    int afterTomorrowNum;
    //售后待处理
    int afterSaleNum;
    //待申请售后订单
    int afterSaleApplyNum;
    //待审核售后订单
    int auditStatusNum;
    //售后审核结果
    int afterSaleResultNum;

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public int getAdanceNum() {
        return adanceNum;
    }

    public void setAdanceNum(int adanceNum) {
        this.adanceNum = adanceNum;
    }

    public int getRiderNum() {
        return riderNum;
    }

    public void setRiderNum(int riderNum) {
        this.riderNum = riderNum;
    }

    /**
     * The three per-day counts are separate fields, and adanceNum is not derived from them here.
     * So today plus tomorrow plus after-tomorrow need not equal adanceNum.
     */
    public int getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public int getTomorrowNum() {
        return tomorrowNum;
    }

    public void setTomorrowNum(int tomorrowNum) {
        this.tomorrowNum = tomorrowNum;
    }

    public int getAfterTomorrowNum() {
        return afterTomorrowNum;
    }

    public void setAfterTomorrowNum(int afterTomorrowNum) {
        this.afterTomorrowNum = afterTomorrowNum;
    }

    /**
     * The four after-sale counters are likewise independent; none is computed from the others.
     */
    public int getAfterSaleNum() {
        return afterSaleNum;
    }

    public void setAfterSaleNum(int afterSaleNum) {
        this.afterSaleNum = afterSaleNum;
    }

    public int getAfterSaleApplyNum() {
        return afterSaleApplyNum;
    }

    public void setAfterSaleApplyNum(int afterSaleApplyNum) {
        this.afterSaleApplyNum = afterSaleApplyNum;
    }

    public int getAuditStatusNum() {
        return auditStatusNum;
    }

    public void setAuditStatusNum(int auditStatusNum) {
        this.auditStatusNum = auditStatusNum;
    }

    public int getAfterSaleResultNum() {
        return afterSaleResultNum;
    }

    public void setAfterSaleResultNum(int afterSaleResultNum) {
        this.afterSaleResultNum = afterSaleResultNum;
    }
}
