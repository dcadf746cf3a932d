/*
 * RxPlaceholder subclass carrying one order id string, fixed at construction because it has no
 * setter.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class EvalToReplyEvent extends RxPlaceholder {


    String orderId;

    public EvalToReplyEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
