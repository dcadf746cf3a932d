/*
 * Binds ProductBean items into rows of the special-price list. convert() fills the name with its
 * weight, the two price lines, the picture and an audit status badge, then wires two click targets
 * to a listener the host sets with setOnRecommendClickListener. Taps on the picture call
 * updateRecommendPrice and taps on mTvFall call removeTagFromProduct, each with the row's item.
 * Both call the listener only if one has been set.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SpecialAdapter extends BaseQuickAdapter<ProductBean, SpecialAdapter.MyViewHolder> {


    public SpecialAdapter(@Nullable List<ProductBean> data) {
        super(R.layout.item_special, data);
    }

    @Override
    protected void convert(MyViewHolder helper, ProductBean item) {
        // The two branches differ only by the "约" marker placed before the weight when
        // getStandard() is 0. For example, a name, a weight of 2.5 and a unit "斤" give
        // "name/约2.5斤" for 0 and "name/2.5斤" for any other value.
        if (item.getStandard() == 0) {
            helper.mTvProductName.setText(item.getProductName() + "/约" + PriceUtils.formatDoubleNoComma(item.getUnitWeight()) + item.getUnitWeightDesc());
        } else {
            helper.mTvProductName.setText(item.getProductName() + "/" + PriceUtils.formatDoubleNoComma(item.getUnitWeight()) + item.getUnitWeightDesc());
        }
        // The tag price goes in mTvPrice and the unit price in mTvOriginalPrice. Both use the same
        // string resource and are formatted in yuan by formatDoubleNoComma.
        helper.mTvPrice.setText(mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitTagPrice())) + "/" + item.getUnitDesc());
        helper.mTvOriginalPrice.setText(mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())) + "/" + item.getUnitDesc());
        helper.mSdvProduct.setImageURI(item.getMainPictureUrl());
        // Runs after the texts and the picture are set; it touches only the status row views.
        setViewData(helper, item);
        // The lambdas capture this row's item, so each click reports the product shown in that
        // row. The listener field is read at click time, so a listener set after binding still
        // receives clicks.
        helper.mSdvProduct.setOnClickListener(view -> {
            if (listener != null) {
                listener.updateRecommendPrice(item);
            }
        });
        helper.mTvFall.setOnClickListener(view -> {
            if (listener != null) {
                listener.removeTagFromProduct(item);
            }
        });
    }

    /**
     * Audit status 1 hides the status row. Statuses 2 to 5 show it with a badge and text; 2 and 5
     * share the home_label_b badge and 4 shows an empty text. Any other value changes none of
     * these views.
     */
    private void setViewData(MyViewHolder helper, ProductBean item) {
        if (item.getAuditStatus() == 1) {
            helper.mLlStatus.setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 2) {
            helper.mLlStatus.setVisibility(View.VISIBLE);
            helper.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.mTvBgSaleStatus.setText("图片待审核");
        } else if (item.getAuditStatus() == 3) {
            helper.mLlStatus.setVisibility(View.VISIBLE);
            helper.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_c));
            helper.mTvBgSaleStatus.setText("图片审核不通过");
        } else if (item.getAuditStatus() == 4) {
            helper.mLlStatus.setVisibility(View.VISIBLE);
            helper.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_a));
            helper.mTvBgSaleStatus.setText("");
        } else if (item.getAuditStatus() == 5) {
            helper.mLlStatus.setVisibility(View.VISIBLE);
            helper.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.mTvBgSaleStatus.setText("上架待审核");
        }
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.sdv_product)
        SimpleDraweeView mSdvProduct;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_original_price)
        TextView mTvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_fall)
        TextView mTvFall;
        @BindView(R.id.ll_status)
        LinearLayout mLlStatus;
        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.tv_bg_sale_status)
        TextView mTvBgSaleStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setOnRecommendClickListener is called; while null, taps on the picture and on
     * mTvFall do nothing.
     */
    private OnRecommendClickListener listener;

    public void setOnRecommendClickListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendClickListener {
        void updateRecommendPrice(ProductBean item);

        void removeTagFromProduct(ProductBean item);
    }

}
