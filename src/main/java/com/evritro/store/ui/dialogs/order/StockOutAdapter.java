/*
 * ListView adapter for the mark-stock-out dialog that shows each sub-item's product name and marks
 * stock-out items with a selected chooser and a visible label. Rows are reused through a
 * ViewHolder kept in the view tag. A tap on a row flips both the views and the bean's status
 * between STOCKOUT_FLAG and AMPLE_SUPPLY, writing straight into the list it was given, so the
 * owner reads the edits from that same list.
 */
package com.evritro.store.ui.dialogs.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.order.OrderSubItemBean;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;

import java.util.List;

public class StockOutAdapter extends BaseAdapter {
    /**
     * Held by reference; a null list makes getCount throw.
     */
    public List<OrderSubItemBean> orders;

    public Context context;

    public StockOutAdapter(Context context, List<OrderSubItemBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    public OrderSubItemBean getOrder(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means a fresh row; otherwise the holder stored as its tag is reused.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.adapter_order_stockout_choose, parent, false);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        OrderSubItemBean orderSubItemBean = orders.get(position);
        viewHolder.tvStockName.setText(orderSubItemBean.getProductName());
        if (OrderStockOutHelper.isStockOut(orderSubItemBean.getStatus())) {
            viewHolder.tvShow.setVisibility(View.VISIBLE);
            viewHolder.cbChoose.setSelected(true);
        } else {
            viewHolder.tvShow.setVisibility(View.GONE);
            viewHolder.cbChoose.setSelected(false);
        }
        // The listener is replaced on every bind, so a recycled row acts on its current position
        // and holder.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderSubItemBean orderSubItemBean = orders.get(position);
                // The toggle follows the chooser's selected state, which matches the bean because
                // getView set it from the status: tapping a stock-out row makes it AMPLE_SUPPLY
                // and hides its label.
                if (viewHolder.cbChoose.isSelected()) {
                    orderSubItemBean.setStatus(OrderStockOutHelper.AMPLE_SUPPLY);
                    viewHolder.cbChoose.setSelected(false);
                    viewHolder.tvShow.setVisibility(View.GONE);
                } else {
                    orderSubItemBean.setStatus(OrderStockOutHelper.STOCKOUT_FLAG);
                    viewHolder.cbChoose.setSelected(true);
                    viewHolder.tvShow.setVisibility(View.VISIBLE);
                }
            }
        });
        return contentView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_choose)
        TextView cbChoose;
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_show)
        TextView tvShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
