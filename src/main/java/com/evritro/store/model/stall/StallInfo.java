/*
 * Aggregates msShopVo (a StallBean), the businessTimes list, a dates string list,
 * marketBusinessTime and printerName in one object.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 档口详情
 */
@Getter
@Setter
public class StallInfo implements Serializable {
    StallBean msShopVo;
    List<BusinessTimeBean> businessTimes;
    List<String> dates;
    BusinessTimeBean marketBusinessTime;
    String printerName;
}
