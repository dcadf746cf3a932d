/*
 * Request fields for one withdrawal, including an int cash amount and a verification code, set
 * through Lombok setters.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 提现请求
 */
@Getter
@Setter
public class BusinessAddDrawCashBean implements Serializable {
    int accountType;
    int cash;
    String currentId;
    String currentName;
    String thirdNo;
    String verificationCode;
    String flowSn;
    int tips;
}
