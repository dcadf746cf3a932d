/*
 * Adapts a list of sub item beans to an Android BaseAdapter, inflating adapter_order_subitem rows
 * and keeping their looked-up views in a ViewHolder stored as the row's tag. getView reuses a
 * passed-in row when there is one, then rewrites every varying view, so nothing from the previous
 * item remains. The list is kept as given, and count, items and row content are read from it on
 * each call.
 */
package com.evritro.store.ui.home.fragment.order.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.StringResUtils;

import java.util.List;

public class OrderSubItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed, not copied; a null list makes getCount throw.
     */
    private List<OrderSubItemBean> mDatas;

    public OrderSubItemAdapter(Context context, List<OrderSubItemBean> list) {
        mContext = context;
        mDatas = list;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public OrderSubItemBean getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Passing the parent with attachToRoot false gives the row correct layout params
            // without adding it to the parent here.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_subitem, viewGroup, false);
            holder = new ViewHolder(view);
            // Storing the holder as the tag lets a reused row skip the view lookups in the else
            // branch.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Alternate row background by position, also for recycled views
        if (i % 2 == 0) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA));
        } else {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        OrderSubItemBean bean = mDatas.get(i);
        holder.tvName.setText(bean.getProductName());
        holder.tvKgQuot.setText(StringResUtils.getStringWithStrIntArgs(mContext, R.string.order_item_kg_quot, bean.getNames(), bean.getUnit()));
        // The amount must be non-null, since longValue is called on it.
        holder.tvPrice.setText(PriceUtils.formatYuanSymbolLong(bean.getAmount().longValue()));
        // The whole additional block is hidden when the property is null or empty, not just its
        // text.
        if (TextUtils.isEmpty(bean.getProductProperty())) {
            holder.llAdditional.setVisibility(View.GONE);
        } else {
            holder.llAdditional.setVisibility(View.VISIBLE);
            holder.tvAdditionalRemark.setText(bean.getProductProperty());
        }
        // An out-of-stock item shows the label and makes vButtom INVISIBLE; otherwise the label is
        // INVISIBLE and vButtom visible, so both keep their space either way.
        if (OrderStockOutHelper.isStockOut(bean.getStatus())) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(R.string.order_stockout);
            holder.vButtom.setVisibility(View.INVISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.INVISIBLE);
            holder.vButtom.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Static, so it holds no reference to the adapter; its fields are filled by ButterKnife.bind
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView tvName;
        @BindView(R.id.kg_quot)
        TextView tvKgQuot;
        @BindView(R.id.additional)
        TextView tvAdditionalRemark;
        @BindView(R.id.price)
        TextView tvPrice;
        @BindView(R.id.ll_additional)
        View llAdditional;
        @BindView(R.id.v_buttom)
        View vButtom;
        @BindView(R.id.status)
        TextView tvStatus;

        ViewHolder(View view) {
            // The row must contain all seven bound ids, or binding throws and no holder is
            // created.
            ButterKnife.bind(this, view);
        }
    }
}
