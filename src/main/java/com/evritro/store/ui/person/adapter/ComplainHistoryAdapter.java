/*
 * Sectioned complaint-history adapter: header entries show their header text using
 * item_complain_history_team, and all other entries use item_complain_history_child.
 */
package com.evritro.store.ui.person.adapter;

import com.evritro.store.R;
import com.evritro.store.model.personal.complain.ComplainDetailBean;
import com.evritro.store.model.personal.complain.ComplainItemBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplainHistoryAdapter extends BaseSectionQuickAdapter<ComplainDetailBean, BaseViewHolder> {
    public ComplainHistoryAdapter(List<ComplainDetailBean> data) {
        super(R.layout.item_complain_history_child, R.layout.item_complain_history_team, data);
    }

    /**
     * Maps a numeric complaint type to a label: 0 gives 用户投诉 and 1 gives 骑士投诉. Any other value,
     * including a negative one, gives 未知类型投诉.
     */
    public String getType(int type) {
        if (type == 0) {
            return "用户投诉";
        } else if (type == 1) {
            return "骑士投诉";
        } else {
            return "未知类型投诉";
        }
    }

    @Override
    protected void convertHead(BaseViewHolder holder, ComplainDetailBean item) {
        holder.setText(R.id.tv_complain_team_date, item.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, ComplainDetailBean item) {
        // Child entries carry their ComplainItemBean in the section wrapper's t field.
        ComplainItemBean itemBean = item.t;
    }
}
