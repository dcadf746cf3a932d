/*
 * Shows an account log in sections: the base class sends header entries to convertHead and all
 * others to convert. convert fills the type text, the signed income, a status text and an arrow
 * from the wrapped record t. A tap opens a profit detail screen for type 0 or a withdrawal
 * progress screen for type 1. mStatus and mImageView hold the views of the row bound last and are
 * fetched again on each bind.
 */
package com.evritro.store.ui.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.personal.AccountLogListBean;
import com.evritro.store.model.personal.ProfitListEntity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.invite.InviteWithdrawalsStepActivity;
import com.evritro.store.ui.person.invite.ProfitDetailActivity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProfitListAdapter extends BaseSectionQuickAdapter<ProfitListEntity, BaseViewHolder> {

    private TextView mStatus;
    private ImageView mImageView;

    Navigator navigator;

    public ProfitListAdapter(List data) {
        super(R.layout.item_profit_list, R.layout.item_profit_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProfitListEntity item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProfitListEntity item) {
        AccountLogListBean.RecordsBean.AccountLogRespListBean t = item.t;
        helper.setText(R.id.type, t.getTypeCnDescript());
        mStatus = helper.getView(R.id.status);
        mImageView = helper.getView(R.id.iv_arrow);
        // Types 0 and 6 prefix the income with a plus and all others with a minus, so an income of
        // 12.5 shows as +12.5 or -12.5.
        if (t.getType() == 0 || t.getType() == 6) {
            helper.setText(R.id.price, "+" + t.getIncome());
        } else {
            helper.setText(R.id.price, "-" + t.getIncome());
        }
        if (t.getType() == 1) {
            // The status appears only for type 1; INVISIBLE hides it but keeps its space in the
            // layout.
            mStatus.setVisibility(View.VISIBLE);
        } else {
            mStatus.setVisibility(View.INVISIBLE);
        }
        if (t.getType() == 2) {
            mImageView.setVisibility(View.INVISIBLE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
        }

        if (t.getStatus() == 1) {
            mStatus.setText("处理中");
            mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FCAC28));
        } else if (t.getStatus() == 2) {
            mStatus.setText("成功");
            mStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            mStatus.setText("失败");
            mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF6064));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only types 0 and 1 open a screen; taps on other types do nothing, although every
                // type except 2 still shows the arrow.
                if (item.t.getType() == 0) {
                    Intent intent = new Intent(mContext, ProfitDetailActivity.class);
                    intent.putExtra("flowSn", item.t.getFlowSn());
                    intent.putExtra("arrivtedCash", item.t.getIncome());
                    mContext.startActivity(intent);
                } else if (item.t.getType() == 1) {
                    Intent intent = new Intent(mContext, InviteWithdrawalsStepActivity.class);
                    intent.putExtra("changeType", item.t.getWithdrawTo());
                    intent.putExtra("flowSn", item.t.getFlowSn());
                    mContext.startActivity(intent);
                }

            }
        });

    }
}
