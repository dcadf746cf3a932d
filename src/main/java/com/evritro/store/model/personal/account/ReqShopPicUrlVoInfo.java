/*
 * Wraps one shop picture URL string in a serializable object; the field is package-private and
 * stays null until set.
 */
package com.evritro.store.model.personal.account;

import java.io.Serializable;

public class ReqShopPicUrlVoInfo implements Serializable {

    /**
     * shopPictUrl : url
     */

    String shopPictUrl;

    public String getShopPictUrl() {
        return shopPictUrl;
    }

    public void setShopPictUrl(String shopPictUrl) {
        this.shopPictUrl = shopPictUrl;
    }
}
