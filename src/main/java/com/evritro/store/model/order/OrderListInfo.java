/*
 * One page of orders: a records list, a boxed total that may be null, and the condition block, all
 * with Lombok accessors.
 */
package com.evritro.store.model.order;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 订单分页列表 (obtainList)
 */
@Getter
@Setter
public class OrderListInfo implements Serializable {
    List<OrderBean> records;
    Integer total;
    OrderConditionBean condition;
}
