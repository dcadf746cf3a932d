/*
 * Binds second-level profit records with the same row layout as the first-level adapter: avatar,
 * shop name, invite date, user-type label and either an amount or a no-order note. convert fills
 * the view fields for the current row, and setCashData then reads them. So setCashData must run
 * after convert's lookups for that same row.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.personal.ProfitBean;
import com.evritro.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ProfitLevelTwoAdapter extends BaseQuickAdapter<ProfitBean.LevelTwoPageBean.RecordsBean, BaseViewHolder> {

    TextView mTvWeightUnit;
    LinearLayout mLlContent;
    TextView acquiredCash;

    private LinearLayout mLlMore;
    private SimpleDraweeView sdv;
    private TextView shopName;
    private TextView label;
    private TextView batch;


    private OnInviteClickListener mClickListener;

    public ProfitLevelTwoAdapter(@Nullable List<ProfitBean.LevelTwoPageBean.RecordsBean> data) {
        super(R.layout.item_profit2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProfitBean.LevelTwoPageBean.RecordsBean item) {

        sdv = holder.getView(R.id.sdv);
        shopName = holder.getView(R.id.shop_name);
        batch = holder.getView(R.id.batch);
        acquiredCash = holder.getView(R.id.acquired_ash);
        label = holder.getView(R.id.label);

        // A null or empty creation time shows three dashes; otherwise the formatted date gets the
        // fixed suffix.
        holder.setText(R.id.createTime, TextUtils.isEmpty(item.getCreateTime()) ? "---" : DateUtils.formatDateOnly(item.getCreateTime()) + "受邀");
        shopName.setText(item.getShopName());
        sdv.setImageURI(item.getHeadUrl());
        // Type 3 shows the label and fixed text and shows and fills batch.
        if (item.getUserType() == 3) {
            //商家
            acquiredCash.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
            label.setText("商家");
            acquiredCash.setText("已成功入驻平台");
            batch.setVisibility(View.VISIBLE);
            // The amount goes in by plain string conversion, without PriceUtils, so it appears as
            // Java prints the number; for example, 12.5 stays 12.5.
            batch.setText(mContext.getResources().getString(R.string.profit_detail_cash2, item.getAcquiredCash() + ""));
        } else if (item.getUserType() == 2) {
            label.setVisibility(View.VISIBLE);
            label.setText("PLUS");
            setCashData(item);
        } else if (item.getUserType() == 8) {
            label.setVisibility(View.VISIBLE);
            label.setText("会员");
            setCashData(item);
        } else if (item.getUserType() == 1) {
            label.setText("普通");
            setCashData(item);
        }
    }

    private void setCashData(ProfitBean.LevelTwoPageBean.RecordsBean item) {
        // Exactly zero shows the no-order note and hides batch; any other amount hides the note
        // and shows batch.
        if (item.getAcquiredCash() == 0.0f) {
            acquiredCash.setVisibility(View.VISIBLE);
            acquiredCash.setText("TA还没下单");
            batch.setVisibility(View.GONE);
        } else {
            acquiredCash.setVisibility(View.GONE);
            batch.setVisibility(View.VISIBLE);
            batch.setText(mContext.getResources().getString(R.string.profit_detail_cash2, item.getAcquiredCash() + ""));
        }
    }

    //接口回调
    public interface OnInviteClickListener {
        void onMoreClick(int position);
    }

    //暴露设置的方法
    public void setOnInviteClickListener(OnInviteClickListener listener) {
        this.mClickListener = listener;
    }
}
