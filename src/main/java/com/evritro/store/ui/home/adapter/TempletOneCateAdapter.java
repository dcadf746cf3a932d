/*
 * Shows first-level category names as a selectable list. Each row's text view takes its selected
 * state from the item's flag, and a tap anywhere on the row sends the row's adapter position to an
 * optional listener. The adapter never changes the selected flag itself.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.SpCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TempletOneCateAdapter extends BaseQuickAdapter<SpCategoryBean, BaseViewHolder> {

    private TextView tvConfirm;


    private OnOneClickListener listener;

    public TempletOneCateAdapter(@Nullable List<SpCategoryBean> data) {
        super(R.layout.item_templet_one_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpCategoryBean item) {
        holder.setText(R.id.tv_name, item.getCategoryName());
        // This is set on every bind, so a recycled row never keeps the highlight of the category
        // it showed before.
        holder.getView(R.id.tv_name).setSelected(item.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time. It can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed, and that value is passed on unchanged.
                if (listener != null)
                    listener.onOneClick(holder.getAdapterPosition());
            }
        });
    }


    public void setOnOneClickListener(OnOneClickListener listener) {
        this.listener = listener;
    }

    public interface OnOneClickListener {
        void onOneClick(int pos);
    }
}
