/*
 * Lists a product's price specifications. Each row shows the unit name, a numbered label, the unit
 * amount with the adapter-wide unit, and the current price. convert sets these four texts and adds
 * no click handlers.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UpdateExhibiAdapter extends BaseQuickAdapter<ProductBean.ItemsBean, BaseViewHolder> {
    private String unit;

    /**
     * Starts at -1, a value no row position takes, so the first notifyAdapter call with a real
     * position always refreshes.
     */
    private int num = -1;

    private OnSearchClickListener onStallClickListener;

    public UpdateExhibiAdapter(@Nullable List<ProductBean.ItemsBean> data, String unit) {
        super(R.layout.update_product_price, data);
        this.unit = unit;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean.ItemsBean item) {
        holder.setText(R.id.tv_spec_name, item.getUnitName());
        // The label uses the 1-based position: the third row passes 3 to the stall_spec_name
        // format string.
        holder.setText(R.id.tv_num, mContext.getResources().getString(R.string.stall_spec_name, (holder.getAdapterPosition() + 1)));
        // The text is the item's unit formatted by PriceUtils, then "x", then the unit string
        // given to the constructor.
        holder.setText(R.id.tv_unit_desc, PriceUtils.formatFloat(item.getUnit()) + "x" + unit);
        // The price is printed with String.valueOf and no formatting, unlike the unit amount
        // above.
        holder.setText(R.id.tv_price, String.valueOf(item.getCurrentPrice()));
    }


    public void setOnStallClickListener(OnSearchClickListener onStallClickListener) {
        this.onStallClickListener = onStallClickListener;
    }

    public interface OnSearchClickListener {
        void yesClick(ProductBean bean);
    }

    /**
     * Stores pos and redraws every row only when pos differs from the stored position. Repeating
     * the same position does nothing.
     */
    private void notifyAdapter(int pos) {
        if (pos != num) {
            num = pos;
            notifyDataSetChanged();
        }
    }
}
