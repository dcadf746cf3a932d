/*
 * ProductCallback with both methods left empty, so a caller can subclass it and override only the
 * callback it needs.
 */
package com.evritro.store.ui.home.callback;

import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;

public class ProductCallbackAdapter implements ProductCallback {

    @Override
    public void onTemplateLoaded(ProductTemplateDetailsBean template) {
        // NOOP
    }

    @Override
    public void onProductLoaded(ProductBean product) {
        // NOOP
    }

}
