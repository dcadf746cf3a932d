/*
 * Adapts after-sale records to rows that mark read or unread state and show the service number,
 * with a button that opens OrderAfterSaleDetailsActivity for the record. convert runs for each
 * bound row. It styles the button from getIsRead, then wires a click handler that carries the
 * record, its status and orderType. orderType is 0 unless the three-argument constructor set it.
 */
package com.evritro.store.ui.home.fragment.order.adapter.aftersale;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.order.aftersale.OrderAfterSaleBean;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity;
import com.evritro.store.utils.StringResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AuditAdapter extends BaseQuickAdapter<OrderAfterSaleBean, AuditAdapter.BQViewHolder> {
    private int orderType;

    public AuditAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public AuditAdapter(@Nullable List data) {
        this(R.layout.adapter_order_aftersale_audit2, data);
    }

    public AuditAdapter(@Nullable List<OrderAfterSaleBean> data, int orderType) {
        this(data);
        this.orderType = orderType;
    }

    @Override
    protected void convert(final AuditAdapter.BQViewHolder helper, final OrderAfterSaleBean item) {

        //已读为浅色 未读亮色
        if (item.getIsRead() == 1) {   //已读状态
            // Read rows (isRead 1) get the color_BBBBBB text colour and the
            // bg_gray_aftersale_corner background, and hide the tvRead marker. Unread rows (0) get
            // white text on bg_red_corner and show the marker.
            helper.btDeal.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));
            helper.btDeal.setBackgroundResource(R.drawable.bg_gray_aftersale_corner);
            helper.tvRead.setVisibility(View.GONE);

        } else if (item.getIsRead() == 0) { // 未读
            // An isRead value other than 0 or 1 changes nothing here, so a recycled row keeps the
            // colours and marker of the record it showed before.
            helper.btDeal.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.btDeal.setBackgroundResource(R.drawable.bg_red_corner);
            helper.tvRead.setVisibility(View.VISIBLE);
        }

        // tvTitle and tvDesc are never written in convert, so they show whatever the row layout
        // supplies.
        helper.tvServiceNumber.setText(String.format(StringResUtils.getString2(mContext, R.string.order_service_number), item.getAsAfterSaleId()));
        //处理
        helper.btDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the details screen with isRead true and isPopup false, the same extras the
                // result list sends. The apply list sends the reverse.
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
         TextView tvTitle;       //标题
        @BindView(R.id.tv_desc)
         TextView tvDesc;        //描述
        @BindView(R.id.bt_deal)
         TextView btDeal;        //处理按钮
        @BindView(R.id.tv_read)
         TextView tvRead;      //已读状态标志

        @BindView(R.id.tv_service_number)
        TextView tvServiceNumber; //服务单号

        public BQViewHolder(View view) {
            super(view);
            // Fills the annotated fields through AuditAdapter$BQViewHolder_ViewBinding, so convert
            // can use them directly.
            ButterKnife.bind(this, view);
        }

    }

}
