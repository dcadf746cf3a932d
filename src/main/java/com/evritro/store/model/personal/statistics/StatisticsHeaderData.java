/*
 * Flat set of int counters (sellerAllIncome, sellerIncome, balance, orderCount, custNum,
 * visitCount) plus the openTime string, with Lombok accessors.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 经营统计头部数据
 */
@Getter
@Setter
public class StatisticsHeaderData implements Serializable {
    int sellerAllIncome;
    int sellerIncome;
    int balance;
    int orderCount;
    int custNum;
    int visitCount;
    String openTime;
}
