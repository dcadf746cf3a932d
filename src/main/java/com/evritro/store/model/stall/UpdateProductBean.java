/*
 * Request body for status changes. SearchActivity fills productIds with a single id and sets
 * status, leaving spProductId and auditStatus at their defaults.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 批量修改商品状态 status: 1 在售 2 售罄 3 下架
 */
@Getter
@Setter
public class UpdateProductBean implements Serializable {
    List<String> productIds;
    int status;
    String spProductId;
    int auditStatus;
}
