/*
 * Binds first-level profit records to rows showing avatar, shop name, invite date, a user-type
 * label and either an earned amount or a no-order note. convert looks up the row's views into
 * fields, and setCashData then reads those same fields. So setCashData is valid only right after
 * convert has assigned them for the same row.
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
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ProfitLevelOneAdapter extends BaseQuickAdapter<ProfitBean.LevelOnePageBean.RecordsBean, BaseViewHolder> {

    TextView mTvWeightUnit;
    LinearLayout mLlContent;
    TextView acquiredCash;

    private LinearLayout mLlMore;
    private SimpleDraweeView sdv;
    private TextView shopName;
    private TextView label;

    private TextView batch;

    private OnInviteClickListener mClickListener;

    public ProfitLevelOneAdapter(@Nullable List<ProfitBean.LevelOnePageBean.RecordsBean> data) {
        super(R.layout.item_profit2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProfitBean.LevelOnePageBean.RecordsBean item) {

        sdv = holder.getView(R.id.sdv);
        shopName = holder.getView(R.id.shop_name);
        batch = holder.getView(R.id.batch);
        acquiredCash = holder.getView(R.id.acquired_ash);
        label = holder.getView(R.id.label);

        // TextUtils.isEmpty treats null like empty, so a record without a creation time shows
        // three dashes instead of a formatted date.
        holder.setText(R.id.createTime, TextUtils.isEmpty(item.getCreateTime()) ? "---" : DateUtils.formatDateOnly(item.getCreateTime()) + "受邀");
        shopName.setText(item.getShopName());
        sdv.setImageURI(item.getHeadUrl());
        // Type 3 always shows the label and fixed text in acquiredCash. It fills batch and
        // makes batch visible.
        if (item.getUserType() == 3) {
            //商家
            acquiredCash.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
            label.setText("商家");
            acquiredCash.setText("已成功入驻平台");
            batch.setText(mContext.getResources().getString(R.string.profit_detail_cash2, PriceUtils.formatFloat(item.getAcquiredCash())));
            batch.setVisibility(View.VISIBLE);
        } else if (item.getUserType() == 2) {
            label.setText("PLUS");
            setCashData(item);
        } else if (item.getUserType() == 8) {
            label.setText("会员");
            setCashData(item);
        } else if (item.getUserType() == 1) {
            label.setText("普通");
            setCashData(item);
        }
    }

    private void setCashData(ProfitBean.LevelOnePageBean.RecordsBean item) {
        // Only an amount exactly equal to zero counts as no order; then the note shows and batch
        // hides, otherwise the note hides and batch shows the amount formatted by
        // PriceUtils.formatFloat.
        if (item.getAcquiredCash() == 0.0f) {
            acquiredCash.setVisibility(View.VISIBLE);
            acquiredCash.setText("TA还没下单");
            batch.setVisibility(View.GONE);
        } else {
            acquiredCash.setVisibility(View.GONE);
            batch.setVisibility(View.VISIBLE);
            batch.setText(mContext.getResources().getString(R.string.profit_detail_cash2, PriceUtils.formatFloat(item.getAcquiredCash())));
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
