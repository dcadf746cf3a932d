/*
 * Lists product templates with name and thumbnail, like TempletAdapter, but uses the
 * item_templet_cate layout and makes the whole row clickable. convert sets the name and thumbnail
 * URL, then attaches a handler that sends the bound item's template id to the optional listener.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TempletCateAdapter extends BaseQuickAdapter<ProductTemplateDetailsBean, BaseViewHolder> {
    private TextView tvConfirm;
    /**
     * Refers only to the image view of the last row bound; each convert call replaces it.
     */
    SimpleDraweeView mDraweeView;

    private OnTempleCateClickListener listener;

    public TempletCateAdapter(@Nullable List<ProductTemplateDetailsBean> data) {
        super(R.layout.item_templet_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductTemplateDetailsBean item) {
        mDraweeView = helper.getView(R.id.iv_product);
        helper.setText(R.id.tv_product_name, item.getName());
        mDraweeView.setImageURI(ImageUrlUtils.buildThumbnailUrl(item.getMainPictureUrl()));
        // Each bind replaces the row's previous handler, so a recycled row reports the id of its
        // current item, not its old one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.confirmClick(item.getSpTemplateId());
                }
            }
        });
    }

    public interface OnTempleCateClickListener {
        void confirmClick(int SpTemplateId);
    }


    public void setOnTempleCateClickListener(OnTempleCateClickListener listener) {
        this.listener = listener;
    }
}
