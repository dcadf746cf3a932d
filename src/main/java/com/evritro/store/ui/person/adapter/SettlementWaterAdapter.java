/*
 * Lists settlement bills with status text, amount and bill date, and opens the withdrawal serials
 * screen for a bill's date on tap. Status codes 1 to 3 choose the text colors.
 */
package com.evritro.store.ui.person.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.model.personal.statistics.SettleBillBean3;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSerialsActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 结算单流水
 */
public class SettlementWaterAdapter extends BaseQuickAdapter<SettleBillBean3.RecordsBean, BaseViewHolder> {

    /**
     * Statuses 1 and 2 share the red coloring, and 3 takes the dark text with a green amount.
     */
    public static final int UNPAY = 1;
    public static final int PAYING = 2;
    public static final int PAYED = 3;

    public SettlementWaterAdapter(@Nullable List<SettleBillBean3.RecordsBean> data) {
        super(R.layout.adapter_settlement_water, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SettleBillBean3.RecordsBean item) {
        // A status outside 1 to 3 sets no color, so the row keeps the colors of its layout or of
        // the item it showed before.
        if (UNPAY == item.getStatus() || PAYING == item.getStatus()) {
            holder.setText(R.id.tv_number, item.getStatusCnDescript());
            holder.setTextColor(R.id.tv_number, mContext.getResources().getColor(R.color.color_FF6064));
            holder.setTextColor(R.id.tv_order_price, mContext.getResources().getColor(R.color.color_FF6064));
        } else if (PAYED == item.getStatus()) {
            //成功提现
            holder.setText(R.id.tv_number, item.getStatusCnDescript());
            holder.setTextColor(R.id.tv_number, mContext.getResources().getColor(R.color.color_333333));
            holder.setTextColor(R.id.tv_order_price, mContext.getResources().getColor(R.color.color_43C44C));
        }
        // The status text is set again here for every status, so rows outside 1 to 3 also show
        // their description.
        holder.setText(R.id.tv_number, item.getStatusCnDescript());
        holder.setText(R.id.tv_order_price, String.format(mContext.getResources().getString(R.string.business_item_income_num), PriceUtils.formatFloatNoComma(item.getAmount())));
        holder.setText(R.id.tv_time, item.getBillDate());

        holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tent = new Intent();
                // Each hyphen in the bill date becomes a slash before it is passed as the date
                // extra.
                tent.putExtra("date", DateUtils.replaceText(item.getBillDate(), "-", "/"));
                tent.setClass(mContext, WithdrawalsSerialsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
                // Activity.
                tent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(tent);
            }
        });
    }
}
