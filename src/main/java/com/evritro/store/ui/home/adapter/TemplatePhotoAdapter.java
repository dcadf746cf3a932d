/*
 * Shows template photos as selectable thumbnails and reports taps back by row position. convert
 * fills each row in three steps: it loads a 90x90 resized picture or clears the image when there
 * is no URL, marks the check icon from the item's checked flag, and sets a row click handler. The
 * adapter never changes the checked flag itself. The listener receives the position, and the
 * caller updates the data and refreshes.
 */
package com.evritro.store.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.TemplatePhotoBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TemplatePhotoAdapter extends BaseQuickAdapter<TemplatePhotoBean, TemplatePhotoAdapter.ItemHolder> {

    private Context mContext;

    private OnCheckedListener onCheckedListener;

    public TemplatePhotoAdapter(@Nullable List<TemplatePhotoBean> data, Context context) {
        super(R.layout.item_template_select, data);
        mContext = context;
    }

    @Override
    protected void convert(ItemHolder holder, TemplatePhotoBean item) {

        // An empty or null URL sets Uri.EMPTY, so a recycled row does not keep the picture of the
        // item it showed before.
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            String url = ImageUrlUtils.buildResizedUrl(item.getPictureUrl(), 90, 90);
            holder.sdvTemplate.setImageURI(Uri.parse(url));
        } else {
            holder.sdvTemplate.setImageURI(Uri.EMPTY);
        }

        // Both branches set the flag because a recycled row keeps the selected state of its
        // previous item.
        if (item.isChecked()) {
            holder.ivChecked.setSelected(true);
        } else {
            holder.ivChecked.setSelected(false);
        }
        // The listener field and getLayoutPosition are read at tap time. A listener set after
        // binding still gets the tap, and the position is the row's current one, not the one at
        // bind time.
        holder.itemSelect.setOnClickListener(view -> {
            if (onCheckedListener != null) {
                onCheckedListener.onChecked(holder.getLayoutPosition());
            }
        });
    }

    static class ItemHolder extends BaseViewHolder {
        @BindView(R.id.sdv_template)
        SimpleDraweeView sdvTemplate;
        @BindView(R.id.iv_checked)
        ImageView ivChecked;
        @BindView(R.id.item_select)
        ConstraintLayout itemSelect;

        ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching binding class, so the layout must
            // contain all three ids.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCheckedListener {
        void onChecked(int pos);
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        onCheckedListener = listener;
    }
}
