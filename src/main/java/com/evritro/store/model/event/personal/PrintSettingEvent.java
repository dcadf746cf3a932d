/*
 * Immutable RxPlaceholder subclass holding a printer key and a printer number as strings, both
 * fixed by the constructor.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class PrintSettingEvent extends RxPlaceholder {

    private String printerKey;
    /**
     * Kept as a String, so leading zeros and other characters pass through unchanged.
     */
    private String printerNum;

    public PrintSettingEvent(String printerKey, String printerNum) {
        this.printerKey = printerKey;
        this.printerNum = printerNum;
    }

    public String getPrinterKey() {
        return printerKey;
    }

    public String getPrinterNum() {
        return printerNum;
    }
}
