/*
 * Shows up to five main product pictures as 82-by-82 thumbnails, with a delete button on some
 * cells, and forwards add and delete taps to an optional listener with the tapped position. The
 * caller supplies picSize and templateSize through the setters; together with the customized flag,
 * they decide whether the "1" cell is hidden. notifyTemplateSize and notifyPicSize store a value
 * and redraw every row, while setTemplateAndPicSize stores both without a redraw.
 */
package com.evritro.store.ui.home.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

public class ProductMainAdapter extends BaseQuickAdapter<ProductBean.PicturesBean, BaseViewHolder> {
    /**
     * Compared with templateSize only to hide the "1" cell of a product that is not customized.
     */
    int picSize = 0;
    /**
     * Limit that picSize is compared against in convert.
     */
    int templateSize = 0;
    private int customized;

    /**
     * Does not redraw, so rows already on screen keep their old visibility until the next notify.
     */
    public void setTemplateAndPicSize(int templateSize, int picSize) {
        this.templateSize = templateSize;
        this.picSize = picSize;
    }

    public void notifyTemplateSize(int templateSize) {
        this.templateSize = templateSize;
        notifyDataSetChanged();
    }

    public void notifyPicSize(int picSize) {
        this.picSize = picSize;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows: with 7 entries only indices 0 to 4 are bound, and with 3
        // entries the base count is used unchanged.
        return getData().size() <= 5 ? super.getItemCount() : 5;
    }

    public ProductMainAdapter(@Nullable List<ProductBean.PicturesBean> data, int customized) {
        super(R.layout.item_product_picture, data);
        this.customized = customized;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.PicturesBean item) {

        ivAdd = (SimpleDraweeView) helper.getView(R.id.iv_product);
        tvDelete = (TextView) helper.getView(R.id.tv_delete_picture);
        if (item.getPictureUrl().contains("http")) {
            // Remote pictures are requested resized to 82 by 82; any URL without "http" is opened
            // as a local file.
            String url = ImageUrlUtils.buildResizedUrl(item.getPictureUrl(), 82, 82);
            ivAdd.setImageURI(Uri.parse(url));
        } else {
            ivAdd.setImageURI(Uri.fromFile(new File(item.getPictureUrl())));
        }
        // Delete shows for any cell other than "1" when more than two rows are shown or the
        // picture's own customized value is nonzero. With two rows or fewer, a picture whose
        // customized is 0 gets no delete button.
        if (!item.getPictureUrl().equals("1") && (getItemCount() > 2 || item.getCustomized() != 0)) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        // Uses the adapter's customized flag, not the item's. Example: picSize 4 and templateSize
        // 3 hide the "1" cell; equal values keep it visible.
        if (item.getPictureUrl().equals("1") && customized == 0 && picSize > templateSize) {
            //已经超过了模板最大数量
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so the listener gets the row's current index.
                if (mOnPictureClickListen != null) {
                    mOnPictureClickListen.addPicture((ImageView) view, helper.getAdapterPosition());
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPictureClickListen != null) {
                    mOnPictureClickListen.deletePicture((TextView) view, helper.getAdapterPosition());
                }
            }
        });
    }

    SimpleDraweeView ivAdd;
    TextView tvDelete;

    /**
     * Replaces any earlier listener; with null, taps do nothing.
     */
    public void setOnAddPictureClickListen(OnPictureClickListener onAddPictureClickListen) {
        this.mOnPictureClickListen = onAddPictureClickListen;
    }

    private OnPictureClickListener mOnPictureClickListen;

    public interface OnPictureClickListener {
        void addPicture(ImageView view, int position);

        void deletePicture(TextView view, int position);
    }

}
