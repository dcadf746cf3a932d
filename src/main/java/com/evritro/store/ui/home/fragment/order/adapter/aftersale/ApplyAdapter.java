/*
 * Adapts a list of after-sale records to rows that show the application date and service number,
 * each with a button that opens OrderAfterSaleDetailsActivity for that record. The list base class
 * calls convert once for each bound row, with a holder whose fields ButterKnife has already
 * filled. The button's click handler reads orderType, which only the three-argument constructor
 * sets; the other two constructors leave it at 0.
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
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.StringResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ApplyAdapter extends BaseQuickAdapter<OrderAfterSaleBean, ApplyAdapter.BQViewHolder> {

    private int orderType;

    public ApplyAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public ApplyAdapter(@Nullable List data) {
        // Uses the adapter_order_aftersale_apply2 row layout, and orderType stays 0 on this path.
        this(R.layout.adapter_order_aftersale_apply2, data);
    }

    public ApplyAdapter(@Nullable List<OrderAfterSaleBean> data, int orderType) {
        this(data);
        this.orderType = orderType;
    }

    @Override
    protected void convert(BQViewHolder helper, final OrderAfterSaleBean item) {

        //设置申请售后的时间
        helper.tvApplyTime.setText(String.format(StringResUtils.getString2(mContext, R.string.order_aftersale_apply_time), DateUtils.formatDateOnly(item.getCreatedAt())));
        // tvTitle and tvDesc are never written here, so they show whatever the row layout
        // supplies.
        helper.tvServiceNumber.setText(String.format(StringResUtils.getString2(mContext, R.string.order_service_number), item.getAsAfterSaleId()));
        // The listener is replaced on every bind, so a recycled row always opens the record it
        // currently shows rather than an earlier one.
        helper.btDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("bean", item);
                intent.putExtra("orderType", orderType);
                intent.putExtra("flag", item.getStatus());
                // Unlike the audit and result lists, this row opens the details screen with isRead
                // false and isPopup true.
                intent.putExtra("isRead", false);
                intent.putExtra("isPopup", true);

                intent.setClass(mContext, OrderAfterSaleDetailsActivity.class);
                // NEW_TASK lets startActivity succeed when mContext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    static class BQViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
         TextView tvTitle;        //标题
        @BindView(R.id.tv_desc)
         TextView tvDesc;        //描述
        @BindView(R.id.tv_apply_time)
         TextView tvApplyTime;   //显示售后申请时间
        @BindView(R.id.bt_deal)
         TextView btDeal;        //显示处理按钮

        @BindView(R.id.tv_service_number)
        TextView tvServiceNumber; //售后单服务单号

        /**
         * ButterKnife.bind fills the annotated fields through
         * ApplyAdapter$BQViewHolder_ViewBinding, and those fields stay null until it runs.
         */
        public BQViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
