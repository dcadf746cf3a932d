/*
 * The outer type carries no fields; each order row is a nested RecordsBean with a sub-order id, an
 * int amount, a submit time and the types code.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 经营统计订单
 */
@Getter
@Setter
public class StatisticsBean2 implements Serializable {

    @Getter
    @Setter
    public static class RecordsBean implements Serializable {
        String coSubOrderId;
        int amount;
        String submitTime;
        //1 收入 2 退款;
        int types;
    }
}
