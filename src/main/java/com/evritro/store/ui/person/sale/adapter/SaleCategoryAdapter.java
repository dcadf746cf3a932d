/*
 * Shows sale categories as item_type text tabs and keeps one of them marked as selected. A caller
 * passes the list and a position to selectCategory, which resets every selected flag and reloads
 * the adapter. Binding turns each flag into the view's selected state, and taps on the tab reach
 * the adapter's child-click listener.
 */
package com.evritro.store.ui.person.sale.adapter;

import com.evritro.store.R;
import com.evritro.store.model.personal.SaleTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleCategoryAdapter extends BaseQuickAdapter<SaleTypeBean, BaseViewHolder> {

    public SaleCategoryAdapter() {
        super(R.layout.item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleTypeBean item) {
        bindCategory(helper, item);
    }

    /**
     * Only index pos ends up selected; a pos outside 0..size-1 leaves every item unselected.
     * setNewData then makes this list the adapter's data, so every visible tab is bound again with
     * the new flags.
     */
    public void selectCategory(List<SaleTypeBean> data, int pos) {
        for (int i = 0; i < data.size(); i++) {
            if(i == pos){
                data.get(i).setSelected(true);
            }else{
                data.get(i).setSelected(false);
            }
        }
        this.setNewData(data);
    }

    protected void bindCategory(BaseViewHolder holder, SaleTypeBean dto) {

        holder.setText(R.id.tv_type, dto.getCategoryName());

        if (dto.isSelected()) {
            holder.getView(R.id.tv_type).setSelected(true);
        } else {
            holder.getView(R.id.tv_type).setSelected(false);
        }
        // The click is not handled here; it is reported through the adapter's item-child-click
        // listener with the row position.
        holder.addOnClickListener(R.id.tv_type);
    }

}
