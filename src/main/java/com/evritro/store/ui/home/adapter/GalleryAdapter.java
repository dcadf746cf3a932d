/*
 * Shows each gallery record's picture in item_gallery's SimpleDraweeView and reports taps, with
 * that record's picture URL, to an optional OnGalleryClickListener.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;

import com.evritro.store.R;
import com.evritro.store.model.stall.GalleryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GalleryAdapter extends BaseQuickAdapter<GalleryBean.RecordsBean, BaseViewHolder> {
    private OnGalleryClickListener mClickListener;

    public GalleryAdapter(@Nullable List<GalleryBean.RecordsBean> data) {
        super(R.layout.item_gallery, data);
    }

    public interface OnGalleryClickListener{
        void onPictureClick(String pictureUrl);
    }


    /**
     * mClickListener is read when the picture is tapped, not when it is bound, so a listener set
     * later still applies to rows already shown; with none set, a tap does nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, GalleryBean.RecordsBean item) {
        String pictureUrl = item.getPictureUrl();
        SimpleDraweeView sdVGallery = helper.getView(R.id.sdv_gallery);
        sdVGallery.setImageURI(pictureUrl);
        sdVGallery.setOnClickListener(view -> {
            if (mClickListener != null){
                mClickListener.onPictureClick(item.getPictureUrl());
            }
        });
    }

    /**
     * Delegates to BaseQuickAdapter without change.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Passing null turns off click reporting.
     */
    public void setOnGalleryClickListener(OnGalleryClickListener listener) {
        this.mClickListener = listener;
    }

}
