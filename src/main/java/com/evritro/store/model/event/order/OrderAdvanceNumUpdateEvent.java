package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

/**
 * 通知订单列表刷新预售数量
 */
@Getter
@Setter
public class OrderAdvanceNumUpdateEvent extends RxPlaceholder {
}
