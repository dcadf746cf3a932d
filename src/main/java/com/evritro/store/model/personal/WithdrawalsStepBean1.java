/*
 * Progress of one withdrawal: status and change type codes, time strings, bank text and a float
 * service charge.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 提现进度
 */
@Getter
@Setter
public class WithdrawalsStepBean1 implements Serializable {
    int status;
    String createdAt;
    String expectTime;
    String arriveAt;
    String bankName;
    String bankCardNum;
    float serviceCharge;
    int changeType;
}
