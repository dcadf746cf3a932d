/*
 * The outer class has no fields and only scopes its nested types. RecordsBean groups log rows
 * under one time string. Each row holds a flow number, a float income, status and type codes, type
 * text and a withdrawal target code.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 收益账户流水
 */
@Getter
@Setter
public class AccountLogListBean implements Serializable {

    @Getter
    @Setter
    public static class RecordsBean implements Serializable {
        String time;
        List<AccountLogRespListBean> accountLogRespList;

        @Getter
        @Setter
        public static class AccountLogRespListBean implements Serializable {
            String flowSn;
            float income;
            int status;
            int type;
            String typeCnDescript;
            int withdrawTo;
        }
    }
}
