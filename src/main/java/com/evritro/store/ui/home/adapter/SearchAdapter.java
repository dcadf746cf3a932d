/*
 * Binds ProductBean items into item_stalls3 rows and picks how each row looks from three values on
 * the item: its tag, its audit status and its sale status. convert sets the image and wires the
 * price and detail buttons. It then passes the holder to setRecommendViewData for tag 1,
 * setSpecialViewData for tag 2, or setViewData for any other tag. Every row action goes to one
 * OnStallClickListener, and each handler checks it for null, so clicks do nothing while none is
 * set. Holders are reused across items, so any visibility, text or listener written for one item
 * stays until a later bind overwrites it.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The type arguments tie each row to a ProductBean and to StallsViewHolder. That holder's fields
 * are filled when it is created, so convert uses them directly instead of looking views up.
 */
public class SearchAdapter extends BaseQuickAdapter<ProductBean, SearchAdapter.StallsViewHolder> {

    /**
     * The single receiver for all row actions. It may be null, and every handler reads it at click
     * time.
     */
    private OnStallClickListener onStallClickListener;

    /**
     * Every row inflates item_stalls3, which must contain each id that StallsViewHolder binds.
     */
    public SearchAdapter(@Nullable List<ProductBean> data) {
        super(R.layout.item_stalls3, data);
    }

    /**
     * Called by the base adapter each time a row is bound to an item. Tag 1 and tag 2 rows show
     * the mIvRecommend icon and give the detail button the remove label. Other rows hide the icon
     * and use the edit-details label.
     */
    @Override
    protected void convert(StallsViewHolder holder, ProductBean item) {

        // The image is loaded from a thumbnail address built from the main picture URL, not from
        // the main picture URL itself.
        holder.mIvProduct.setImageURI(ImageUrlUtils.buildThumbnailUrl(item.getMainPictureUrl()));
        // Ordinary rows attach these again in setViewData.
        holder.mIvProduct.setOnClickListener(null);
        holder.mBgStall.setOnClickListener(null);

        // Tag 1 uses the recommend icon, and tag 2 uses the special icon.
        if (item.getTag() == 1) {
            holder.mIvRecommend.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_recommend));
            holder.mTvProductName.setText(item.getProductName());
            holder.mTvProductPrice.setText(mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
            holder.mIvRecommend.setVisibility(View.VISIBLE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
            // This label is read back by the detail-button handler below, so the text itself
            // decides which callback a click fires.
            holder.mTvUpdateDeils.setText("移除");
            setRecommendViewData(holder, item);
        } else if (item.getTag() == 2) {
            holder.mIvRecommend.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shop_special_icon));
            holder.mIvRecommend.setVisibility(View.VISIBLE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setText("移除");
            setSpecialViewData(holder, item);
        } else {
            holder.mTvProductName.setText(item.getProductName());
            holder.mTvProductPrice.setText(mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
            holder.mIvRecommend.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setText("修改详情");
            setViewData(holder, item);
        }

        // This listener is attached for every tag, so the price button acts on any row where it is
        // visible.
        holder.mTvUpdate.setOnClickListener(view -> {
            if (onStallClickListener != null)
                onStallClickListener.updatePriceClick(item);
        });

        // The callback is chosen from the button's current text, not from the tag. The
        // edit-details label calls updataDeilsClick, the remove label calls removeTagFromProduct,
        // and any other text does nothing.
        holder.mTvUpdateDeils.setOnClickListener(view -> {
            if (onStallClickListener != null) {
                if (holder.mTvUpdateDeils.getText().equals("修改详情")) {
                    onStallClickListener.updataDeilsClick(item);
                } else if (holder.mTvUpdateDeils.getText().equals("移除")) {
                    onStallClickListener.removeTagFromProduct(item);
                }
            }
        });

    }


