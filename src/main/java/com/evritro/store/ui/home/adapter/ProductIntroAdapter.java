/*
 * Shows a product's intro pictures one per row: a URL containing "http" loads remotely, and any
 * other string is treated as a local file path. The customized flag decides whether delete,
 * replace and move buttons appear. convert stores the current row's views in fields, and
 * setMoveBtn reads them, so it must run after they are assigned in the same call. Move buttons
 * reorder the backing list directly, while add, delete and replace taps go to an optional listener
 * with the row's current position.
 */
package com.evritro.store.ui.home.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.DraweeUtils;
import com.evritro.store.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class ProductIntroAdapter extends BaseQuickAdapter<ProductBean.PicturesBean, BaseViewHolder> {

    /**
     * Zero turns off delete, replace and move buttons for every row; any other value enables them.
     */
    private int customized;

    public ProductIntroAdapter(@Nullable List<ProductBean.PicturesBean> data, int customized) {
        super(R.layout.item_product_intro, data);
        this.customized = customized;
    }

    @Override
    public int getItemCount() {
        // setMoveBtn compares row positions against this count.
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.PicturesBean item) {
        int adapterPosition = helper.getAdapterPosition();
        // These fields are overwritten on every bind and only describe the row being bound right
        // now; the click handlers below act on the clicked view and helper instead.
        ivAdd = (SimpleDraweeView) helper.getView(R.id.iv_product);
        tvDelete = (TextView) helper.getView(R.id.tv_delete_picture);
        tvReAdd = (TextView) helper.getView(R.id.tv_update_picture);
        tv_turn_up = (TextView) helper.getView(R.id.tv_turn_up);
        tv_turn_dwon = (TextView) helper.getView(R.id.tv_turn_dwon);
        if (item.getPictureUrl().contains("http")) {
            ivAdd.setImageURI(item.getPictureUrl());
            DraweeUtils.loadImage(ivAdd, item.getPictureUrl(), ScreenUtils.getScreenWidth(mContext));
        } else {
            ivAdd.setImageURI(Uri.fromFile(new File(item.getPictureUrl())));
        }
        // A picture URL of exactly "1" never gets delete or replace buttons, even when customized
        // is nonzero.
        if (!item.getPictureUrl().equals("1") && customized != 0) {
            tvDelete.setVisibility(View.VISIBLE);
            tvReAdd.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
            tvReAdd.setVisibility(View.GONE);
        }
        if (customized == 0) {
            tv_turn_up.setVisibility(View.GONE);
            tv_turn_dwon.setVisibility(View.GONE);
        } else {
            setMoveBtn(adapterPosition);
        }
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    // The position is read at tap time rather than at bind time, so it reflects
                    // any moves made since.
                    mClickListener.addIntroPicture((ImageView) view, helper.getAdapterPosition());
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.deleteIntroPicture((TextView) view, helper.getAdapterPosition());
                }
            }
        });
        tvReAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.reUpdateIntroPicture((TextView) view, helper.getAdapterPosition());
                }
            }
        });
        tv_turn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up button is hidden on row 0, so the index minus one stays at least zero;
                // redrawing the whole list makes every row recompute its move buttons.
                Collections.swap(getData(), helper.getAdapterPosition(), helper.getAdapterPosition() - 1);
                notifyDataSetChanged();
            }
        });
        tv_turn_dwon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The down button is hidden on the last two rows, so row index plus one never
                // reaches the final entry, which never moves.
                Collections.swap(getData(), helper.getAdapterPosition(), helper.getAdapterPosition() + 1);
                notifyDataSetChanged();
            }
        });
    }

    SimpleDraweeView ivAdd;
    TextView tvDelete;
    TextView tvReAdd;
    TextView tv_turn_up;
    TextView tv_turn_dwon;

    public void setOnAddIntroPictureClickListener(OnProductIntroClickListener onAddIntroPictureClickListener) {
        this.mClickListener = onAddIntroPictureClickListener;
    }

    private OnProductIntroClickListener mClickListener;

    public interface OnProductIntroClickListener {
        void addIntroPicture(ImageView view, int position);

        void deleteIntroPicture(TextView view, int position);

        void reUpdateIntroPicture(TextView view, int position);
    }

    /**
     * Later checks override earlier ones. With 4 items: row 0 shows only down, row 1 shows both,
     * row 2 (count minus 2) shows only up, row 3 shows neither. With 2 items, every row shows
     * neither. With 1 item, row 0 is also the last row, so both are hidden.
     */
    private void setMoveBtn(int position) {
        tv_turn_up.setVisibility(View.VISIBLE);
        tv_turn_dwon.setVisibility(View.VISIBLE);
        if (position == 0) {
            tv_turn_up.setVisibility(View.GONE);
            tv_turn_dwon.setVisibility(View.VISIBLE);
        }
        if (position == getItemCount() - 2) {
            tv_turn_dwon.setVisibility(View.GONE);
            tv_turn_up.setVisibility(View.VISIBLE);
        }
        if (position == getItemCount() - 1) {
            tv_turn_dwon.setVisibility(View.GONE);
            tv_turn_up.setVisibility(View.GONE);
        }
        if (getItemCount() == 2) {
            tv_turn_dwon.setVisibility(View.GONE);
            tv_turn_up.setVisibility(View.GONE);
        }
    }
}
