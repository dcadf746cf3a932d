/*
 * Status and type as ints, plus start and end hour text, with Lombok accessors.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 修改营业状态/休息日期的结果
 */
@Getter
@Setter
public class BusinessRestBean implements Serializable {
    int businessStatus;
    String businessStartHour;
    String businessEndHour;
    int type;
}
