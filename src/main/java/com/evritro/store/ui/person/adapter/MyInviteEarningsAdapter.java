/*
 * Lists invite earnings ranked by row position: the first three rows get medal images, later rows
 * get a rank text, and one row can be replaced by a more entry that reports clicks to a registered
 * listener. The view fields hold the views of whichever row convert bound last and are fetched
 * again from the holder on every call.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.personal.InviteProfitBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyInviteEarningsAdapter extends BaseQuickAdapter<InviteProfitBean.ListBean, BaseViewHolder> {

    TextView mTvNum;
    LinearLayout mLlMore;
    LinearLayout mLlContent;
    TextView mTextView;
    SimpleDraweeView sdv;
    TextView shopName;
    TextView acquiredCash;

    TextView mTvWeightUnit;

    //事件回调监听
    private OnInviteClickListener mClickListener;
    public MyInviteEarningsAdapter(@Nullable List<InviteProfitBean.ListBean> data) {
        super(R.layout.item_my_invite, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, InviteProfitBean.ListBean item) {

        mLlMore = holder.getView(R.id.ll_more);
        mLlContent = holder.getView(R.id.ll_content);
        mTvNum = holder.getView(R.id.tv_num);
        shopName = holder.getView(R.id.shop_name);
        acquiredCash = holder.getView(R.id.acquired_ash);
        sdv = holder.getView(R.id.sdv);

        // The more entry appears only when the adapter counts over six items, the item's more flag
        // is 1 and the row is at layout position 3; with eight items and the flag set on the
        // fourth, that row hides its content.
        if (getItemCount() > 6 && item.getMore() == 1 && holder.getLayoutPosition() == 3){
            mLlMore.setVisibility(View.VISIBLE);
            mLlContent.setVisibility(View.GONE);
        } else {
            mLlMore.setVisibility(View.GONE);
            mLlContent.setVisibility(View.VISIBLE);
            shopName.setText(item.getShopName());
            // Acquired cash is divided by 100 before it fills invite_profit, so a stored 1500
            // shows as 15.
            acquiredCash.setText(mContext.getResources().getString(R.string.invite_profit, item.getAcquiredCash()/100));
            sdv.setImageURI(item.getHeadUrl());
            holder.setText(R.id.batch,mContext.getResources().getString(R.string.invite_batch, item.getBatch()));

            // Text and background are cleared first, because a recycled row may still carry a
            // medal or rank from its earlier item.
            mTvNum.setText("");
            mTvNum.setBackgroundResource(0);
            if (holder.getLayoutPosition() == 0) {
                mTvNum.setBackgroundResource(R.drawable.list_first_ic);
            } else if (holder.getLayoutPosition() == 1) {
                mTvNum.setBackgroundResource(R.drawable.list_second_ic);
            } else if (holder.getLayoutPosition() == 2) {
                mTvNum.setBackgroundResource(R.drawable.list_third_ic);
            } else {
                // Rows from position 3 on show the rank, or the literal name when the rank is null
                // or empty.
                mTvNum.setText(TextUtils.isEmpty(item.getRank())?"name":item.getRank());
            }
        }

        mLlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onMoreClick(holder.getLayoutPosition());
                }
            }
        });
    }

    //接口回调
    public interface OnInviteClickListener {
        void onMoreClick(int position);
    }

    //暴露设置的方法
    public void setOnInviteClickListener(OnInviteClickListener listener){
        this.mClickListener = listener;
    }
}
