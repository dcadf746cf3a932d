/*
 * Carries a withdrawal account's details: the holder's name, account or bank card number, id
 * number, bank icon, fee figures, card type and balance. Each private field has a getter and
 * setter that pass the value through unchanged, except balance, whose getter divides by 100.
 * Unlike the after-sale and personal beans, it does not implement Serializable.
 */
package com.evritro.store.model.personal;

/**
 * 支付宝信息
 */
public class AlipayInfoBean {

    private String abbreviation;

    //交易姓名
    private String realName;

    //交易账号
    private String sellerMobileno;

    //身份证号码
    private String certificateNumber;

    /**
     * An int with no scaling, so getLimitFee returns exactly what was set, unlike getBalance.
     */
    private int limitFee;

    //手续费率
    private String serviceChargeRate;

    //费率
    private float rate;

    //余额(账户可提现收益)
    private float balance;

    //对应的银行图标
    private String bankIconUrl;

    //交易账号(银行卡号)
    private String cardNumber;

    //银行卡类型
    private int type;

    /**
     * The rate is held twice: here as text and in the float rate field. Neither is derived from
     * the other here, so both have to be set separately.
     */
    public String getServiceChargeRate() {
        return serviceChargeRate;
    }

    public void setServiceChargeRate(String serviceChargeRate) {
        this.serviceChargeRate = serviceChargeRate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSellerMobileno() {
        return sellerMobileno;
    }

    public void setSellerMobileno(String sellerMobileno) {
        this.sellerMobileno = sellerMobileno;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public int getLimitFee() {
        return limitFee;
    }

    public void setLimitFee(int limitFee) {
        this.limitFee = limitFee;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Divides by 100 on each read, so a stored 3050 returns 30.5, while setBalance stores its
     * argument undivided.
     */
    public float getBalance() {
        return balance / 100f;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public void setBankIconUrl(String bankIconUrl) {
        this.bankIconUrl = bankIconUrl;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Card type code returned as set, and its values are not interpreted in this class.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
