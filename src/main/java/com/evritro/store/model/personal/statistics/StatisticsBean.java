/*
 * Serializable set of summary counts for a business: balance, visit count, order count, customer
 * number and two income totals, each a boxed Integer with a plain getter and setter.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

public class StatisticsBean implements Serializable {

    /**
     * Every field here is an Integer, so a missing value stays null; auto-unboxing a getter into
     * int arithmetic then throws NullPointerException, so null-check or default a value before
     * summing or formatting it.
     */
    Integer balance;

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    Integer visitCount;

    public Integer getSellerAllIncome() {
        return sellerAllIncome;
    }

    public void setSellerAllIncome(Integer sellerAllIncome) {
        this.sellerAllIncome = sellerAllIncome;
    }

    Integer sellerAllIncome;
    Integer orderCount;

    public Integer getCustNum() {
        return custNum;
    }

    public void setCustNum(Integer custNum) {
        this.custNum = custNum;
    }

    Integer custNum;
    Integer sellerIncome;

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getSellerIncome() {
        return sellerIncome;
    }

    public void setSellerIncome(Integer sellerIncome) {
        this.sellerIncome = sellerIncome;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }
}
