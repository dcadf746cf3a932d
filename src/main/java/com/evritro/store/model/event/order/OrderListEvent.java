package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

/**
 * 订单列表页面刷新
 */
@Getter
@Setter
public class OrderListEvent extends RxPlaceholder {
}
