/*
 * Serializable holder that pairs a Long coSubOrderId, the same type as in OrderBean and
 * OrderSenderBean, with a seller id string; both are null until set.
 */
package com.evritro.store.model.order;

import java.io.Serializable;

public class ReqOrderReceiverBean implements Serializable {

    Long coSubOrderId;
    String sellerId;

    public Long getCoSubOrderId() {
        return coSubOrderId;
    }

    public void setCoSubOrderId(Long coSubOrderId) {
        this.coSubOrderId = coSubOrderId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
