/*
 * Groups an account's summary figures: an auto-order flag, the deposit, printer info, opening
 * time, counts of unread messages and unreplied reviews, and today's income. Nested beans and
 * boxed numbers are held as set, and only getDepositAmount rescales, dividing by 100. Because it
 * is Serializable, an instance with its nested PersonalIncome can be serialized whole, provided
 * MsPrinterVoBean is serializable too.
 */
package com.evritro.store.model.personal;

import com.evritro.store.model.personal.statistics.MsPrinterVoBean;

import java.io.Serializable;

/**
 * 个人信息
 */
public class PersonalBean implements Serializable {

    //自动接单
    Integer autoOrder;

    /**
     * Stored as given, and getDepositAmount divides it by 100, so 50000 reads as 500.0.
     */
    private float depositAmount;

    //小票打印机信息
    MsPrinterVoBean msPrinterVo;

    //营业时间
    String openTime;

    //未读消息
    Integer noReadMessageCount;

    //未回复评价
    Integer noReplyRemarkCount;

    //今日收益
    PersonalIncome todayMsIncomeDetail;

    public float getDepositAmount() {
        return depositAmount / 100f;
    }

    public void setDepositAmount(float depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * Boxed flag, null until set, and its values are not interpreted here.
     */
    public Integer getAutoOrder() {
        return autoOrder;
    }

    public void setAutoOrder(Integer autoOrder) {
        this.autoOrder = autoOrder;
    }

    public Integer getNoReplyRemarkCount() {
        return noReplyRemarkCount;
    }

    public void setNoReplyRemarkCount(Integer noReplyRemarkCount) {
        this.noReplyRemarkCount = noReplyRemarkCount;
    }

    /**
     * Returns the nested object itself, so edits made through it change this bean; it is null
     * until set.
     */
    public PersonalIncome getTodayMsIncomeDetail() {
        return todayMsIncomeDetail;
    }

    public void setTodayMsIncomeDetail(PersonalIncome todayMsIncomeDetail) {
        this.todayMsIncomeDetail = todayMsIncomeDetail;
    }

    public Integer getNoReadMessageCount() {
        return noReadMessageCount;
    }

    public void setNoReadMessageCount(Integer noReadMessageCount) {
        this.noReadMessageCount = noReadMessageCount;
    }

    /**
     * Returns the printer bean reference without copying it, and null until setMsPrinterVo is
     * called.
     */
    public MsPrinterVoBean getMsPrinterVo() {
        return msPrinterVo;
    }

    public void setMsPrinterVo(MsPrinterVoBean msPrinterVo) {
        this.msPrinterVo = msPrinterVo;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
