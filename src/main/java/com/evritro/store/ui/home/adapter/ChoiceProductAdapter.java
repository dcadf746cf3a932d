/*
 * Shows ProductBean rows with a picture, a name line with unit weight and a price line, and
 * reports the tapped product to an OnSearchClickListener. A tap first records the tapped position
 * in num, refreshing every row only when it differs from the last recorded position, then calls
 * the listener. BaseQuickAdapter creates MyViewHolder, which binds its views with ButterKnife.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.NumberFormat;
import java.util.List;

public class ChoiceProductAdapter extends BaseQuickAdapter<ProductBean, ChoiceProductAdapter.MyViewHolder> {
    private SimpleDraweeView mDraweeView;
    private OnSearchClickListener onStallClickListener;
    NumberFormat nf = NumberFormat.getInstance();
    /**
     * -1 is never a row position, so the first tap on any row always triggers a refresh.
     */
    private int num = -1;
    private boolean isShow;

    public ChoiceProductAdapter(@Nullable List<ProductBean> data) {
        super(R.layout.item_choice_product, data);
    }

    /**
     * yesClick receives the ProductBean of the tapped row.
     */
    public interface OnSearchClickListener {
        void yesClick(ProductBean product);
    }

    @Override
    protected void convert(MyViewHolder helper, ProductBean item) {
        helper.mSdvProduct.setImageURI(item.getMainPictureUrl());
        // A standard value of 0 inserts "/约" between name and weight; e.g. name "Apple", weight
        // formatted as "500" and desc "g" gives "Apple/约500g", while any other value gives
        // "Apple500g".
        if(0==item.getStandard()){//非标准
            helper.mTvProductName.setText(item.getProductName()+"/约"+
                    PriceUtils.formatDoubleNoComma(item.getUnitWeight())+item.getUnitWeightDesc());
        }else {
            helper.mTvProductName.setText(item.getProductName()+
                    PriceUtils.formatDoubleNoComma(item.getUnitWeight())+item.getUnitWeightDesc());
        }
        // The unit price goes through formatDoubleNoComma (yuan) into the string resource, then "/" and the
        // unit description are appended.
        helper.mTvPrice.setText(mContext.getResources().getString(R.string.product_non_standard_price
                , PriceUtils.formatDoubleNoComma(item.getUnitPrice()))+"/"+item.getUnitDesc());

        // The click listener is set again on each bind, and getLayoutPosition is read at click
        // time so it reflects the row's current place; onStallClickListener must be set before any
        // row is tapped.
        helper.itemView.setOnClickListener(view -> {
            notifyAdapter(helper.getLayoutPosition());
            onStallClickListener.yesClick(item);
        });
    }

    public void setOnStallClickListener(OnSearchClickListener onStallClickListener) {
        this.onStallClickListener = onStallClickListener;
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.sdv_product)
        SimpleDraweeView mSdvProduct;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * E.g. taps at rows 2, 2 and 5 refresh after the first and third only; num is not reset when
     * the data changes.
     */
    private void notifyAdapter(int num) {
        if (num != this.num) {
            this.num = num;
            this.notifyDataSetChanged();
        }
    }

}
