/*
 * A nullable Integer business status, a list of time slots, date strings, one market time slot and
 * a date, all with Lombok accessors.
 */
package com.evritro.store.model.personal;

import com.evritro.store.model.stall.BusinessTimeBean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 营业状态与营业时间
 */
@Getter
@Setter
public class BusinessBean implements Serializable {
    Integer businessStatus;
    List<BusinessTimeBean> businessTimes;
    List<String> dates;
    BusinessTimeBean marketBusinessTime;
    String date;
}
