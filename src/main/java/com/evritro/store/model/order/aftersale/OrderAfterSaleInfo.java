/*
 * One page of after-sale records with a boxed total, so the total can be null.
 */
package com.evritro.store.model.order.aftersale;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 售后分页列表
 */
@Getter
@Setter
public class OrderAfterSaleInfo implements Serializable {
    List<OrderAfterSaleBean> records;
    Integer total;
}
