/*
 * Card, identity and reserved-mobile fields plus objectId. isBind reads 0 until it is set, and
 * verificationCode stays null until it is set.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 绑定银行卡 isBind: 0 新卡
 */
@Getter
@Setter
public class UploadBankCardBean implements Serializable {
    String cardNumber;
    String certificateNumber;
    String realName;
    String reserveMobile;
    String objectId;
    int isBind;
    /** 预留手机号收到的验证码(CertificateTongCodeActivity 绑卡时带上) */
    String verificationCode;
}
