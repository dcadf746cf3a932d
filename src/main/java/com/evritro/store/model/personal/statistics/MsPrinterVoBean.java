/*
 * Serializable holder for one printer entry tied to a shop id: a name, key, number and int type,
 * each passed through unchanged by plain accessors with no validation.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

public class MsPrinterVoBean implements Serializable {

    private String msShopId;

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    private String printerName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;
    /**
     * Key and number are strings, so leading zeros or letters in them survive exactly as given;
     * type, being an int, reads 0 when unset.
     */
    private String printerKey;
    private String printerNum;

    public String getMsShopId() {
        return msShopId;
    }

    public void setMsShopId(String msShopId) {
        this.msShopId = msShopId;
    }

    public String getPrinterKey() {
        return printerKey;
    }

    public void setPrinterKey(String printerKey) {
        this.printerKey = printerKey;
    }

    public String getPrinterNum() {
        return printerNum;
    }

    public void setPrinterNum(String printerNum) {
        this.printerNum = printerNum;
    }

}
