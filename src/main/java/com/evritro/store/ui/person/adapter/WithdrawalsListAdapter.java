/*
 * Shows one row per withdrawal-list record: the bill date, a status label and, for types 0 to 2, a
 * type label with a signed, colored amount.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.Nullable;

import com.evritro.store.R;
import com.evritro.store.model.personal.WithDrawalsListBean;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawalsListAdapter extends BaseQuickAdapter<WithDrawalsListBean.RecordsBean, BaseViewHolder> {

    public WithdrawalsListAdapter(@Nullable List<WithDrawalsListBean.RecordsBean> data) {
        super(R.layout.item_withdrawals_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawalsListBean.RecordsBean item) {
        helper.setText(R.id.time, item.getBillDate());
        // Statuses 0 and 1 both read as processing, 2 leaves the status blank, and every other
        // value reads as failed.
        if (item.getStatus() == 0 || item.getStatus() == 1) {
            helper.setText(R.id.status, "处理中");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.status, "");
        } else {
            helper.setText(R.id.status, "失败");
        }

        // Types 0 and 1 show as business income with a plus sign in green; type 2 shows as a
        // withdrawal with a minus sign in red.
        if (item.getType() == 0 || item.getType() == 1) {
            helper.setText(R.id.type, "营业收益");
            // The amount is stored in hundredths and shown with two decimals. For example, 1234 shows
            // "+12.34" and 100 shows "+1.00".
            helper.setText(R.id.price, "+" + PriceUtils.formatYuanNoSymbolLong(item.getAmount()));
            // getColor turns the color resource into a color value, because setTextColor takes a
            // color and not a resource id.
            helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.color_51AF39));
        } else if (item.getType() == 2) {
            helper.setText(R.id.type, "提现");
            helper.setText(R.id.price, "-" + PriceUtils.formatYuanNoSymbolLong(item.getAmount()));
            helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.color_FF6064));
        }


    }
}
