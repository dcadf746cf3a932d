/*
 * Holds one page of results: a records list of IncomeBean plus the int current, pages and total
 * counters.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 收入列表分页
 */
@Getter
@Setter
public class IncomeListInfo implements Serializable {
    List<IncomeBean> records;
    int current;
    int pages;
    int total;
}
