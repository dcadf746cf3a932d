/*
 * Describes one change to a deposit balance: the amount after the change, the amount changed, the
 * time, the kind of operation, related ids and a status. Both amount fields are stored exactly as
 * given and scaled down only when read.
 */
package com.evritro.store.model.personal.complain;

public class BailBean {

    /**
     * changeAfter : 17000
     * changeValue : 7000
     * launchType : 2
     * status : 2
     */

    private float changeAfter; //1700分 = 17.00元
    private float changeValue; //700分 = 7.00元
    private String changedAt;
    private int launchType; //保证金操作行为：2(退款)
    private String objId;
    private String ptDepositChangeId;
    /**
     * status is a String while launchType is an int, so status must be compared with equals, not
     * ==.
     */
    private String status;

    /**
     * Returns the stored value divided by 100 in float arithmetic, so 17000 stored reads back as
     * 170.0. Passing this result back into setChangeAfter would scale it down again on the next
     * read.
     */
    public float getChangeAfter() {
        return changeAfter / 100;
    }

    public void setChangeAfter(float changeAfter) {
        this.changeAfter = changeAfter;
    }

    /**
     * Uses the same scaling as getChangeAfter: 7000 stored reads back as 70.0, and the setter
     * stores its argument unscaled.
     */
    public float getChangeValue() {
        return changeValue / 100;
    }

    public void setChangeValue(float changeValue) {
        this.changeValue = changeValue;
    }

    public String getChangedAt() {
        return changedAt;
    }

    public void setChangedAt(String changedAt) {
        this.changedAt = changedAt;
    }

    public int getLaunchType() {
        return launchType;
    }

    public void setLaunchType(int launchType) {
        this.launchType = launchType;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getPtDepositChangeId() {
        return ptDepositChangeId;
    }

    public void setPtDepositChangeId(String ptDepositChangeId) {
        this.ptDepositChangeId = ptDepositChangeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
