/*
 * Binds statement records into adapter_business_statics_order rows. Each row shows an order number
 * placed into a string resource, a submit time, and an amount whose sign, caption and colour
 * depend on the record type. Type 1 is shown as income in green with a plus sign, and type 2 as a
 * refund in red with a minus sign.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evritro.store.R;
import com.evritro.store.model.personal.statistics.StatisticsBean2;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.StringResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessStatisticsAdapter extends BaseQuickAdapter<StatisticsBean2.RecordsBean, BaseViewHolder> {
    public BusinessStatisticsAdapter(@Nullable List data) {
        super(R.layout.adapter_business_statics_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatisticsBean2.RecordsBean item) {
        holder.setText(R.id.tv_number, StringResUtils.getStringWithArg(mContext, R.string.business_order_number2,
                item.getCoSubOrderId()));
        // An empty or null submit time shows four dashes instead of being passed to the date
        // formatter.
        if (TextUtils.isEmpty(item.getSubmitTime())) {
            holder.setText(R.id.tv_time, "----");
        } else {
            holder.setText(R.id.tv_time, DateUtils.formatDateTime(item.getSubmitTime()));
        }
        // Only types 1 and 2 write the price and caption views. For example, a type 2 record shows
        // a minus sign followed by PriceUtils' yuan formatting of its amount.
        if (item.getTypes() == 1) {
            holder.setText(R.id.tv_order_price, "+" + PriceUtils.formatYuanChinese(item.getAmount()));
            holder.setText(R.id.tv_price_explain, R.string.business_income);
            holder.setTextColor(R.id.tv_order_price, mContext.getResources().getColor(R.color.color_43C44C));
            holder.setTextColor(R.id.tv_price_explain, mContext.getResources().getColor(R.color.color_43C44C));
        } else if (item.getTypes() == 2) {
            holder.setText(R.id.tv_order_price, "-" + PriceUtils.formatYuanChinese(item.getAmount()));
            holder.setText(R.id.tv_price_explain, R.string.business_refund);
            holder.setTextColor(R.id.tv_order_price, mContext.getResources().getColor(R.color.color_FF6064));
            holder.setTextColor(R.id.tv_price_explain, mContext.getResources().getColor(R.color.color_FF6064));
        }
    }

}
