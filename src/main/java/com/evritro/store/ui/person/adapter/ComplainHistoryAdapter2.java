package com.evritro.store.ui.person.adapter;

import android.content.Intent;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.model.personal.complain.ComplainItemBean;
import com.evritro.store.ui.person.complain.ComplainDetailsActivity;
import com.evritro.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplainHistoryAdapter2 extends BaseQuickAdapter<ComplainItemBean, BaseViewHolder> {
    /**
     * Holds the date label of the row bound just before. A row shows a date header only when its
     * date differs from this value.
     */
    private String time = "time";
    private ComplainHistoryAdapterClickListener mClickListener;

    public ComplainHistoryAdapter2(List<ComplainItemBean> data) {
        super(R.layout.item_complain_history_child2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ComplainItemBean item) {
        // Here 3 is a user complaint, 2 a rider complaint and 1 a merchant complaint. Other codes
        // leave the label unchanged.
        switch (item.getLaunchType()) {
            case 3:
                holder.setText(R.id.tv_complain_type, "用户投诉");
                break;
            case 2:
                holder.setText(R.id.tv_complain_type, "骑士投诉");
                break;
            case 1:
                holder.setText(R.id.tv_complain_type, "商户投诉");
                break;
            default:
                break;
        }
        // An isRead value of 1 hides the unread marker. Any other value shows it.
        if (item.getIsRead() == 1) {
            holder.getView(R.id.tv_num).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        }
        // The first row always shows its date and restarts the comparison value.
        if (holder.getLayoutPosition() == 0) {
            holder.getView(R.id.tv_complain_team_date).setVisibility(View.VISIBLE);
            time = DateUtils.formatChineseDate(item.getCreatedAt());
            holder.setText(R.id.tv_complain_team_date, time);
        } else if (time.equals(DateUtils.formatChineseDate(item.getCreatedAt()))) {
            holder.getView(R.id.tv_complain_team_date).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_complain_team_date).setVisibility(View.VISIBLE);
            time = DateUtils.formatChineseDate(item.getCreatedAt());
            holder.setText(R.id.tv_complain_team_date, time);
        }
        holder.setText(R.id.tv_complain_penalty, item.getReason());
        holder.setText(R.id.tv_complain_time, DateUtils.formatMonthDay(item.getCreatedAt()));
        holder.setOnClickListener(R.id.root_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Marks the item read locally before opening the detail. The listener then lets
                // the host refresh the list so the marker goes away.
                item.setIsRead(1);
                intent.putExtra("ptComplaintId", item.getPtComplaintId());
                intent.setClass(mContext, ComplainDetailsActivity.class);
                mContext.startActivity(intent);
                if (mClickListener != null) {
                    mClickListener.onUpdateData();
                }
            }
        });
    }

    /**
     * 点击了跳转
     */
    public interface ComplainHistoryAdapterClickListener {
        void onUpdateData();
    }

    public void setComplainHistoryAdapterClickListener(ComplainHistoryAdapterClickListener clickListener) {
        this.mClickListener = clickListener;
    }
}
