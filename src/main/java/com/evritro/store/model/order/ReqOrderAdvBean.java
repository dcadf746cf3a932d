/*
 * Request body with a seller id, an int type code and a list of long item ids.
 */
package com.evritro.store.model.order;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 取消订单请求 type: 1 预订单 2 缺货
 */
@Getter
@Setter
public class ReqOrderAdvBean implements Serializable {
    String sellerId;
    int type;
    List<Long> goodIds;
}
