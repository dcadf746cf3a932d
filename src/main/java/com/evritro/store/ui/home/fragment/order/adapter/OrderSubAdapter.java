/*
 * Shows the sub items of one order inside a sender row: name, quantity text, price, an optional
 * product property line and a stock-out label per item, on alternating row backgrounds.
 */
package com.evritro.store.ui.home.fragment.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.order.OrderSubBean;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.StringResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderSubAdapter extends BaseQuickAdapter<OrderSubBean, BaseViewHolder> {

    public OrderSubAdapter() {
        super(R.layout.item_order_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSubBean orderSubBean) {
        // Even layout positions get color_FAFAFA and odd ones white, so position 0 uses
        // color_FAFAFA and position 1 white.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.getView(R.id.cl_order).setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA));
        } else {
            helper.getView(R.id.cl_order).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv_name, orderSubBean.getProductName());
        helper.setText(R.id.tv_weight, StringResUtils.getStringWithStrIntArgs(mContext, R.string.order_item_kg_quot, orderSubBean.getNames(), orderSubBean.getUnit()));
        // The amount must be non-null, since longValue is called on it before formatting with a
        // currency symbol.
        helper.setText(R.id.tv_price, PriceUtils.formatYuanSymbolLong(orderSubBean.getAmount().longValue()));
        String productProperty = orderSubBean.getProductProperty();
        // A null or empty property hides the extra line; otherwise it is shown and filled, so a
        // reused view never keeps an earlier item's text.
        if (TextUtils.isEmpty(productProperty)) {
            helper.getView(R.id.tv_additional).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_additional).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_additional, productProperty);
        }
        if (OrderStockOutHelper.isStockOut(orderSubBean.getStatus())) {
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_status)).setText(R.string.order_stockout);
        } else {
            // INVISIBLE rather than GONE keeps the status slot's space whether or not the item is
            // out of stock.
            helper.getView(R.id.tv_status).setVisibility(View.INVISIBLE);
        }
    }
}
