/*
 * Carries a seller account's mobile number, seller and shop ids, token, alipay account and name,
 * apply status, temporary-login flag, apply id and permission type. It is Serializable, so the
 * whole account can be stored or passed as one object.
 */
package com.evritro.store.model.personal.account;

import java.io.Serializable;

public class AccountBean implements Serializable {

    /**
     * alipayName : admin
     * applyStatus : 0
     * isTempLogin : 0
     * msSellerApplyId : 1
     */

    String mobileno;
    /**
     * Fields have no access modifier, so classes in this package can read and write them directly
     * without going through the setters.
     */
    String msSellerId;
    String msShopId;
    String token;
    String alipayAccount;
    String alipayName;
    /**
     * applyStatus, isTempLogin and msSellerApplyId are boxed Integer, so they read as null when
     * absent instead of 0; unboxing them into an int without a null check throws
     * NullPointerException.
     */
    Integer applyStatus;
    Integer isTempLogin;
    Integer msSellerApplyId;
    /**
     * Held as a String, not a number, so compare it with equals against "0", "1" or "2" rather
     * than with ==.
     */
    String types; //操作权限，0无，负责人是所有，工作人员是只对应 类型 （1或2）

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMsSellerId() {
        return msSellerId;
    }

    public void setMsSellerId(String msSellerId) {
        this.msSellerId = msSellerId;
    }

    public String getMsShopId() {
        return msShopId;
    }

    public void setMsShopId(String msShopId) {
        this.msShopId = msShopId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public Integer getIsTempLogin() {
        return isTempLogin;
    }

    public void setIsTempLogin(Integer isTempLogin) {
        this.isTempLogin = isTempLogin;
    }

    public Integer getMsSellerApplyId() {
        return msSellerApplyId;
    }

    public void setMsSellerApplyId(Integer msSellerApplyId) {
        this.msSellerApplyId = msSellerApplyId;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
