/*
 * Pairs a cityName with a mobileno string.
 */
package com.evritro.store.model.start;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 招商电话
 */
@Getter
@Setter
public class InvestmentBean implements Serializable {
    String cityName;
    String mobileno;
}
