/*
 * Fills each item_sale row from a SaleBean, and the mode passed at construction picks which pair
 * of figures the row shows. Each row gets a 60x60 resized product picture, the template name, a
 * main figure and a percent line. The divider under the last data row is hidden, so the list ends
 * without a trailing line.
 */
package com.evritro.store.ui.person.sale.adapter;

import android.net.Uri;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.model.sale.SaleBean;
import com.evritro.store.utils.ImageUrlUtils;
import com.evritro.store.utils.NumberFormatUtil;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class SaleAdapter extends BaseQuickAdapter<SaleBean, BaseViewHolder> {

    /**
     * Fixed for the life of the adapter; the value 1 selects the count figures, and any other
     * value selects the amount figures.
     */
    private int mode;

    /**
     * 0 销售额 1 销售量
     */
    public SaleAdapter(int mode) {
        super(R.layout.item_sale);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, SaleBean dto) {

        SimpleDraweeView imageview = (SimpleDraweeView) holder.getView(R.id.sdv_product);

        String url = ImageUrlUtils.buildResizedUrl(dto.getPicture(), 60, 60);
        imageview.setImageURI(Uri.parse(url));

        holder.setText(R.id.tv_product_name, dto.getTemplateName());
        // With mode 1 the row shows getCount and getCountPercent; otherwise it shows getAmount,
        // passed through PriceUtils.formatFenAsYuan, and getAmountPercent.
        if(mode == 1){
            holder.setText(R.id.tv_product_amount, ResUtils.getAppStringFormat(R.string.sale_amount, dto.getCount()));
            // The percent is formatted first and "%" is appended, so the string resource receives
            // a ready text such as "12.5%" rather than a number.
            holder.setText(R.id.tv_product_percent, ResUtils.getAppStringFormat(R.string.sale_amount_percent, NumberFormatUtil.formatNumber(dto.getCountPercent())+"%"));
        }else{
            holder.setText(R.id.tv_product_amount, ResUtils.getAppStringFormat(R.string.sale_count, PriceUtils.formatFenAsYuan(dto.getAmount())));
            holder.setText(R.id.tv_product_percent, ResUtils.getAppStringFormat(R.string.sale_count_percent, NumberFormatUtil.formatNumber(dto.getAmountPercent())+"%"));
        }

        // Both branches set the visibility because holders are recycled, and a holder once used
        // for the last row would otherwise keep its line hidden. INVISIBLE keeps the line's space,
        // so the last row stays the same height as the others.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

    }

}
