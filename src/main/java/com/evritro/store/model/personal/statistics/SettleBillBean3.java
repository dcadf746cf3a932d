/*
 * The outer class has no fields of its own; each settlement row is a nested RecordsBean with a
 * bill date, an int amount, a status code and its description.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 结算流水
 */
@Getter
@Setter
public class SettleBillBean3 implements Serializable {

    @Getter
    @Setter
    public static class RecordsBean implements Serializable {
        String billDate;
        int amount;
        //1 未结算 2 结算中 3 已结算;
        int status;
        String statusCnDescript;
    }
}
