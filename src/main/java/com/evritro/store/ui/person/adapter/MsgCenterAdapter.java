/*
 * Binds message entries to rows that show an unread dot, a title and a formatted receipt time, and
 * opens the detail screen for a message on tap. The base adapter builds each MsgViewHolder from
 * the inflated row, and its constructor binds the views through ButterKnife before convert fills
 * them. Taps go through the listener attached in convert, which sends id and type; onItemClick is
 * a second path that starts the same screen with the id only.
 */
package com.evritro.store.ui.person.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.personal.msg.MessageBean;
import com.evritro.store.ui.person.MsgDetailsActivity;
import com.evritro.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MsgCenterAdapter extends BaseQuickAdapter<MessageBean, MsgCenterAdapter.MsgViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public MsgCenterAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.adapter_msg_center, data);
    }

    @Override
    protected void convert(MsgViewHolder helper, final MessageBean item) {
        // Only isRead 0 shows the dot; 1 and any other value hide it, so a row recycled from an
        // unread item is reset.
        if (item.getIsRead() == 0) {
            helper.tvNotice.setVisibility(View.VISIBLE);
        } else if (item.getIsRead() == 1) {
            helper.tvNotice.setVisibility(View.GONE);
        } else {
            helper.tvNotice.setVisibility(View.GONE);
        }
        helper.tvTitle.setText(item.getMessageMainTitle());
        helper.tvDateTime.setText(DateUtils.formatTimestamp(item.getReceiptTime(), "yyyy-MM-dd HH:mm"));
        helper.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured item is the one from the latest bind, because the listener is
                // replaced each time this recycled row is bound.
                MessageBean bean = item;
                Intent tent = new Intent();
                tent.putExtra("msSellerMessageId", bean.getMsSellerMessageId());
                tent.putExtra("type",bean.getMessageType());
                tent.setClass(mContext,MsgDetailsActivity.class);
                mContext.startActivity(tent);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The position is used directly as an index into getData().
        MessageBean item = getData().get(i);
        Intent tent = new Intent();
        tent.putExtra("msSellerMessageId", item.getMsSellerMessageId());
        tent.setClass(mContext,MsgDetailsActivity.class);
        mContext.startActivity(tent);
    }

    public static class MsgViewHolder extends BaseViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;
        @BindView(R.id.tv_notice)
        TextView tvNotice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.tv_next)
        TextView tvNext;
        public MsgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
