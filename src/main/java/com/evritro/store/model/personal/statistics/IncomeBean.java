/*
 * Serializable record of one income entry: an amount, a sub-order id, a submit time kept as a
 * string and an int type code, all exposed through plain accessors.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

public class IncomeBean implements Serializable {

    /**
     * Only amount is boxed, so it alone can be null; the id and the type read 0 when unset.
     */
    Integer amount;
    long coSubOrderId;
    String submitTime;
    int types;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public long getCoSubOrderId() {
        return coSubOrderId;
    }

    public void setCoSubOrderId(long coSubOrderId) {
        this.coSubOrderId = coSubOrderId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }
}
