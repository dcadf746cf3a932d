/*
 * Paged statement data whose rows sit in records.
 */
package com.evritro.store.model.personal;

import com.evritro.store.utils.a.PagingLoader;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 账单流水分页 (与经营统计同一路由，列表在 records)
 */
@Getter
@Setter
public class SerialsBean implements Serializable, PagingLoader.PageResult<SerialsBean.RecordsBean> {
    List<RecordsBean> records;

    /**
     * getList returns the records list itself, so the page result and records are the same object.
     * A null records gives a null list.
     */
    @Override
    public List<RecordsBean> getList() {
        return records;
    }

    @Getter
    @Setter
    public static class RecordsBean implements Serializable {
        /**
         * In each row the order id is a String while the amount is a long.
         */
        String coSubOrderId;
        long amount;
        String submitTime;
        int types;
    }
}
