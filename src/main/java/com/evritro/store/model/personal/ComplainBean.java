/*
 * Holds one complaint record as a plain data carrier: who complained and about whom, the reason,
 * type codes, audit status and time, a fine and up to five picture URLs. Each private field has a
 * getter and setter that pass the value through unchanged, with no scaling, validation or defaults
 * beyond Java's 0 and null. It does not implement Serializable, unlike the after-sale and personal
 * beans.
 */
package com.evritro.store.model.personal;

/**
 * 投诉信息
 */
public class ComplainBean {

    //审核状态
    private int auditStatus;

    //审核时间
    private int auditedAt;

    //投诉人
    private String complainant;

    //创建时间（即投诉提交时间）
    private String createdAt;

    //被投诉人
    private String defendant;

    //罚款
    private int fines;

    //投诉类型
    private int launchType;

    //图片1
    private String picUrl1;

    //图片2
    private String picUrl2;

    //图片3
    private String picUrl3;

    //图片4
    private String picUrl4;

    //图片5
    private String picUrl5;

    /**
     * An int id, so it reads 0 before setPtComplaintId is called, and a 0 cannot be told apart
     * from an unset id.
     */
    private int ptComplaintId;

    //投诉理由
    private String reason;

    //投诉对象类型
    private int types;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Audit time is an int, while the submit time in createdAt is a String, so the two need
     * different handling when compared or shown.
     */
    public int getAuditedAt() {
        return auditedAt;
    }

    public void setAuditedAt(int auditedAt) {
        this.auditedAt = auditedAt;
    }

    public String getComplainant() {
        return complainant;
    }

    public void setComplainant(String complainant) {
        this.complainant = complainant;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDefendant() {
        return defendant;
    }

    public void setDefendant(String defendant) {
        this.defendant = defendant;
    }

    /**
     * Returned unscaled, unlike the amount getters of other beans here that divide by 100.
     */
    public int getFines() {
        return fines;
    }

    public void setFines(int fines) {
        this.fines = fines;
    }

    /**
     * launchType and types are separate int codes, and neither is checked against a range here.
     */
    public int getLaunchType() {
        return launchType;
    }

    public void setLaunchType(int launchType) {
        this.launchType = launchType;
    }

    /**
     * The five picture slots are independent: nothing requires them to be filled in order, and
     * unused ones stay null.
     */
    public String getPicUrl1() {
        return picUrl1;
    }

    public void setPicUrl1(String picUrl1) {
        this.picUrl1 = picUrl1;
    }

    public String getPicUrl2() {
        return picUrl2;
    }

    public void setPicUrl2(String picUrl2) {
        this.picUrl2 = picUrl2;
    }

    public String getPicUrl3() {
        return picUrl3;
    }

    public void setPicUrl3(String picUrl3) {
        this.picUrl3 = picUrl3;
    }

    public String getPicUrl4() {
        return picUrl4;
    }

    public void setPicUrl4(String picUrl4) {
        this.picUrl4 = picUrl4;
    }

    public String getPicUrl5() {
        return picUrl5;
    }

    public void setPicUrl5(String picUrl5) {
        this.picUrl5 = picUrl5;
    }

    public int getPtComplaintId() {
        return ptComplaintId;
    }

    public void setPtComplaintId(int ptComplaintId) {
        this.ptComplaintId = ptComplaintId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }
}
