/*
 * Lists markets by name, each with a checkbox, and checks only the row at selectedPosition.
 * setSelectedPosition moves the check and redraws every row.
 */
package com.evritro.store.ui.start.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.start.MarketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnterMaarketAdapter extends BaseQuickAdapter<MarketBean, BaseViewHolder>{

    private TextView nameView;
    private CheckBox checkBox;
    private LinearLayout layout;

    /**
     * The value -1 matches no row, so nothing is checked until a position is chosen.
     */
    private int selectedPosition = -1;


    @Override
    protected void convert(BaseViewHolder helper, MarketBean item) {
        bindItem(helper, item);
    }


    public EnterMaarketAdapter(@LayoutRes int layoutResId, @Nullable List<MarketBean> data) {
        super(layoutResId, data);
    }

    protected void bindItem(BaseViewHolder holder, MarketBean item) {
        nameView = holder.getView(R.id.tv_market_name);
        checkBox = holder.getView(R.id.cb_market);
        layout = holder.getView(R.id.ll_market);

        nameView.setText(item.getMarketName());

        // The checked state is set in both branches so that state left on recycled rows is
        // cleared.
        if (holder.getAdapterPosition() == selectedPosition) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, which unchecks the old choice and checks the new one;
     * moving from 2 to 5, for example, redraws both rows. Passing -1 clears the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
