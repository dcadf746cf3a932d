/*
 * RecyclerView adapter built on BaseQuickAdapter for the stock-out dialog, inflating
 * item_stock_out for each row. Every holder is a StockOutHolder, which shows the product name and,
 * when the status counts as stock-out, shows the flag and selects the row. A tap only flips the
 * row's selected state and tells the listener the position and new state; updating the bean is
 * left to the listener.
 */
package com.evritro.store.ui.dialogs.order;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.order.OrderSubBean;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StockOutAdapter2 extends BaseQuickAdapter {

    private OnItemCheckListener listener;

    public StockOutAdapter2() {
        super(R.layout.item_stock_out);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be OrderSubBean; createBaseViewHolder makes every holder a StockOutHolder.
        bindItem((StockOutHolder) helper, (OrderSubBean) item);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new StockOutHolder(view);
    }

    protected void bindItem(StockOutHolder holder, OrderSubBean orderSubBean) {
        holder.bind(orderSubBean);
    }


    /**
     * Inner rather than static, so each holder can reach its adapter's listener.
     */
    public class StockOutHolder extends BaseViewHolder {
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_stock_flag)
        TextView tvStockFlag;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
        StockOutAdapter2 adapter;

        public void bind(OrderSubBean orderSubBean) {
            tvStockName.setText(orderSubBean.getProductName());
            if (OrderStockOutHelper.isStockOut(orderSubBean.getStatus())) {
                tvStockFlag.setVisibility(View.VISIBLE);
                clItem.setSelected(true);
            } else {
                tvStockFlag.setVisibility(View.GONE);
                clItem.setSelected(false);
            }
            // Set on every bind; the handler reads the position at click time instead of capturing
            // it.
            clItem.setOnClickListener(view -> onItemClick(view));
        }

        void onItemClick(View view) {
            if (clItem.isSelected()) {
                clItem.setSelected(false);
            } else {
                clItem.setSelected(true);
            }
            // setListener must have been called before a row is tapped, or this dereferences null.
            // Example: tapping an unselected row at position 1 reports (1, true).
            adapter.listener.onItemChecked(getLayoutPosition(), clItem.isSelected());
        }

        protected StockOutHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            adapter = StockOutAdapter2.this;
        }


    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckListener {
        void onItemChecked(int position, boolean check);
    }
}
