/*
 * Lists product properties by name, each row with a delete icon. A tap on the icon sends the row's
 * current adapter position to an optional listener. Rows use PropertyViewHolder, whose view fields
 * ButterKnife fills when the holder is constructed, so convert can use them directly.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.PropertyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PropertyAdapter extends BaseQuickAdapter<PropertyBean, PropertyAdapter.PropertyViewHolder> {

    /**
     * While this is null, delete taps do nothing.
     */
    private OnPropertyAdapterClickListener mOnChoiceClickListen;

    public PropertyAdapter(@Nullable List<PropertyBean> data) {
        super(R.layout.item_property, data);
    }

    @Override
    protected void convert(PropertyViewHolder holder, PropertyBean item) {
        holder.mTvSpec.setText(item.getName());

        holder.mIvDelete.setOnClickListener(view -> {
            if (mOnChoiceClickListen != null) {
                // The position is read at tap time; the adapter itself removes nothing from its
                // data.
                mOnChoiceClickListen.onDelect(holder.getAdapterPosition());
            }
        });
    }

    public void setOnPropertyAdapterClickListener(OnPropertyAdapterClickListener onChoiceClickListen) {
        this.mOnChoiceClickListen = onChoiceClickListen;
    }

    /**
     * Redraws every row; the index does not narrow the refresh.
     */
    public void notifyAdapter(int index) {
        notifyDataSetChanged();
    }

    public interface OnPropertyAdapterClickListener {
        void onDelect(int position);
    }

    /**
     * Not static, so each holder keeps a reference to its adapter; ButterKnife.bind in the
     * constructor fills mIvDelete and mTvSpec.
     */
    class PropertyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tv_property)
        TextView mTvSpec;

        public PropertyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