    /**
     * 专区商品的
     */
    private void setSpecialViewData(StallsViewHolder holder, ProductBean item) {
        // Special rows always hide the status strip and show the price button, whatever their
        // audit status is.
        holder.mTvProductName.setText(item.getProductName());
        holder.mTvProductPrice.setText(mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
        holder.mLlStatus.setVisibility(View.GONE);
        holder.mTvUpdate.setVisibility(View.VISIBLE);
    }


    /**
     * 今日推荐商品的
     */
    private void setRecommendViewData(StallsViewHolder holder, ProductBean item) {
        // Audit statuses 2, 5 and 6 show the pending-review text and also hide the price button.
        // Statuses 3 and 7 show the not-approved text, and 4 shows the off-shelf text. Any other
        // status, such as 1, hides the strip. Only the first branch sets mTvUpdate, so in the
        // other cases the price button keeps whatever visibility the holder's previous item left.
        if (item.getAuditStatus() == 2 || item.getAuditStatus() == 5 || item.getAuditStatus() == 6) {
            holder.mLlStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvBgSaleStatus.setText("今日推荐待审核");
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
            holder.mTvUpdate.setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 3 || item.getAuditStatus() == 7) {
            holder.mLlStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvBgSaleStatus.setText("今日推荐审核不通过");
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 4) {
            holder.mLlStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvBgSaleStatus.setText("下架");
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
        } else
            holder.mLlStatus.setVisibility(View.GONE);
    }


    /**
     * 普通商品的
     */
    private void setViewData(StallsViewHolder holder, ProductBean item) {

        // Audit status 1 is the only case that shows mLlSale. Within it, the sale status picks the
        // status icon, the state of the not-sale button and the sold button's label.
        if (item.getAuditStatus() == 1) {  //正常
            holder.mLlStatus.setVisibility(View.GONE);
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.GONE);
            holder.mLlSale.setVisibility(View.VISIBLE);
            holder.mTvUpdate.setVisibility(View.VISIBLE);


            // Sale statuses 1 and 4 count as on sale. Any other value shows the strip and gives
            // the sold button the start-selling label. Status 2 shows label d with mTvNotSale
            // enabled. Status 3 shows label e with mTvNotSale disabled and faded to 40% opacity.
            // Any other value, such as 5, keeps the icon and text from the previous bind.
            if (item.getStatus() != 1 && item.getStatus() != 4) {   //不正常

                holder.mLlStatus.setVisibility(View.VISIBLE);
                holder.mTvBgSaleStatus.setVisibility(View.VISIBLE);
                holder.mTvSold.setText("开卖");

                if (item.getStatus() == 2) {
                    holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_d));
                    holder.mTvNotSale.setEnabled(true);
                    holder.mTvNotSale.setAlpha((float) 1);
                    holder.mTvBgSaleStatus.setText("");

                } else if (item.getStatus() == 3) {
                    holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_e));
                    holder.mTvBgSaleStatus.setText("");

