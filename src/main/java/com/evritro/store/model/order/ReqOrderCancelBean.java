/*
 * Serializable holder that pairs a Long order id, coSuOrderId, with a seller id string; both stay
 * null until set.
 */
package com.evritro.store.model.order;

import java.io.Serializable;

public class ReqOrderCancelBean implements Serializable{
    Long coSuOrderId;
    String sellerId;

    public Long getCoSuOrderId() {
        return coSuOrderId;
    }

    public void setCoSuOrderId(Long coSuOrderId) {
        this.coSuOrderId = coSuOrderId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
