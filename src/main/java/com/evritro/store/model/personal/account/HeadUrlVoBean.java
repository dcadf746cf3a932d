/*
 * Wraps a single head image URL string so it can be passed or serialized as one object; the value
 * stays null until set.
 */
package com.evritro.store.model.personal.account;

import java.io.Serializable;

public class HeadUrlVoBean implements Serializable{
    String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
