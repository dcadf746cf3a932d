/*
 * Request body holding a seller id, an int type and a list of long ids, with Lombok accessors.
 */
package com.evritro.store.model.order;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 呼叫骑手/标记缺货请求
 */
@Getter
@Setter
public class ReqOrderCallKinghtBean implements Serializable {
    String sellerId;
    int type;
    List<Long> goodIds;
}
