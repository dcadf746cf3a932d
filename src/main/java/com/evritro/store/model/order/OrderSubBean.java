/*
 * Serializable item row with Lombok accessors that can also be cloned.
 */
package com.evritro.store.model.order;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 配送订单商品项 (detailVos)，金额单位为分
 */
@Getter
@Setter
public class OrderSubBean implements Serializable, Cloneable {
    Long coOrderDetailId;
    String productName;
    //规格
    String names;
    //附加备注
    String productProperty;
    Long amount;
    int unit;
    //缺货标记
    Integer status;

    /**
     * super.clone makes a shallow copy. Every field is a primitive or an immutable type, so
     * setting a field on the copy leaves the original unchanged. The AssertionError cannot occur
     * because the class implements Cloneable.
     */
    @Override
    public OrderSubBean clone() {
        try {
            return (OrderSubBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
