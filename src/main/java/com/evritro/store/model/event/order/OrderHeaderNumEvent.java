package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

/**
 * 订单头部待处理数量ui更新通知
 */
@Getter
@Setter
public class OrderHeaderNumEvent extends RxPlaceholder {
}
