/*
 * Renders a product-management list with one of three row layouts per item (view types 0, 1 and
 * 2). Every row gets a selection checkbox, thumbnail and name; then a type-specific branch sets
 * the price text and status views. Types 0 and 1 first check the product's audit status and fall
 * back to the shared setNomalStatus only for some audit values, while type 2 always uses it. Taps
 * on a row's bg_stall view go to an optional listener set through setOnStallClickListener.
 */
package com.evritro.store.ui.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.evritro.store.utils.PriceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 *管理商品
 */

public class ManageProductStatusAdapter extends BaseMultiItemQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * Optional callback for row background taps; while it is null, taps do nothing.
     */
    private OnStallClickListener onStallClickListener;

    public ManageProductStatusAdapter(List data) {
        super(data);
        // These ids must match the item types of the data, because convert's switch picks its
        // branch by the same numbers 0, 1 and 2.
        addItemType(0, R.layout.item_stall_normal_view);
        addItemType(1, R.layout.item_recommend_view);
        addItemType(2, R.layout.item_special_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {


        // Visibility and checked state are rewritten on every bind, so a recycled row never keeps
        // the previous product's selection.
        CheckBox cb_stalls = helper.getView(R.id.cb_stalls);
        cb_stalls.setVisibility(View.VISIBLE);
        cb_stalls.setChecked(item.isSelected());

        SimpleDraweeView iv_product = helper.getView(R.id.iv_product);
        iv_product.setImageURI(ImageUrlUtils.buildThumbnailUrl(item.getMainPictureUrl()));
        helper.setText(R.id.tv_product_name, item.getProductName());
        // A view type other than 0, 1 or 2 matches no case, so only the checkbox, image and name
        // are set for it.
        switch (helper.getItemViewType()) {
            case 0:
                setViewData(helper, item);
                break;
            case 1:
                setRecommendViewData(helper, item);
                break;
            case 2:
                // Type 2 rows show both unit price and tag price through the same string resource,
                // and their status comes from product status alone, not audit status.
                helper.setText(R.id.tv_product_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
                helper.setText(R.id.tv_tag_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitTagPrice())));
                setSpecialView(helper, item);
                break;
        }
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps.
        helper.getView(R.id.bg_stall).setOnClickListener(v -> {
            if (onStallClickListener != null) {
                onStallClickListener.bgStallClick(item);
            }
        });
    }

    /**
     * Special rows skip every audit-status check and always get the sale-status display.
     */
    private void setSpecialView(BaseViewHolder helper, ProductBean item) {
        ImageView iv_status = helper.getView(R.id.iv_status);
        setNomalStatus(helper, item, iv_status);
    }

    /**
     * Audit status 2 or 5 shows the pending-recommendation label and hides both the sale controls
     * and tv_update. Status 3 and 4 set their own labels and hide only ll_sale. Any other value,
     * such as 1, goes to setNomalStatus.
     */
    private void setRecommendViewData(BaseViewHolder helper, ProductBean item) {
        ImageView iv_status = helper.getView(R.id.iv_status);
        helper.setText(R.id.tv_product_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
        // The label is made visible up front so the audit branches can write into it;
        // setNomalStatus may hide it again.
        helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
        if (item.getAuditStatus() == 2 || item.getAuditStatus() == 5) {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.setText(R.id.tv_bg_sale_status, "今日推荐待审核");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 3) {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.setText(R.id.tv_bg_sale_status, "今日推荐审核不通过");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 4) {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.setText(R.id.tv_bg_sale_status, "下架");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
        } else {
            setNomalStatus(helper, item, iv_status);
        }
    }

    /**
     * Resets status, detail, sale and update views to a fixed starting state, so a recycled row
     * does not keep an audit branch's layout. Status 1 or 4 hides the badge and label, enables
     * tv_not_sale and sets tv_sold to "卖光". Any other status shows the badge and label and sets
     * "开卖"; then 2 picks badge d and enables tv_not_sale, while 3 picks badge e, disables
     * tv_not_sale and dims it to alpha 0.4.
     */
    private void setNomalStatus(BaseViewHolder helper, ProductBean item, ImageView iv_status) {
        helper.getView(R.id.ll_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_update_deils).setVisibility(View.GONE);
        helper.getView(R.id.ll_sale).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_update).setVisibility(View.VISIBLE);
        if (item.getStatus() == 1 || item.getStatus() == 4) {
            helper.getView(R.id.ll_status).setVisibility(View.GONE);
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.GONE);
            helper.getView(R.id.tv_not_sale).setEnabled(true);
            helper.getView(R.id.tv_not_sale).setAlpha(1F);
            helper.setText(R.id.tv_sold, "卖光");
        } else {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sold, "开卖");
            // A status outside 1 to 4 reaches neither inner branch, so the badge image and
            // tv_not_sale enablement stay as an earlier bind left them.
            if (item.getStatus() == 2) {
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_d));
                // Cleared so label text from an earlier bind does not show beside the badge image.
                helper.setText(R.id.tv_bg_sale_status, "");
                helper.getView(R.id.tv_not_sale).setEnabled(true);
                helper.getView(R.id.tv_not_sale).setAlpha(1F);
            } else if (item.getStatus() == 3) {
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_e));
                helper.setText(R.id.tv_bg_sale_status, "");
                helper.getView(R.id.tv_not_sale).setEnabled(false);
                helper.getView(R.id.tv_not_sale).setAlpha(0.4f);
            }
        }
    }

    /**
     * Audit 1 delegates to setNomalStatus. Audit 2 and 5 show badge b with a pending label and
     * "撤销审核". Audit 3 and 4 show badge a with an empty label and "修改详情". Every value from 2 to 5
     * hides ll_sale and tv_update. Any other audit value updates only the price, leaving the
     * status views as the recycled row had them.
     */
    private void setViewData(BaseViewHolder helper, ProductBean item) {
        ImageView iv_status = helper.getView(R.id.iv_status);
        helper.setText(R.id.tv_product_price, mContext.getResources().getString(R.string.product_non_standard_price, PriceUtils.formatDoubleNoComma(item.getUnitPrice())));
        if (item.getAuditStatus() == 1) {
            setNomalStatus(helper, item, iv_status);
        } else if (item.getAuditStatus() == 2) {
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bg_sale_status, "图片待审核");
            helper.getView(R.id.tv_update_deils).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_update_deils, "撤销审核");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 3) {
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_a));
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bg_sale_status, "");
            helper.getView(R.id.tv_update_deils).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_update_deils, "修改详情");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 4) {
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_a));
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);

            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bg_sale_status, "");
            helper.getView(R.id.tv_update_deils).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_update_deils, "修改详情");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);
        } else if (item.getAuditStatus() == 5) {
            helper.getView(R.id.ll_status).setVisibility(View.VISIBLE);
            iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_label_b));
            helper.getView(R.id.tv_bg_sale_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bg_sale_status, "上架待审核");
            helper.getView(R.id.tv_update_deils).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_update_deils, "撤销审核");
            helper.getView(R.id.ll_sale).setVisibility(View.GONE);
            helper.getView(R.id.tv_update).setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnStallClickListener(OnStallClickListener onStallClickListener) {
        this.onStallClickListener = onStallClickListener;
    }

    /**
     * Receives the ProductBean bound to the row whose bg_stall view was tapped.
     */
    public interface OnStallClickListener {

        void bgStallClick(ProductBean bean);
    }
}
