/*
 * Adapts finished after-sale records to result rows that describe the seller's action, the
 * platform's explanation and whether money returns to the user, plus a read marker and a button
 * that opens OrderAfterSaleDetailsActivity. convert first resets the optional description lines
 * and styles the button from getIsRead. It then applies the duty check, and finally one branch
 * chosen by status or seller action, which can override what the earlier steps set. orderType is 0
 * unless the three-argument constructor sets it, and the click handler passes it along with the
 * record and its status.
 */
package com.evritro.store.ui.home.fragment.order.adapter.aftersale;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.order.aftersale.OrderAfterSaleBean;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity;
import com.evritro.store.ui.home.fragment.order.helper.AfterSaleHelper;
import com.evritro.store.utils.StringResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ResultAdapter extends BaseQuickAdapter<OrderAfterSaleBean, ResultAdapter.BQViewHolder> {

    private int orderType;

    public ResultAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public ResultAdapter(@Nullable List data) {
        this(R.layout.adapter_order_aftersale_result2, data);
    }

    public ResultAdapter(@Nullable List<OrderAfterSaleBean> data, int orderType) {
        this(data);
        this.orderType = orderType;
    }

    /**
     * Order matters here, because later steps overwrite earlier ones. Example: with status 6 and
     * duty on the shop, the duty check first shows tvDescFundBacktoUser. The status-6 branch then
     * hides it and replaces the getLastExplain text with the cancel message, so the not-dealt line
     * is the only description line left visible.
     */
    @Override
    protected void convert(final BQViewHolder helper, final OrderAfterSaleBean item) {
        //处理状态
        helper.tvDescShopAgree.setVisibility(View.GONE);
        // Hiding these first keeps a recycled holder from carrying lines over from the record it
        // showed before. The branches below turn back on only the lines that apply.
        helper.tvDescShopNotDeal.setVisibility(View.GONE);
        helper.tvDescFundBacktoUser.setVisibility(View.GONE);

        //已读为浅色 未读亮色
        if (item.getIsRead() == 1) {   //已读状态
            // Read rows (1) get color_BBBBBB text on bg_gray_aftersale_corner and hide tvRead.
            // Unread rows (0) get white text on bg_red_corner and show it. Other values leave the
            // recycled row's previous styling.
            helper.btDeal.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));
            helper.btDeal.setBackgroundResource(R.drawable.bg_gray_aftersale_corner);
            helper.tvRead.setVisibility(View.GONE);

        } else if (item.getIsRead() == 0) { // 未读
            helper.btDeal.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.btDeal.setBackgroundResource(R.drawable.bg_red_corner);
            helper.tvRead.setVisibility(View.VISIBLE);
        }

        // Default platform text, which the status 6 and 7 branches replace with a fixed message.
        helper.tvPlatformDealResult.setText(item.getLastExplain());

        /* 责任归属商家时显示退款给用户 */
        if (item.getDutyBelong() == AfterSaleHelper.DUTY_SHOP) {
            helper.tvDescFundBacktoUser.setVisibility(View.VISIBLE);
        } else {
            helper.tvDescFundBacktoUser.setVisibility(View.GONE);
        }
        //设置售后处理状态
        if ((item.getStatus()) == 6) {//用户取消售后，商家不需退款
            // Status 6 and 7 are tested before getSellerAction, so a cancelled or closed record
            // shows its fixed text whatever the seller did. Both of these branches hide the refuse
            // row and the refund line.
            helper.tvDescShopNotDeal.setVisibility(View.VISIBLE);
            helper.tvDescShopNotDeal.setText("用户取消售后单");

            helper.tvPlatformDealResult.setText("用户取消售后单,商家不需退款给用户");

            helper.llShopRefuse.setVisibility(View.GONE);

            helper.tvDescFundBacktoUser.setVisibility(View.GONE);

        } else if (item.getStatus() == 7) {//平台关闭售后单,商家不退款
            helper.tvDescShopNotDeal.setVisibility(View.VISIBLE);
            helper.tvDescShopNotDeal.setText("平台关闭售后单");

            helper.tvPlatformDealResult.setText("平台关闭售后单，商家不需退款給用户。");

            helper.llShopRefuse.setVisibility(View.GONE);

            helper.tvDescFundBacktoUser.setVisibility(View.GONE);

        } else if (item.getSellerAction() == AfterSaleHelper.ACTION_AFTERSALENOTDEAL) {//未处理
            // All three seller-action branches write the same not-dealt string. This also replaces
            // any cancel or close text a recycled row may still hold, though the line is visible
            // only in this branch.
            helper.tvDescShopNotDeal.setText(mContext.getResources().getString(R.string.order_aftersale_shop_not_deal));

            helper.llShopRefuse.setVisibility(View.GONE);
            helper.tvDescShopAgree.setVisibility(View.GONE);
            helper.tvDescShopNotDeal.setVisibility(View.VISIBLE);
        } else if (item.getSellerAction() == AfterSaleHelper.ACTION_AFTERSALEAGREE) {//同意售后
            helper.tvDescShopNotDeal.setText(mContext.getResources().getString(R.string.order_aftersale_shop_not_deal));

            helper.llShopRefuse.setVisibility(View.GONE);
            helper.tvDescShopAgree.setVisibility(View.VISIBLE);
            helper.tvDescShopNotDeal.setVisibility(View.GONE);
        } else if (item.getSellerAction() == AfterSaleHelper.ACTION_AFTERSALEREFUSE) {//拒绝了售后申请
            helper.tvDescShopNotDeal.setText(mContext.getResources().getString(R.string.order_aftersale_shop_not_deal));
            // Shows the refuse row with getSellerRemark as the reason. The refund line keeps
            // whatever the duty check set, so a refusal with duty on the shop shows both.
            helper.llShopRefuse.setVisibility(View.VISIBLE);
            helper.tvShopRefuse.setText(item.getSellerRemark());
            helper.tvDescShopAgree.setVisibility(View.GONE);
            helper.tvDescShopNotDeal.setVisibility(View.GONE);
        }


        // If no branch matched, llShopRefuse is left as the recycled row had it, since the reset
        // at the top does not touch it.
        helper.tvServiceNumber.setText(String.format(StringResUtils.getString2(mContext, R.string.order_service_number), item.getAsAfterSaleId()));
        //查看按钮
        helper.btDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same extras as the audit list: isRead true and isPopup false.
                Intent intent = new Intent();
                intent.putExtra("bean", item);
                intent.putExtra("flag", item.getStatus());
                intent.putExtra("orderType", orderType);
                intent.putExtra("isRead", true);
                intent.putExtra("isPopup", false);

                intent.setClass(mContext, OrderAfterSaleDetailsActivity.class);
                // NEW_TASK lets the start succeed when mContext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(intent);

            }
        });


    }

    static class BQViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
         TextView tvTitle;
        @BindView(R.id.tv_desc_shop_agree)
         TextView tvDescShopAgree; //同意退款
        @BindView(R.id.tv_desc_shop_not_deal)
         TextView tvDescShopNotDeal;//商家未处理
        @BindView(R.id.tv_label_shop_refuse)
         TextView tvLabelShopRefuse; //拒绝理由文字
        @BindView(R.id.tv_shop_refuse)
         TextView tvShopRefuse; //商家拒绝原因
        @BindView(R.id.ll_shop_refuse)
         LinearLayout llShopRefuse;
        @BindView(R.id.tv_label_platform_deal_result)
         TextView tvLabelPlatformDealResult; //平台处理结果文字
        @BindView(R.id.tv_platform_deal_result)
         TextView tvPlatformDealResult;
        @BindView(R.id.ll_platform_deal_result)
         LinearLayout llPlatformDealResult;
        @BindView(R.id.tv_desc_fund_backto_user)
         TextView tvDescFundBacktoUser;//退款给用户

        @BindView(R.id.bt_deal)
         TextView btDeal;
        @BindView(R.id.tv_read)
         TextView tvRead;      //已读状态标志

        @BindView(R.id.tv_service_number)
        TextView tvServiceNumber; //服务单号

        public BQViewHolder(View view) {
            super(view);
            // Fills the annotated fields through ResultAdapter$BQViewHolder_ViewBinding before
            // convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
