/*
 * Fills each row of the update-price dialog with an item's current price in an editable field and
 * its unit name next to it.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.EditText;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StallUpdatePriceAdapter extends BaseQuickAdapter<ProductBean.ItemsBean, BaseViewHolder> {
    /**
     * Overwritten on every convert() call, so it holds only the last row's field.
     */
    private EditText mEtprice;

    public StallUpdatePriceAdapter(@Nullable List<ProductBean.ItemsBean> datas) {
        super(R.layout.item_dialog_update_price, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.ItemsBean item) {
        mEtprice =  helper.getView(R.id.tv_product_price);
        // Price is stored in hundredths; show it without a trailing ".0"
        String s = "" + (Double.valueOf(item.getCurrentPrice()) / 100);
        // For example, 1250 becomes "12.5" and stays as is, while 1200 becomes "12.0" and is
        // trimmed to "12".
        if (s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        mEtprice.setText(s);
        // Places the cursor after the last character so typing continues from the end of the
        // price.
        mEtprice.setSelection(s.length());
        helper.setText(R.id.tv_update, item.getUnitName());
    }
}
