/*
 * Shows second-level category names from ChildrenBean items as a selectable list. Each name view's
 * selected state comes from the item's flag. A tap sends the row's adapter position to an optional
 * listener, and the adapter never changes the flag itself.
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

public class TempletTwoCateAdapter extends BaseQuickAdapter<SpCategoryBean.ChildrenBean, BaseViewHolder> {
    private TextView tvConfirm;


    private OnTwoClickListener onStallClickListener;

    public TempletTwoCateAdapter(@Nullable List<SpCategoryBean.ChildrenBean> data) {
        super(R.layout.item_templet_two_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpCategoryBean.ChildrenBean item) {
        holder.setText(R.id.tv_name, item.getCategoryName());
        holder.getView(R.id.tv_name).setSelected(item.isSelected());
        // Only the name view takes the tap, so touches on other parts of the row fire nothing.
        holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and may be RecyclerView.NO_POSITION (-1) during
                // removal. The listener receives it as is.
                if(onStallClickListener!=null)
                    onStallClickListener.onTwoClick(holder.getAdapterPosition());
            }
        });
    }



    public void setOnTwoClickListener(OnTwoClickListener onStallClickListener) {
        this.onStallClickListener = onStallClickListener;
    }

    public interface OnTwoClickListener {
        void onTwoClick(int pos);
    }
}
