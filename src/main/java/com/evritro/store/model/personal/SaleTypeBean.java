/*
 * One filter option. The generated constructor takes categoryId, categoryName and selected, in
 * that order, and setSelected can change the choice later.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * 销售数据的筛选项 (日期/品类)
 */
@Getter
@Setter
@AllArgsConstructor
public class SaleTypeBean implements Serializable {
    int categoryId;
    String categoryName;
    boolean selected;
}
