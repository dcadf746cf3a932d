/*
 * Wraps only a records list of ProductBean items, with Lombok accessors.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 推荐商品
 */
@Getter
@Setter
public class RecommendProductBean implements Serializable {
    List<ProductBean> records;
}
