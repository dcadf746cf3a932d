/*
 * Binds BailBean records into item_bail rows that show a type label, a signed amount and a
 * formatted change time, and makes some rows open a detail screen when tapped. convert first
 * applies the defaults most types share: the arrow is visible and the amount has a minus prefix.
 * The switch on launchType then sets the label and, for a few types, overrides the sign and the
 * arrow. The click listener switches on the same launchType to choose the detail screen and the
 * extra key that carries the record's objId.
 */
package com.evritro.store.ui.person.adapter;

import android.content.Intent;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.model.personal.complain.BailBean;
import com.evritro.store.ui.person.complain.ComplainDetailsActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BailAdapter extends BaseQuickAdapter<BailBean, BaseViewHolder> {
    /**
     * 1用户差评 扣除保证金、跳转至用户差评详情
     * 2骑士投诉 扣除保证金、跳转至投诉详情
     * 3用户投诉 扣除保证金、跳转至投诉详情
     * 4分销账户划账 增加保证金、无
     * 5市场站长代扣-用户差评 扣除保证金、跳转至用户差评详情
     * 6市场站长代扣-骑士投诉 扣除保证金、跳转至投诉详情
     * 7市场站长代扣-用户投诉 扣除保证金、跳转至投诉详情
     * 8缺货扣除配送费 扣除保证金、无
     * 9代扣-缺货扣除配送费 扣除保证金、无
     */

    public BailAdapter(List<BailBean> data) {
        super(R.layout.item_bail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BailBean item) {
        // The defaults are applied again on every bind because view holders are reused; without
        // this, a row last bound to type 4 would keep its hidden arrow and plus sign. For example,
        // a changeValue of 20 shows as -20 for every type except 4.
        holder.getView(R.id.tv_arrow).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_changeValue, "-" + item.getChangeValue());
        switch (item.getLaunchType()) {
            case 1:
                holder.setText(R.id.tv_complain_type, "用户差评");
                break;
            case 2:
                holder.setText(R.id.tv_complain_type, "骑士投诉");
                break;
            case 3:
                holder.setText(R.id.tv_complain_type, "用户投诉");
                break;
            // Type 4 is the only case that adds to the balance, so it swaps the minus for a plus.
            // It also hides the arrow, since the click switch does nothing for it.
            case 4:
                holder.setText(R.id.tv_complain_type, "分销账户划账");
                holder.getView(R.id.tv_arrow).setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_changeValue, "+" + item.getChangeValue());
                break;
            case 5:
                holder.setText(R.id.tv_complain_type, "市场站长代扣-用户差评");
                break;
            case 6:
                holder.setText(R.id.tv_complain_type, "市场站长代扣-骑士投诉");
                break;
            case 7:
                holder.setText(R.id.tv_complain_type, "市场站长代扣-用户投诉");
                break;
            // Types 8 and 9 remain deductions, but they hide the arrow because the click switch
            // has no case for them.
            case 8:
                holder.getView(R.id.tv_arrow).setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_complain_type, "缺货扣除配送费");
                break;
            case 9:
                holder.getView(R.id.tv_arrow).setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_complain_type, "代扣-缺货扣除配送费");
                break;
            default:
                break;
        }

        holder.setText(R.id.tv_complain_penalty, DateUtils.formatDateTime(item.getChangedAt()));
        holder.setOnClickListener(R.id.root_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The type is read at click time from the item captured when the row was bound.
                // Types 1 and 5 send objId under rkShopId, and types 2, 3, 6 and 7 send it under
                // ptComplaintId. Every other type starts nothing.
                switch (item.getLaunchType()){
                    case 1:
                    case 5:
                        intent.putExtra("rkShopId", item.getObjId());
                        intent.setClass(mContext, NegativeEvalDetailsActivity.class);
                        mContext.startActivity(intent);
                        break;

                    case 2:
                    case 3:
                    case 6:
                    case 7:
                        intent.putExtra("ptComplaintId", item.getObjId());
                        intent.setClass(mContext, ComplainDetailsActivity.class);
                        mContext.startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });
    }
}
