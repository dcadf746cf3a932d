/*
 * Holds an icon URL string and an id string, kinghtId, together in one RxPlaceholder subclass.
 * Both are set by the constructor and can be replaced later through the setters.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class ComplainSelectKnightEvent extends RxPlaceholder {

    String iconUrl;
    String kinghtId;

    /**
     * Either argument may be null; neither is checked.
     */
    public ComplainSelectKnightEvent(String iconUrl, String kinghtId) {
        this.iconUrl = iconUrl;
        this.kinghtId = kinghtId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getKinghtId() {
        return kinghtId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setKinghtId(String kinghtId) {
        this.kinghtId = kinghtId;
    }
}
