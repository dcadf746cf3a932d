/*
 * The outer class holds no fields. Only the nested RecordsBean carries data: an id, a type code,
 * bill date text, an int amount and a status.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 提现记录
 */
@Getter
@Setter
public class WithDrawalsListBean implements Serializable {

    @Getter
    @Setter
    public static class RecordsBean implements Serializable {
        String id;
        //1 账单 2 提现;
        int type;
        String billDate;
        int amount;
        int status;
    }
}
