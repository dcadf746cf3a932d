/*
 * Renders a list of outgoing delivery orders. Each row shows the order's header fields, a nested
 * list of its sub items and action buttons whose visibility depends on the order status and its
 * stock-out state. convert passes each bean to OrderHolder.onBind and then registers click
 * handling for six action views, leaving the reaction to listeners set on the adapter. Two private
 * checks scan the sub items with OrderStockOutHelper.isStockOut: one needs every item out of
 * stock, the other any item.
 */
package com.evritro.store.ui.home.fragment.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.order.OrderSenderBean;
import com.evritro.store.model.order.OrderSubBean;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.StringResUtils;
import com.evritro.store.utils.ResUtils;
import com.evritro.store.utils.ResUtil;
import com.evritro.store.widget.CustomLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 外送单列表
 */
public class OrderSenderAdapter extends BaseQuickAdapter<OrderSenderBean, OrderSenderAdapter.OrderHolder> {


    private final int CANCEL_ORDER = 1;
    /**
     * Compared with the order's onOut value in onBind; when onOut equals this value, cancel
     * replaces call only if all sub items are out of stock.
     */
    private final int STOCK_OUT_KEEP = 2;

    public OrderSenderAdapter() {
        // Every row uses item_order_sender, whose ids must cover all views bound in OrderHolder.
        super(R.layout.item_order_sender);
    }


    @Override
    protected void convert(OrderHolder helper, OrderSenderBean item) {
        // Text and visibility are set first, then the six clickable views are registered by id on
        // every bind.
        helper.onBind(item);
        helper.addOnClickListener(R.id.tv_contact_sender)
                .addOnClickListener(R.id.tv_call_sender)
                .addOnClickListener(R.id.tv_print)
                .addOnClickListener(R.id.tv_user_name)
                .addOnClickListener(R.id.tv_stock_out)
                .addOnClickListener(R.id.tv_cancel_order);
    }


    /**
     * Returns true only when every sub item is out of stock; an order with an empty sub list also
     * yields true, because the loop body never runs.
     */
    private boolean checkStockOutAll(OrderSenderBean item) {
        for (OrderSubBean subBean : item.getSubBeans()) {
            if (!OrderStockOutHelper.isStockOut(subBean.getStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first out-of-stock sub item; an empty sub list yields false.
     */
    private boolean isStockOut(OrderSenderBean item) {
        for (OrderSubBean subBean : item.getSubBeans()) {
            if (OrderStockOutHelper.isStockOut(subBean.getStatus())) {
                return true;
            }
        }
        return false;
    }

    public class OrderHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_sort)
        TextView tvOrderSort;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rlv_sub)
        RecyclerView rlvSub;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_contact_sender)
        TextView tvContactSender;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_call_sender)
        TextView tvCallSender;
        @BindView(R.id.tv_stock_out)
        TextView tvStockOut;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_auto_called)
        TextView tvAutoCalled;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        /**
         * Created once per holder and refilled on each bind, so a recycled row reuses the same
         * nested adapter.
         */
        private OrderSubAdapter subAdapter;

        public OrderHolder(View itemView) {
            super(itemView);
            // Fields must be bound before rlvSub is used on the next lines, or it would still be
            // null.
            ButterKnife.bind(this, itemView);
            subAdapter = new OrderSubAdapter();
            rlvSub.setLayoutManager(new CustomLinearLayoutManager(itemView.getContext(), false));
            rlvSub.setAdapter(subAdapter);
        }

        public void onBind(OrderSenderBean itemBean) {
            // The nested list is replaced, not appended to, so it shows only this order's sub
            // items.
            subAdapter.setNewData(itemBean.getSubBeans());
            tvOrderSort.setText(ResUtils.getAppStringFormat(R.string.order_sort, itemBean.getFlowNum()));
            tvUserName.setText(itemBean.getUserName());
            // Combines the short-format submit time with the co-sub-order id converted to a
            // string.
            tvOrderTime.setText(StringResUtils.getStringWithStrArgs(mContext, R.string.order_receive_to_and_number, DateUtils.formatShortDateTime(itemBean.getSubmitTime()), ResUtil.longToString(itemBean.getCoSubOrderId())));
            tvStatus.setText(OrderHelper.orderStatus(itemBean.getStatus()));
            // getRealAmount is formatted by PriceUtils without a currency symbol before being
            // placed in the subtotal string.
            tvAmount.setText(StringResUtils.getStringWithArg(mContext, R.string.order_sub_total, PriceUtils.formatYuanNoSymbolLong(itemBean.getRealAmount())));
            // The reason row is shown only when onOut is 2, the same value as STOCK_OUT_KEEP; any
            // other value hides it.
            if (itemBean.getOnOut() == 2) {
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(OrderHelper.onOut(itemBean.getOnOut()));
            } else {
                tvReason.setVisibility(View.GONE);
            }

            // The contact button appears only when a deliverer mobile number is present; null or
            // empty hides it.
            if (TextUtils.isEmpty(itemBean.getDeliverMobile())) {
                tvContactSender.setVisibility(View.GONE);
            } else {
                tvContactSender.setVisibility(View.VISIBLE);
            }
            // Only the two statuses handled below change the action buttons; for any other status,
            // tvPrint, tvCallSender, tvStockOut, tvCancelOrder and tvAutoCalled keep whatever
            // visibility the last bind of this holder gave them.
            if (OrderHelper.ORDER_STATUS_CALL_WAIT == itemBean.getStatus()) {
                tvCallSender.setVisibility(View.VISIBLE);
                tvStockOut.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                // With onOut equal to 2, cancel replaces call only when all sub items are out of
                // stock; for example, two items with one out of stock keeps call visible.
                if (itemBean.getOnOut() == STOCK_OUT_KEEP) {
                    if (checkStockOutAll(itemBean)) {
                        tvCallSender.setVisibility(View.GONE);
                        tvCancelOrder.setVisibility(View.VISIBLE);
                    } else {
                        tvCallSender.setVisibility(View.VISIBLE);
                        tvCancelOrder.setVisibility(View.GONE);
                    }
                } else if (itemBean.getOnOut() == 1) {
                    // With onOut equal to 1, a single out-of-stock item is enough to swap call for
                    // cancel; other onOut values keep call visible and cancel hidden as set above.
                    if (isStockOut(itemBean)) {
                        tvCallSender.setVisibility(View.GONE);
                        tvCancelOrder.setVisibility(View.VISIBLE);
                    } else {
                        tvCallSender.setVisibility(View.VISIBLE);
                        tvCancelOrder.setVisibility(View.GONE);
                    }
                }
                tvAutoCalled.setVisibility(View.GONE);
            } else if (OrderHelper.ORDER_STATUS_CALL_ALREADY == itemBean.getStatus()) {
                tvStatus.setText(OrderHelper.orderStatus(itemBean.getStatus()));
                // Once the sender has been called, print and the auto-called mark are shown and
                // the stock-out, call and cancel actions are hidden.
                tvPrint.setVisibility(View.VISIBLE);
                tvAutoCalled.setVisibility(View.VISIBLE);
                tvStockOut.setVisibility(View.GONE);
                tvCallSender.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
            }
        }
    }

}
