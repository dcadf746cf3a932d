/*
 * Binds new-order rows with the flow number, customer name, submit time and order id, and an
 * action label chosen by status; taps on the action label and the name reach the adapter's
 * child-click listener.
 */
package com.evritro.store.ui.home.fragment.order.adapter;

import com.evritro.store.R;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.ResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderNewAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

  public OrderNewAdapter() {
    super(R.layout.item_new_order);
  }

  @Override protected void convert(BaseViewHolder helper, OrderBean item) {
    helper.setText(R.id.tv_order_sort,"#"+item.getFlowNum());// 顺序号
    helper.setText(R.id.tv_name, item.getUserName());    // 客人的姓名
    helper.setText(R.id.tv_order_time, ResUtils.getAppStringFormat(R.string.new_order_date_num,
        DateUtils.formatShortDateTime(item.getSubmitTime()),item.getCoSubOrderId()+""));// 订单的提交时间和编号

    // Only the ORDER_NEW_RECEIVE status gets the receive label; every other status shows the stock
    // label.
    if(item.getStatus() == OrderHelper.ORDER_NEW_RECEIVE){
      helper.setText(R.id.tv_print_stock, R.string.new_order_receive);
    }else {
      helper.setText(R.id.tv_print_stock, R.string.new_order_stock);
    }

    helper.addOnClickListener(R.id.tv_print_stock)
        .addOnClickListener(R.id.tv_name);

  }
}
