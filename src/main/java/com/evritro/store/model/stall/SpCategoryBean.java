/*
 * Two-level category tree: each top category has an id, a name, a selected flag and a children
 * list of ChildrenBean. Each child repeats those three fields and nests no further, and its
 * selected flag defaults to false.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 二级商品品类
 */
@Getter
@Setter
public class SpCategoryBean implements Serializable {
    int categoryId;
    String categoryName;
    boolean selected;
    List<ChildrenBean> children;

    @Getter
    @Setter
    public static class ChildrenBean implements Serializable {
        int categoryId;
        String categoryName;
        boolean selected;
    }
}
