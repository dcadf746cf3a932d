/*
 * Lists product templates with their name and thumbnail. It passes the template id of a tapped row
 * to an optional listener. convert looks up the image view, sets the name and thumbnail URL, and
 * attaches a click handler to the row's rl_stalls view. The handler captures the bound item, so it
 * reports that item's id.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TempletAdapter extends BaseQuickAdapter<ProductTemplateDetailsBean, BaseViewHolder> {
    /**
     * Holds only the image view of the most recently bound row, because every convert call
     * overwrites it.
     */
    SimpleDraweeView mDraweeView;

    private OnTempletClickListener onStallClickListener;

    public TempletAdapter(@Nullable List<ProductTemplateDetailsBean> data) {
        super(R.layout.item_templet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductTemplateDetailsBean item) {
        mDraweeView = helper.getView(R.id.iv_product);
        helper.setText(R.id.tv_product_name, item.getName());
        mDraweeView.setImageURI(ImageUrlUtils.buildThumbnailUrl(item.getMainPictureUrl()));
        helper.getView(R.id.rl_stalls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a tap before setOnStallClickListener is called does
                // nothing.
                if (onStallClickListener != null) {
                    onStallClickListener.confirmClick(item.getSpTemplateId());
                }
            }
        });
    }

    public interface OnTempletClickListener {
        void confirmClick(int SpTemplateId);
    }


    public void setOnStallClickListener(OnTempletClickListener onStallClickListener) {
        this.onStallClickListener = onStallClickListener;
    }
}
