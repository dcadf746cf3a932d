/*
 * Serializable pair of boxed Integer values, count and sumAmout, both null until set.
 */
package com.evritro.store.model.order;

import java.io.Serializable;

public class OrderConditionBean implements Serializable {
    Integer count;
    /**
     * This is an Integer, so a sum above 2147483647 cannot be held.
     */
    Integer sumAmout;

    public Integer getSumAmout() {
        return sumAmout;
    }

    public void setSumAmout(Integer sumAmout) {
        this.sumAmout = sumAmout;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
