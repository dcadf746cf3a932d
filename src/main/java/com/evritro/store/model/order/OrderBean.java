/*
 * Serializable data holder for one order, accessed only through plain getters and setters with no
 * logic or validation. Line items are kept in detailVos as OrderSubItemBean objects. Every numeric
 * field except reasonId is boxed (Integer or Long), so it is null when unset, while reasonId and
 * stockOut are primitives that default to 0 and false. Unboxing a null result, for example int s =
 * getStatus() on a fresh object, throws a NullPointerException, so check for null first.
 */
package com.evritro.store.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    /*
     * 地址信息
     */
    String address;
    /*
    总金额
    */
    Long amount;
    /**
     * Boxed code stored as received; this class never interprets its values.
     */
    Integer callDeliverWay;
    /**
     * This has the same Long type as coSubOrderId here and in ReqOrderReceiverBean, so values can
     * be copied across without conversion.
     */
    Long coOrderId;
    Long coSubOrderId;
    /**
     * 配送方式
     */
    Integer deliveryMode;
    /**
     * 配送区域Id
     */
    Integer deliveryZone;

    /**
     * This String companion to the Integer deliveryZone is stored independently, and nothing here
     * keeps the two in step.
     */
    String deliveryZoneValue;

    /*
    订单内容
     */
    List<OrderSubItemBean> detailVos;

    /**
     * The amounts (amount, discount, mergeCost, realAmount and refundtotal) are all Long, and no
     * relation between them is computed or enforced here. For example, realAmount is not derived
     * from amount minus discount.
     */
    Long discount;
    /**
     * flowId is a Long while flowNum and subFlowId are Strings, so comparing them needs an
     * explicit conversion.
     */
    Long flowId;
    String flowNum;
    /*
    是否首单查询
     */
    Integer isNewOrder;
    String mcCustomerId;
    /*
    合并费用
     */
    Long mergeCost;
    /**
     * 用户手机号
     */
    String mobile;
    String msShopId;
    /**
     * Boxed, so it reads as null rather than 0 when never set.
     */
    Integer onOut;
    /*
    订单类型
     */
    Integer orderType;
    /*
    骑手信息
     */
    String psDeliverId;
    Long realAmount;
    /**
     * The reason text and reasonId are stored separately. reasonId is a primitive int, so an
     * absent value reads as 0, not null.
     */
    String reason;
    int reasonId;
    Long refundtotal;
    String remark;

    /**
     * Boxed and null when unset, so compare it with equals or unbox it only after a null check.
     */
    Integer status;

    /**
     * Primitive boolean, so it defaults to false when it is never set.
     */
    boolean stockOut;

    String subFlowId;
    /**
     * Both submitTime and lastUpdateTime are kept as raw strings, with no parsing or format check.
     */
    String submitTime;
    /*
    用户名称
     */
    String userName;
    String lastUpdateTime;
    //骑手电话
    String deliverMobile;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Integer getCallDeliverWay() {
        return callDeliverWay;
    }

    public void setCallDeliverWay(Integer callDeliverWay) {
        this.callDeliverWay = callDeliverWay;
    }

    public Long getCoOrderId() {
        return coOrderId;
    }

    public void setCoOrderId(Long coOrderId) {
        this.coOrderId = coOrderId;
    }

    public Long getCoSubOrderId() {
        return coSubOrderId;
    }

    public void setCoSubOrderId(Long coSubOrderId) {
        this.coSubOrderId = coSubOrderId;
    }

    public Integer getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(Integer deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Integer getDeliveryZone() {
        return deliveryZone;
    }

    public void setDeliveryZone(Integer deliveryZone) {
        this.deliveryZone = deliveryZone;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this order's items.
     */
    public List<OrderSubItemBean> getDetailVos() {
        return detailVos;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here.
     */
    public void setDetailVos(List<OrderSubItemBean> detailVos) {
        this.detailVos = detailVos;
    }

    public Long getDiscount() {
        return discount;
    }

    public void setDiscount(Long discount) {
        this.discount = discount;
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public String getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(String flowNum) {
        this.flowNum = flowNum;
    }

    public Integer getIsNewOrder() {
        return isNewOrder;
    }

    public void setIsNewOrder(Integer isNewOrder) {
        this.isNewOrder = isNewOrder;
    }

    public String getMcCustomerId() {
        return mcCustomerId;
    }

    public void setMcCustomerId(String mcCustomerId) {
        this.mcCustomerId = mcCustomerId;
    }

    public Long getMergeCost() {
        return mergeCost;
    }

    public void setMergeCost(Long mergeCost) {
        this.mergeCost = mergeCost;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMsShopId() {
        return msShopId;
    }

    public void setMsShopId(String msShopId) {
        this.msShopId = msShopId;
    }

    public Integer getOnOut() {
        return onOut;
    }

    public void setOnOut(Integer onOut) {
        this.onOut = onOut;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getPsDeliverId() {
        return psDeliverId;
    }

    public void setPsDeliverId(String psDeliverId) {
        this.psDeliverId = psDeliverId;
    }

    public Long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(Long realAmount) {
        this.realAmount = realAmount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns 0 both when reasonId was never set and when it was set to 0; the two cases cannot be
     * told apart.
     */
    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public Long getRefundtotal() {
        return refundtotal;
    }

    public void setRefundtotal(Long refundtotal) {
        this.refundtotal = refundtotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSubFlowId() {
        return subFlowId;
    }

    public void setSubFlowId(String subFlowId) {
        this.subFlowId = subFlowId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * This boolean getter uses the is prefix, unlike the other getters in this class.
     */
    public boolean isStockOut() {
        return stockOut;
    }

    public void setStockOut(boolean stockOut) {
        this.stockOut = stockOut;
    }

    public String getDeliverMobile() {
        return deliverMobile;
    }

    public void setDeliverMobile(String deliverMobile) {
        this.deliverMobile = deliverMobile;
    }

    public String getDeliveryZoneValue() {
        return deliveryZoneValue;
    }

    public void setDeliveryZoneValue(String deliveryZoneValue) {
        this.deliveryZoneValue = deliveryZoneValue;
    }
}
