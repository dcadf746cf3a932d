/*
 * Carries an income account's withdrawal limits and counters. The three cash amounts are stored in
 * fen as received and converted to yuan by their getters, which divide by 100. remainderNumber and
 * the three number strings pass through unchanged.
 */
package com.evritro.store.model.personal;

/**
 * 收益账户信息
 */
public class ProfitAccountInfoBean {

    //当前可提现的最大提现额度(单位分)
    private float cashable;

    //当前提现额度(单位分)
    private float currentCash;

    //规定收益额度多少可以提现(单位分)
    private float limitCash;

    /**
     * An int returned as set, with no scaling.
     */
    private int remainderNumber;

    /**
     * myNumber, maxNumber and minNumber are strings, and nothing here parses them or checks min
     * against max.
     */
    private String myNumber;

    private String maxNumber;

    private String minNumber;

    /**
     * A cashable of 12345 returns 123.45, and the stored field stays in fen.
     */
    public float getCashable() {
        return cashable / 100f;
    }

    /**
     * Expects fen: a yuan value taken from getCashable and passed back in is stored one hundred
     * times smaller.
     */
    public void setCashable(float cashable) {
        this.cashable = cashable;
    }

    public float getCurrentCash() {
        return currentCash / 100f;
    }

    public void setCurrentCash(float currentCash) {
        this.currentCash = currentCash;
    }

    public float getLimitCash() {
        return limitCash / 100f;
    }

    public void setLimitCash(float limitCash) {
        this.limitCash = limitCash;
    }

    public int getRemainderNumber() {
        return remainderNumber;
    }

    public void setRemainderNumber(int remainderNumber) {
        this.remainderNumber = remainderNumber;
    }

    public String getMyNumber() {
        return myNumber;
    }

    public void setMyNumber(String myNumber) {
        this.myNumber = myNumber;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(String minNumber) {
        this.minNumber = minNumber;
    }
}
