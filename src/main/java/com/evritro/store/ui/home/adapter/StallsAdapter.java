/*
 * Binds stall products into a RecyclerView list whose rows use one of three layouts, chosen by
 * view type, and sends every tap on a row to a single OnStallClickListener. convert fills the
 * image and name that all layouts share, then branches on view type to setViewData,
 * setRecommendViewData or the special-row code; these reach setNomalStatus when a product is shown
 * by its sale status. Views that can differ between products are set on each bind, since a
 * recycled holder keeps whatever the previous product set. The listener lives in a field that may
 * be null, and every handler checks it before calling.
 */
package com.evritro.store.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StallsAdapter extends BaseMultiItemQuickAdapter<ProductBean, BaseViewHolder> {


    /**
     * Maps view types to layouts: 0 is the normal row, 1 the recommended row and 2 the special
     * row, and the library picks the layout from each ProductBean's item type. convert looks up
     * iv_product, tv_update_deils, rl_product, tv_not_sale and tv_sold without checking, so all
     * three layouts need those ids.
     */
    public StallsAdapter(List<ProductBean> data) {
        super(data);
        addItemType(0, R.layout.item_stall_normal_view);
        addItemType(1, R.layout.item_recommend_view);
        addItemType(2, R.layout.item_special_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

        // These lookups come before the switch because every layout has them; updateDetailsView is
        // kept so its click handler can later read the text that a branch wrote into it.
        TextView updateDetailsView = helper.getView(R.id.tv_update_deils);
        SimpleDraweeView view = helper.getView(R.id.iv_product);
        view.setImageURI(ImageUrlUtils.buildThumbnailUrl(item.getMainPictureUrl()));
        helper.setText(R.id.tv_product_name, item.getProductName());

        // The switch uses the holder's view type, which matches the registered constants; any
        // other value matches no case and leaves only the shared fields set.
        switch (helper.getItemViewType()) {
            case 0:
                setViewData(helper, item);
                break;
            case 1:
                setRecommendViewData(helper, item);
                break;
            case 2:
                // Special rows show both the unit price and the tag price, each passed through
                // formatDoubleNoComma (yuan) into the product_non_standard_price string.
                helper.setText(R.id.tv_product_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
                // The tag price uses the same string resource as the unit price, so both read in
                // one format; setSpecialView then shows sale status without looking at audit
                // status.
                helper.setText(R.id.tv_tag_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitTagPrice())));
                setSpecialView(helper, item);
                break;
        }


        // Handlers are attached again on every bind so each lambda captures the current item; a
        // holder reused for another product would otherwise report the old one.
        view.setOnClickListener(v -> {
            if (onStallClickListener != null) {
                onStallClickListener.imgClick(item);
            }
        });
        // updateDeils picks its action from this button's current text, so the text must be
        // exactly what setViewData wrote.
        updateDetailsView.setOnClickListener(v -> {
            if (onStallClickListener != null) {
                updateDeils(item, updateDetailsView);
            }
        });
        // A tap on the product body opens price editing only at audit status 1; at any other
        // status the tap does nothing.
        helper.getView(R.id.rl_product).setOnClickListener(v -> {
            if (onStallClickListener != null && item.getAuditStatus() == 1) {
                onStallClickListener.updatePriceClick(item);
            }
        });
        helper.getView(R.id.tv_not_sale).setOnClickListener(v -> {
            if (onStallClickListener != null) {
                onStallClickListener.notSaleClick(item);
            }
        });
        helper.getView(R.id.tv_sold).setOnClickListener(v -> {
            if (onStallClickListener != null) {
                onStallClickListener.soldClick(item);
            }
        });
        // Returning false leaves the long press unconsumed, so Android also performs the normal
        // click on release, and imgClick runs after userLongClick.
        helper.getView(R.id.iv_product).setOnLongClickListener(v -> {
            if (onStallClickListener != null) {
                onStallClickListener.userLongClick();
            }
            return false;
        });


    }


    /**
     * Special rows skip audit handling and always pass the shared iv_status icon to
     * setNomalStatus.
     */
    private void setSpecialView(BaseViewHolder helper, ProductBean item) {

        ImageView imageView = helper.getView(R.id.iv_status);
        setNomalStatus(helper, item, imageView);

    }


    /**
     * 今日推荐商品：2、5 待审核，3 审核不通过，4 下架，其余按正常出售状态显示
     */
    private void setRecommendViewData(BaseViewHolder helper, ProductBean item) {
        // tv_bg_sale_status is made visible first; the audit branches write their label into it,
        // and the last branch leaves it to setNomalStatus to hide or keep by sale status.
        ImageView imageView = helper.getView(R.id.iv_status);
        helper.setText(R.id.tv_product_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
        helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
        // Both pending states share one label and hide ll_sale and tv_update.
        if (item.getAuditStatus() == 2 || item.getAuditStatus() == 5) {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.setText(R.id.tv_bg_sale_status, "今日推荐待审核");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 3) {

            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.setText(R.id.tv_bg_sale_status, "今日推荐审核不通过");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);


        } else if (item.getAuditStatus() == 4) {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.setText(R.id.tv_bg_sale_status, "下架");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);

        } else {
            // Any other audit status, including 1, is shown by sale status as in a normal row.
            setNomalStatus(helper, item, imageView);
        }
    }

    /**
     * Resets the controls that audit branches hide or disable, then sets the badge by sale status.
     * Statuses 1 and 4 hide it and label the sold button 卖光; any other status shows it and labels
     * the button 开卖. For example, status 3 shows home_label_e with empty text and disables
     * tv_not_sale at 0.4 alpha, while status 2 shows home_label_d and leaves the button enabled.
     */
    private void setNomalStatus(BaseViewHolder helper, ProductBean item, ImageView imageView) {
        // The resets come first because a recycled holder may still carry hidden or disabled views
        // from an audit branch or from a status 3 product.
        helper.getView(R.id.ll_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_update_deils).setVisibility(View.GONE);
        helper.getView(R.id.ll_sale).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_update).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_not_sale).setEnabled(true);
        helper.getView(R.id.tv_not_sale).setAlpha(1);
        if (item.getStatus() == 1 || item.getStatus() == 4) {
            helper.getView(R.id.ll_status).setVisibility(View.GONE);
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.GONE);
            helper.getView(R.id.tv_not_sale).setEnabled(true);
            helper.getView(R.id.tv_not_sale).setAlpha(1);
            helper.setText(R.id.tv_sold, "卖光");
        } else {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sold, "开卖");
            if (item.getStatus() == 2) {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_d));
                // The label is cleared so that text an audit branch wrote on a recycled row does
                // not stay beside the icon.
                helper.setText(R.id.tv_bg_sale_status, "");
            } else if (item.getStatus() == 3) {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_e));
                helper.setText(R.id.tv_bg_sale_status, "");
                helper.getView(R.id.tv_not_sale).setEnabled(false);
                helper.getView(R.id.tv_not_sale).setAlpha(0.4f);
            }
        }
    }


    /**
     * 普通商品：1 正常出售，2 图片待审核，3、4 修改详情，5 上架待审核
     */

    private void setViewData(BaseViewHolder helper, ProductBean item) {
        ImageView imageView = helper.getView(R.id.iv_status);
        // Rows at audit status 1 go to setNomalStatus; the other handled statuses show an audit
        // badge, hide the sale controls and show tv_update_deils with the action text that
        // updateDeils matches.
        helper.setText(R.id.tv_product_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
        if (item.getAuditStatus() == 1) {
            setNomalStatus(helper, item, imageView);

        } else if (item.getAuditStatus() == 2) {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bg_sale_status, "图片待审核");
            helper.getView(R.id.tv_update_deils).setVisibility(View.VISIBLE);
            // This text must equal the string compared in updateDeils, where it leads to
            // cancelSubmit for tag 0 products.
            helper.setText(R.id.tv_update_deils, "撤销审核");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 3 || item.getAuditStatus() == 4) {

            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_a));
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bg_sale_status, "");
            helper.getView(R.id.tv_update_deils).setVisibility(View.VISIBLE);
            // In updateDeils this text leads to updataDeilsClick for tag 0 products.
            helper.setText(R.id.tv_update_deils, "修改详情");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);

        } else if (item.getAuditStatus() == 5) {

            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bg_sale_status, "上架待审核");
            helper.getView(R.id.tv_update_deils).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_update_deils, "撤销审核");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);

        }
    }


    /**
     * Checks the product tag before the button text. Tag 0 compares the text that setViewData set,
     * while tags 1 and 2 always remove the tag whatever the button says. Other tag values, and tag
     * 0 with any other text, do nothing. convert calls this only after checking that the listener
     * is not null.
     */
    private void updateDeils(ProductBean product, TextView statuView) {
        switch (product.getTag()) {
            case 0:
                if (statuView.getText().equals("修改详情")) {
                    onStallClickListener.updataDeilsClick(product);
                } else if (statuView.getText().equals("撤销审核")) {
                    onStallClickListener.cancelSubmit(product);
                }
                break;
            case 1:
            case 2:
                onStallClickListener.removeTagFromProduct(product);
                break;
        }
    }


    /**
     * Receives every row action; it stays null until setOnStallClickListener is called, and taps
     * are ignored while it is null.
     */
    private OnStallClickListener onStallClickListener;

    public void setOnStallClickListener(OnStallClickListener onStallClickListener) {
        this.onStallClickListener = onStallClickListener;
    }

    /**
     * Callbacks raised by convert's click handlers; each gets the bound ProductBean except
     * userLongClick.
     */
    public interface OnStallClickListener {
        /**
         * 修改详情
         */
        void updataDeilsClick(ProductBean product);


        /**
         * 移除标签
         */
        void removeTagFromProduct(ProductBean product);

        /**
         * 修改价格
         */
        void updatePriceClick(ProductBean product);


        /**
         * 图片点击
         */
        void imgClick(ProductBean product);

        /**
         * 卖光
         */
        void soldClick(ProductBean product);

        /**
         * 暂不出售
         */
        void notSaleClick(ProductBean product);

        /**
         * 长按
         */

        void userLongClick();


        /**
         * 撤销审核
         */

        void cancelSubmit(ProductBean product);

    }
}
