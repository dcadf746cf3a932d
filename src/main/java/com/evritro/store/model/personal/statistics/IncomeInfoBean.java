/*
 * Describes one income entry: shopName, headUrl, userType, createTime, arrivtedTime and the int
 * acquiredCash, all read and written through Lombok accessors.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 收益详情
 */
@Getter
@Setter
public class IncomeInfoBean implements Serializable {
    String shopName;
    String headUrl;
    int userType;
    String createTime;
    String arrivtedTime;
    int acquiredCash;
}
