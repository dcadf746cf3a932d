/*
 * Shows one row per serial record: a formatted serial number, the submit time, and, for types 0 to
 * 2, a type label and an amount whose text and color depend on the type. The serial number and
 * price texts come from string resources filled with format arguments, so their wording lives in
 * the resource files.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evritro.store.R;
import com.evritro.store.model.personal.SerialsBean;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawalsSerialsAdapter extends BaseQuickAdapter<SerialsBean.RecordsBean, BaseViewHolder> {

    public WithdrawalsSerialsAdapter(@Nullable List<SerialsBean.RecordsBean> data) {
        super(R.layout.item_withdrawals_serials, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialsBean.RecordsBean item) {

        // getString formats the withdrawals_serials resource with coSubOrderId as its argument.
        String sNum = mContext.getResources().getString(R.string.withdrawals_serials, item.getCoSubOrderId());
        helper.setText(R.id.serials_number, sNum);

        // An empty or null submit time shows three dashes and is never passed to the date
        // formatter.
        helper.setText(R.id.time, TextUtils.isEmpty(item.getSubmitTime()) ? "---" : DateUtils.formatDateTime(item.getSubmitTime()));

        // Types 0 and 1 count as income: the label and price are green, and the price is built
        // from withdrawals_serials_price1.
        if (item.getTypes() == 0 || item.getTypes() == 1) {
            helper.setText(R.id.type, "收入");
            String price = mContext.getResources().getString(R.string.withdrawals_serials_price1, PriceUtils.formatYuanNoSymbolLong(item.getAmount()));
            helper.setText(R.id.price, price);
            helper.setTextColor(R.id.type, mContext.getResources().getColor(R.color.color_51AF39));
            helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.color_51AF39));
        } else if (item.getTypes() == 2) {
            helper.setText(R.id.type, "退款");
            String price = mContext.getResources().getString(R.string.withdrawals_serials_price2, PriceUtils.formatYuanNoSymbolLong(item.getAmount()));
            helper.setText(R.id.price, price);
            helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.color_FF6064));
            helper.setTextColor(R.id.type, mContext.getResources().getColor(R.color.color_FF6064));
        }


    }
}
