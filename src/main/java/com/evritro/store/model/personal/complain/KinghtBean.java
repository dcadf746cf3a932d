/*
 * Holds five strings, psDeliverId, deliverMobile, name, coOrderId and headUrl, behind plain
 * getters and setters, so they can be serialized and passed as one object.
 */
package com.evritro.store.model.personal.complain;

import java.io.Serializable;

public class KinghtBean implements Serializable {

    /**
     * Each field is a package-private String that stays null until set, so ids keep their string
     * form and classes in this package can reach them without the accessors.
     */
    String psDeliverId;
    String deliverMobile;
    String name;
    String coOrderId;
    String headUrl;

    public String getPsDeliverId() {
        return psDeliverId;
    }

    public void setPsDeliverId(String psDeliverId) {
        this.psDeliverId = psDeliverId;
    }

    public String getDeliverMobile() {
        return deliverMobile;
    }

    public void setDeliverMobile(String deliverMobile) {
        this.deliverMobile = deliverMobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoOrderId() {
        return coOrderId;
    }

    public void setCoOrderId(String coOrderId) {
        this.coOrderId = coOrderId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
