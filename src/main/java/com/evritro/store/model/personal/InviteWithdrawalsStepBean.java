/*
 * Describes one withdrawal record: amount, bank, income name, time strings, flow and third-party
 * numbers, fee, status, remark and destination. Each private field has a plain getter and setter,
 * and only getServiceCharge rescales, dividing by 100. Times are kept as strings, so no parsing or
 * time arithmetic happens in this class.
 */
package com.evritro.store.model.personal;

/**
 * 邀请 提现步骤
 */
public class InviteWithdrawalsStepBean {

    /**
     *  预计到账时间
     */
    private String arriveAt;


    /**
     * An int that getBalance returns unscaled. A caller reading both gets this value as stored but
     * the fee divided by 100.
     */
    private int balance;

    private String bankName;

    //创建时间
    private String createdAt;


    /**
     * A second time string beside arriveAt, and nothing here links the two or derives one from the
     * other.
     */
    private String expectTime;

    private String flowSn;

    /**
     * An int, so it reads 0 until set.
     */
    private int ftAccountId;

    private String incomeName;

    /**
     * 备注
     */
    private String remark;


    //手续费
    private float serviceCharge;

    /**
     * 状态
     */
    private int status;


    private String thirdNo;

    //提现方式
    private int withdrawTo;

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Divides on every read, so a stored 200 returns 2.0, and setServiceCharge stores its argument
     * undivided.
     */
    public float getServiceCharge() {
        return serviceCharge / 100f;
    }

    public void setServiceCharge(float serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getIncomeName() {
        return incomeName;
    }

    public void setIncomeName(String incomeName) {
        this.incomeName = incomeName;
    }

    public int getFtAccountId() {
        return ftAccountId;
    }

    public void setFtAccountId(int ftAccountId) {
        this.ftAccountId = ftAccountId;
    }

    public String getFlowSn() {
        return flowSn;
    }

    public void setFlowSn(String flowSn) {
        this.flowSn = flowSn;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Destination code returned as set, and not interpreted here.
     */
    public int getWithdrawTo() {
        return withdrawTo;
    }

    public void setWithdrawTo(int withdrawTo) {
        this.withdrawTo = withdrawTo;
    }

    public String getThirdNo() {
        return thirdNo;
    }

    public void setThirdNo(String thirdNo) {
        this.thirdNo = thirdNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getArriveAt() {
        return arriveAt;
    }

    public void setArriveAt(String arriveAt) {
        this.arriveAt = arriveAt;
    }
}
