/*
 * Fills the recommend and special-price slot rows of a store page from a list of ProductBean.
 * convert picks the row type from the bean's tag. Filled rows go through recommendView or
 * spetView, and both call initEvent for the shared name, image and click handlers. Empty slots go
 * through defaultView, whose add button opens ChoiceProductActivity for that slot. Price edits and
 * tag removals are passed to the OnRecommendClickListener given through
 * setOnRecommendClickListener.
 */
package com.evritro.store.ui.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.home.activity.ChoiceProductActivity;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<ProductBean, RecommendAdapter.MyViewHolder> {

    /**
     * The click lambdas call this without a null check, so it has to be set before any row can be
     * clicked.
     */
    private OnRecommendClickListener listener;

    /**
     * updateRecommendPrice is fired by the update-price area. removeTagFromProduct is fired by
     * either mTvFall or mTvNormalFalls.
     */
    public interface OnRecommendClickListener {
        //修改商品价格
        void updateRecommendPrice(ProductBean bean);

        void removeTagFromProduct(ProductBean bean);
    }

    public RecommendAdapter(@Nullable List<ProductBean> data) {
        // Every row uses the single item_recommend layout, and convert only switches which parts
        // of it are visible.
        super(R.layout.item_recommend, data);
    }

    @Override
    protected void convert(MyViewHolder holder, ProductBean bean) {

        //1 今日推荐 2 特价
        switch (bean.getTag()) {
            // Tag 1 shows the filled layout and hides the empty-slot layout, then applies the
            // audit state in recommendView.
            case 1:
                holder.mLlDefault.setVisibility(View.GONE);
                holder.mRlAdopt.setVisibility(View.VISIBLE);
                recommendView(holder, bean);
                break;

            case 2:
                holder.mLlDefault.setVisibility(View.GONE);
                holder.mRlAdopt.setVisibility(View.VISIBLE);
                // Only tag 2 sets the flag to the special-price icon here; tag 1 does not touch
                // mIvFlag.
                holder.mIvFlag.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shop_special_icon));
                spetView(holder, bean);
                break;

            // Any other tag value is drawn as an empty slot with an add button.
            default:
                holder.mLlDefault.setVisibility(View.VISIBLE);
                holder.mRlAdopt.setVisibility(View.GONE);
                defaultView(holder);
                break;
        }
