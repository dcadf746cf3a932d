/*
 * Holds one after-sale request as a plain data carrier: ids for the request, sub-order, shop and
 * customer, up to five certificate image URLs, the sub-order item list, amounts, type codes,
 * status and the customer's name and phone. Each field has a getter and setter that pass the value
 * or reference through unchanged, with two exceptions. getBond rescales its value, and the status
 * pair boxes and unboxes. Because it implements Serializable, an instance can be serialized as a
 * whole, provided the list elements can be serialized too.
 */
package com.evritro.store.model.order.aftersale;

import com.evritro.store.model.order.OrderSubItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后
 */
public class OrderAfterSaleBean implements Serializable {

    /**
     * Stored as given to setBond, and getBond divides it by 100 on every read, so the stored
     * number is one hundred times the returned one.
     */
    float bond;

    /**
     * Boxed, so it stays null until set instead of reading as 0.
     */
    Long asAfterSaleId;

    // 商家店铺售后凭证1
    String certificatePicUrl1;

    // 商家店铺售后凭证2
    String certificatePicUrl2;

    // 商家店铺售后凭证3
    String certificatePicUrl3;

    // 商家店铺售后凭证4
    String certificatePicUrl4;

    // 商家店铺售后凭证5
    String certificatePicUrl5;

    // 下单时间
    String coOrderDate;

    // 售后单子商品列表
    List<OrderSubItemBean> coOrderDetailVos;

    // 子单ID
    Long coSubOrderId;

    // 提交时间
    String createdAt;

    // 责任归属
    Integer dutyBelong;

    // 是否已读
    Integer isRead;

    // 最后一次补充说明
    String lastExplain;

    // 消费者ID
    String mcCustomerId;

    // 申请说明
    String memo;

    // 商家编号
    String msShopId;

    // 问题类型
    Integer questionType;

    // 售后实际金额
    Integer realAmount;

    /**
     * Boxed like realAmount and not rescaled, so getRefundAmount returns exactly what was set,
     * unlike getBond.
     */
    Integer refundAmount;

    // 商家处理
    Integer sellerAction;

    // 特殊情况/拒绝原因
    String sellerRemark;

    // 售后服务类型
    Integer serviceType;

    // 售后状态
    int status;

    // 客户名
    String customerName;

    // 客户手机号
    String phone;

    public Integer getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Integer refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Divides on each call without changing the field: a bond of 1250 returns 12.5, and repeated
     * calls keep returning 12.5.
     */
    public float getBond() {
        return bond / 100f;
    }

    /**
     * Stores the argument as is, with no division. A getBond result passed back in is therefore
     * stored one hundredth as large: 1250 reads as 12.5, and once stored back, reads as 0.125.
     */
    public void setBond(float bond) {
        this.bond = bond;
    }

    public Long getAsAfterSaleId() {
        return asAfterSaleId;
    }

    public void setAsAfterSaleId(Long asAfterSaleId) {
        this.asAfterSaleId = asAfterSaleId;
    }

    /**
     * The five certificate URL slots are independent fields, and no order of filling is required
     * here, so any of them may be null.
     */
    public String getCertificatePicUrl1() {
        return certificatePicUrl1;
    }

    public void setCertificatePicUrl1(String certificatePicUrl1) {
        this.certificatePicUrl1 = certificatePicUrl1;
    }

    public String getCertificatePicUrl2() {
        return certificatePicUrl2;
    }

    public void setCertificatePicUrl2(String certificatePicUrl2) {
        this.certificatePicUrl2 = certificatePicUrl2;
    }

    public String getCertificatePicUrl3() {
        return certificatePicUrl3;
    }

    public void setCertificatePicUrl3(String certificatePicUrl3) {
        this.certificatePicUrl3 = certificatePicUrl3;
    }

    public String getCertificatePicUrl4() {
        return certificatePicUrl4;
    }

    public void setCertificatePicUrl4(String certificatePicUrl4) {
        this.certificatePicUrl4 = certificatePicUrl4;
    }

    public String getCertificatePicUrl5() {
        return certificatePicUrl5;
    }

    public void setCertificatePicUrl5(String certificatePicUrl5) {
        this.certificatePicUrl5 = certificatePicUrl5;
    }

    public String getCoOrderDate() {
        return coOrderDate;
    }

    public void setCoOrderDate(String coOrderDate) {
        this.coOrderDate = coOrderDate;
    }

    /**
     * Returns the list reference itself, so changes made through it alter this bean's list; it is
     * null until setCoOrderDetailVos is called.
     */
    public List<OrderSubItemBean> getCoOrderDetailVos() {
        return coOrderDetailVos;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller's later changes to it show up
     * here.
     */
    public void setCoOrderDetailVos(List<OrderSubItemBean> coOrderDetailVos) {
        this.coOrderDetailVos = coOrderDetailVos;
    }

    public Long getCoSubOrderId() {
        return coSubOrderId;
    }

    public void setCoSubOrderId(Long coSubOrderId) {
        this.coSubOrderId = coSubOrderId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Boxed code value returned as set, and the class never checks it against a range or named set
     * of values.
     */
    public Integer getDutyBelong() {
        return dutyBelong;
    }

    public void setDutyBelong(Integer dutyBelong) {
        this.dutyBelong = dutyBelong;
    }

    /**
     * Boxed flag, null until set, and not interpreted here.
     */
    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public String getLastExplain() {
        return lastExplain;
    }

    public void setLastExplain(String lastExplain) {
        this.lastExplain = lastExplain;
    }

    public String getMcCustomerId() {
        return mcCustomerId;
    }

    public void setMcCustomerId(String mcCustomerId) {
        this.mcCustomerId = mcCustomerId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMsShopId() {
        return msShopId;
    }

    public void setMsShopId(String msShopId) {
        this.msShopId = msShopId;
    }

    /**
     * Boxed code. Comparing two such Integer values with == compares references, so use equals or
     * unbox before comparing.
     */
    public Integer getQuestionType() {
        return questionType;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }

    public Integer getSellerAction() {
        return sellerAction;
    }

    public void setSellerAction(Integer sellerAction) {
        this.sellerAction = sellerAction;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Boxes the primitive status, so the result is never null, and an unset bean reads 0.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returned exactly as set, without the division by 100 that getBond applies.
     */
    public Integer getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(Integer realAmount) {
        this.realAmount = realAmount;
    }
}