                    // getView with tv_not_sale returns the same view that is bound to mTvNotSale.
                    holder.getView(R.id.tv_not_sale).setEnabled(false);
                    holder.getView(R.id.tv_not_sale).setAlpha((float) 0.4);
                }
            } else {
                // This re-enables the not-sale button at full opacity, undoing the disabled look
                // that a status-3 item may have left on this reused holder.
                holder.mLlStatus.setVisibility(View.GONE);
                holder.mTvBgSaleStatus.setVisibility(View.GONE);

                holder.mTvNotSale.setEnabled(true);
                holder.mTvNotSale.setAlpha((float) 1);

                holder.mTvSold.setText("卖光");
            }

        } else if (item.getAuditStatus() == 2) {  //图片待审核
            // Of the non-normal branches, only this one makes mTvBgSaleStatus visible again. The
            // on-sale branch hides it, so for 3, 4 and 5 it stays as the last bind left it.
            holder.mLlStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvBgSaleStatus.setText("图片待审核");
            holder.mTvBgSaleStatus.setVisibility(View.VISIBLE);
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
            holder.mTvUpdate.setVisibility(View.GONE);

        } else if (item.getAuditStatus() == 3) {  //图片审核不通过
            holder.mLlStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_c));
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvBgSaleStatus.setText("图片审核不通过");
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
            holder.mTvUpdate.setVisibility(View.GONE);

        } else if (item.getAuditStatus() == 4) {
            // Audit status 4 shows label a with empty text, and the detail button stays available.
            holder.mLlStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_a));
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvBgSaleStatus.setText("");
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.VISIBLE);
            holder.mLlSale.setVisibility(View.GONE);
            holder.mTvUpdate.setVisibility(View.GONE);

        } else if (item.getAuditStatus() == 5) {  //上架待审核
            // This matches the pending strip, but the detail button is hidden, so the row offers
            // no detail action while this review is open.
            holder.mLlStatus.setVisibility(View.VISIBLE);
            holder.mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvBgSaleStatus.setText("上架待审核");
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.GONE);
            holder.mLlSale.setVisibility(View.GONE);
            holder.mTvUpdate.setVisibility(View.GONE);

        } else {   //其他情况不显示
            // For unknown audit statuses, only the image, name and price stay as bound above.
            holder.mLlStatus.setVisibility(View.GONE);
            holder.mLlIllegal.setVisibility(View.GONE);
            holder.mTvTips.setVisibility(View.GONE);
            holder.mTvUpdateDeils.setVisibility(View.GONE);
            holder.mLlSale.setVisibility(View.GONE);
            holder.mTvUpdate.setVisibility(View.GONE);
        }

        // The sale listeners are attached on every ordinary-row bind, whatever the audit status,
        // even where mLlSale has just been hidden.
        holder.mTvNotSale.setOnClickListener(view -> {
            if (onStallClickListener != null)
                onStallClickListener.notSaleClick(item);
        });

        holder.mTvSold.setOnClickListener(view -> {
            if (onStallClickListener != null)
                onStallClickListener.soldClick(item);
        });

        // Returning false leaves the long press unconsumed, so the image can still deliver its
        // normal click afterwards.
        holder.mIvProduct.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onStallClickListener != null) {
                    onStallClickListener.userLongClick();
                }
                return false;
            }
        });

        // Hands the receiver this row's mCbStalls along with the item.
        holder.mIvProduct.setOnClickListener(view -> {
            if (onStallClickListener != null) {
                onStallClickListener.imgClick(holder.mCbStalls, item);
            }
        });

        // The position is read at click time, so it follows moves. Example: the row at adapter
        // position 3 reports 2. A row that is being removed gives NO_POSITION (-1), which arrives
        // as -2.
        holder.mBgStall.setOnClickListener(view -> {
            if (onStallClickListener != null) {
                onStallClickListener.bgStallClick(holder.getAdapterPosition() - 1);
            }
        });
    }


    /**
     * The fields are package-private so SearchAdapter$StallsViewHolder_ViewBinding can assign
     * them.
     */
    static class StallsViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_product)
        SimpleDraweeView mIvProduct;
        @BindView(R.id.cb_stalls)
        CheckBox mCbStalls;
        @BindView(R.id.tv_sale_status)
        TextView mTvSaleStatus;
        @BindView(R.id.tv_Illegal)
        TextView mTvIllegal;
        @BindView(R.id.tv_tips)
        TextView mTvTips;
        @BindView(R.id.ll_Illegal)
        LinearLayout mLlIllegal;
        @BindView(R.id.tv_bg_sale_status)
        TextView mTvBgSaleStatus;
        @BindView(R.id.ll_norms_ic)
        LinearLayout mLlNormsIc;
        @BindView(R.id.ll_img)
        RelativeLayout mLlImg;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_product_price)
        TextView mTvProductPrice;
        @BindView(R.id.tv_update)
        TextView mTvUpdate;
        @BindView(R.id.ll_product)
        RelativeLayout mLlProduct;
        @BindView(R.id.tv_not_sale)
        TextView mTvNotSale;
        @BindView(R.id.tv_sold)
        TextView mTvSold;
        @BindView(R.id.ll_sale)
        LinearLayout mLlSale;
        @BindView(R.id.ll_status)
        LinearLayout mLlStatus;
        @BindView(R.id.tv_update_deils)
        TextView mTvUpdateDeils;
        @BindView(R.id.bg_stall)
        TextView mBgStall;
        @BindView(R.id.rl_stalls)
        RelativeLayout mRlStalls;
        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.iv_home_recommend)
        ImageView mIvRecommend;

        public StallsViewHolder(View view) {
            super(view);
            // The returned Unbinder is discarded here, so these fields stay set for as long as the
            // holder lives.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns off every row action. Handlers read
     * the field when clicked, so a new listener also applies to rows already on screen.
     */
    public void setOnStallClickListener(OnStallClickListener onStallClickListener) {
        this.onStallClickListener = onStallClickListener;
    }

    /**
     * Each callback receives the bound item, except bgStallClick, which gets an adjusted position,
     * and userLongClick, which gets nothing.
     */
    public interface OnStallClickListener {

        void imgClick(CheckBox cbMessage, ProductBean item);

        void updatePriceClick(ProductBean item);

        void updataDeilsClick(ProductBean item);

        /**
         * This is reached only from the remove label, which only tag 1 and tag 2 rows show.
         */
        void removeTagFromProduct(ProductBean item);

        void soldClick(ProductBean item);

        void notSaleClick(ProductBean item);

        /**
         * The position is the adapter position minus one, so it can be -2 for a row being removed.
         */
        void bgStallClick(int position);

        void userLongClick();
    }
}
