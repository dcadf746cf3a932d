package com.evritro.store.ui.home.callback;

import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.start.SpAttrsBean;

import java.util.List;

/**
 * Receives spec screen events: a refresh request, the full attribute set and the category list.
 */
public interface SpecCallback {

    /**
     * 刷新页面
     */
    void onRefresh();

    /**
     * 传递所有属性
     *
     * @param specAttrs 所有属性
     */
    void onAttrsLoaded(SpAttrsBean specAttrs);

    /**
     * 分类列表
     *
     * @param categories 分类列表
     */
    void onCategoriesLoaded(List<SpCategoryBean> categories);
}
