/*
 * Single-choice list of KinghtBean rows, each showing an avatar, a name and a select button. The
 * adapter holds the selection state: mRecordPosition is the chosen layout position, or -1 when
 * nothing is chosen, and mLastViewHolder is the holder that was selected. Tapping a row toggles
 * its own button, refreshes the previously selected row through notifyItemChanged, and reports the
 * change through OnKnightListener.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.personal.complain.KinghtBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ComplainKnightAdapter extends BaseQuickAdapter<KinghtBean, ComplainKnightAdapter.ViewHolder> {
    private ViewHolder mLastViewHolder;
    private int mRecordPosition = -1;
    private OnKnightListener mOnKnightListener;

    public ComplainKnightAdapter(@Nullable List data) {
        super(R.layout.adapter_complain_knight, data);
    }

    public void setOnKnightListener(OnKnightListener listener) {
        mOnKnightListener = listener;
    }

    @Override
    protected void convert(final ComplainKnightAdapter.ViewHolder holder, KinghtBean item) {
        holder.sdvIcon.setImageURI(item.getHeadUrl());
        holder.tvName.setText(item.getName());
        // Every bind first resets the button to unselected because holders are recycled. A row is
        // drawn as selected again only when its layout position matches mRecordPosition and a
        // holder is recorded.
        holder.btnSelect.setBackgroundResource(R.drawable.home_btn_bef);
        holder.btnSelect.setSelected(false);
        if (mRecordPosition == holder.getLayoutPosition() && mLastViewHolder != null) {
            holder.btnSelect.setBackgroundResource(R.drawable.home_btn_s);
            holder.btnSelect.setSelected(true);
        }

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.btnSelect.isSelected()) {
                    holder.btnSelect.setSelected(false);
                    holder.btnSelect.setBackgroundResource(R.drawable.home_btn_bef);
                    mRecordPosition = -1;
                    mLastViewHolder = null;
                    if (mOnKnightListener != null) {
                        mOnKnightListener.onNotSelected();
                    }
                } else {
                    holder.btnSelect.setSelected(true);
                    holder.btnSelect.setBackgroundResource(R.drawable.home_btn_s);
                    // The previous holder's selected flag is cleared directly, so a later tap on
                    // that row toggles correctly. notifyItemChanged on the old position runs
                    // before mRecordPosition moves, so when that row is rebound it sees the new
                    // position and is drawn unselected.
                    if (mLastViewHolder != null) {
                        mLastViewHolder.btnSelect.setSelected(false);
                    }
                    notifyItemChanged(mRecordPosition);
                    mRecordPosition = holder.getLayoutPosition();
                    mLastViewHolder = holder;
                    if (mOnKnightListener != null) {
                        // The listener receives the layout position that was just stored in
                        // mRecordPosition.
                        mOnKnightListener.onSelected(mRecordPosition);
                    }
                }
            }
        });
    }

    public interface OnKnightListener {
        void onSelected(int position);
        void onNotSelected();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.sdv_icon)
        SimpleDraweeView sdvIcon;
        @BindView(R.id.btn_select)
        TextView btnSelect;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