//修改商品价格
        holder.mLlUpdatePrice.setOnClickListener(view -> {
            listener.updateRecommendPrice(bean);
        });

    }

    /**
     * Shows the unit price and an audit overlay chosen by status. Statuses 2, 5 and 6 show the
     * pending text with price editing allowed. Statuses 3 and 7 show the rejected text, and 4 the
     * taken-down text; both of these show the tip and mTvFall and hide price editing. Any other
     * status hides the overlay. The pending branch leaves mTvFall hidden as initEvent set it, and
     * leaves mLlPrice as it was.
     */
    private void recommendView(MyViewHolder holder, ProductBean bean) {
        initEvent(holder, bean);
        holder.mTvPrice.setText(mContext.getString(R.string.RMB_symbol_s, PriceUtils.formatDoubleNoComma(bean.getUnitPrice())));
        if (bean.getAuditStatus() == 2 || bean.getAuditStatus() == 5 || bean.getAuditStatus() == 6) {
            holder.mLlBg.setVisibility(View.VISIBLE);
            holder.mLlUpdatePrice.setVisibility(View.VISIBLE);
            holder.mBgTips.setVisibility(View.GONE);
            holder.mBgRecomm.setText("今日推荐待审核");
        } else if (bean.getAuditStatus() == 3 || bean.getAuditStatus() == 7) {
            holder.mLlBg.setVisibility(View.VISIBLE);
            holder.mTvFall.setVisibility(View.VISIBLE);
            holder.mLlPrice.setVisibility(View.VISIBLE);
            holder.mBgTips.setVisibility(View.VISIBLE);
            holder.mLlUpdatePrice.setVisibility(View.GONE);
            holder.mBgRecomm.setText("今日推荐审核不通过");
            holder.mBgTips.setText(mContext.getString(R.string.stall_tips2));
        } else if (bean.getAuditStatus() == 4) {
            holder.mLlBg.setVisibility(View.VISIBLE);
            holder.mTvFall.setVisibility(View.VISIBLE);
            holder.mLlPrice.setVisibility(View.VISIBLE);
            holder.mBgTips.setVisibility(View.VISIBLE);
            holder.mLlUpdatePrice.setVisibility(View.GONE);
            holder.mBgRecomm.setText("下架");
            holder.mBgTips.setText(mContext.getString(R.string.stall_tips2));
        } else {
            holder.mLlBg.setVisibility(View.GONE);
        }
    }

    /**
     * Special-price rows show getUnitTagPrice instead of the unit price and never show the audit
     * overlay, whatever the audit status.
     */
    private void spetView(MyViewHolder holder, ProductBean bean) {
        holder.mTvPrice.setText(mContext.getString(R.string.RMB_symbol_s, PriceUtils.formatDoubleNoComma(bean.getUnitTagPrice())));
        holder.mLlBg.setVisibility(View.GONE);
        // Runs after the overlay is hidden, so mTvFall ends up hidden on special-price rows.
        initEvent(holder, bean);
    }

    /**
     * Shared by both filled layouts. In recommendView it runs before the audit overlay is set, so
     * a rejected or taken-down product shows mTvFall again.
     */
    private void initEvent(MyViewHolder holder, ProductBean bean) {
        holder.mTvProductName.setText(bean.getProductName());
        holder.mSdvProduct.setImageURI(bean.getMainPictureUrl());

        // Hidden on every bind, so only recommendView's rejected and taken-down branches can show
        // it again.
        holder.mTvFall.setVisibility(View.GONE);
        holder.mTvFall.setOnClickListener(view -> {
            listener.removeTagFromProduct(bean);
        });


        holder.mTvNormalFalls.setOnClickListener(view -> {
            listener.removeTagFromProduct(bean);
        });

        // Tapping the row itself only shows a toast saying booth products can only have their
        // price changed; it never opens the product.
        holder.itemView.setOnClickListener(view -> {
            ToastUtils.showAppToast("展位商品只能修改价格");
        });
    }

    /**
     * The slot comes from the layout position: positions 0 and 1 are recommend slots, and 2 and 3
     * are special-price slots. Only 2 and 3 swap in the special tip and icons; other positions
     * keep whatever the views already show.
     */
    private void defaultView(MyViewHolder holder) {
        if (holder.getLayoutPosition() == 2 || holder.getLayoutPosition() == 3) {
            holder.mTvTips.setText(mContext.getResources().getString(R.string.stall_tips));
            holder.mIvFlag.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shop_special_icon));
            holder.mIvDefault.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shop_special_icon2));
        }

        holder.mTvAdd.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ChoiceProductActivity.class);
            // The position is read when the button is clicked, not when the row was bound.
            if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == 1) {
                intent.putExtra("title", "选择今日推荐的商品");
            } else {
                intent.putExtra("title", "选择要特价出售商品");
            }
            // The slot is sent 1-based, for example layout position 3 is sent as 4.
            intent.putExtra("position", holder.getLayoutPosition() + 1);
            mContext.startActivity(intent);
        });
    }

    public void setOnRecommendClickListener(OnRecommendClickListener listener) {
        this.listener=listener;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching binding
     * class.
     */
    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_flag)
        ImageView mIvFlag;
        @BindView(R.id.tv_tips)
        TextView mTvTips;
        @BindView(R.id.iv_default)
        ImageView mIvDefault;
        @BindView(R.id.tv_add)
        TextView mTvAdd;
        @BindView(R.id.ll_default)
        LinearLayout mLlDefault;
        @BindView(R.id.rl_adopt)
        RelativeLayout mRlAdopt;
        @BindView(R.id.sdv_product)
        SimpleDraweeView mSdvProduct;
        @BindView(R.id.bg_recomm)
        TextView mBgRecomm;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_sold)
        TextView mTvSold;
        @BindView(R.id.tv_normal_fall)
        TextView mTvNormalFalls;
        @BindView(R.id.ll_price)
        LinearLayout mLlPrice;
        @BindView(R.id.ll_update_price)
        LinearLayout mLlUpdatePrice;
        @BindView(R.id.ll_bg)
        LinearLayout mLlBg;
        @BindView(R.id.tv_fall)
        TextView mTvFall;
        @BindView(R.id.bg_tips)
        TextView mBgTips;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
