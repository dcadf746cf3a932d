/*
 * Holds one settlement record: id, date, status, total and remark. Moshi maps the snake_case JSON
 * keys settle_date, settle_status and settle_total onto the camelCase fields through @Json. id and
 * remark carry no annotation, so they use their field names as keys.
 */
package com.evritro.store.model.personal;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * 结算
 */
public class SettlementBean implements Serializable {

    private String id;

    /**
     * Held as a float and returned by getSettleDate unchanged, with no date formatting in this
     * class.
     */
    @Json(name = "settle_date")
    private float settleDate;

    @Json(name = "settle_status")
    private String settleStatus; // 结算状态

    /**
     * Returned as set, without the divide-by-100 applied by the amount getters of other beans
     * here.
     */
    @Json(name = "settle_total")
    private float settleTotal;
    //备注
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getSettleTotal() {
        return settleTotal;
    }

    public void setSettleTotal(float settleTotal) {
        this.settleTotal = settleTotal;
    }

    public float getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(float settleDate) {
        this.settleDate = settleDate;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
