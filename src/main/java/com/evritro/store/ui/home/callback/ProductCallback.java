/*
 * Callback that receives a loaded product template details bean and a loaded product bean, one
 * method for each.
 */
package com.evritro.store.ui.home.callback;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;

public interface ProductCallback {

    /**
     * 回传模板数据
     */
    void onTemplateLoaded(ProductTemplateDetailsBean template);

    /**
     * 回传商品数据
     */
    void onProductLoaded(ProductBean product);
}
