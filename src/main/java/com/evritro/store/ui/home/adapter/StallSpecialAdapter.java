/*
 * Shows each product as a thumbnail image in a stall's special-price strip. Tapping any thumbnail
 * opens SpecialActivity without passing which product was tapped.
 */
package com.evritro.store.ui.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.home.activity.SpecialActivity;
import com.evritro.store.utils.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StallSpecialAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public StallSpecialAdapter(@Nullable List<ProductBean> datas) {
        super(R.layout.item_stall_special, datas);
    }

    /**
     * Shared by all rows and overwritten on every convert() call, so it only ever refers to the
     * most recently bound view.
     */
    SimpleDraweeView mDraweeView;

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        mDraweeView =  helper.getView(R.id.sdv_product);
        // The picture is loaded from the thumbnail form of the main picture URL that
        // ImageUrlUtils.buildThumbnailUrl builds.
        mDraweeView.setImageURI(ImageUrlUtils.buildThumbnailUrl(item.getMainPictureUrl()));
        mDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent is built with the application context but started from the adapter's
                // mContext.
                mContext.startActivity(new Intent(CcApplication.mApplicationContext,SpecialActivity.class));
            }
        });
    }
}
