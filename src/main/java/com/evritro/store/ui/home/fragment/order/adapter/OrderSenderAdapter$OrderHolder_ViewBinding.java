/*
 * Looks up each required child view of an order row by resource id and stores it in the matching
 * field of OrderSenderAdapter.OrderHolder, then sets those fields back to null on unbind. The
 * constructor fills all thirteen fields in one pass against the given source view. unbind may run
 * only once, and after it the binding keeps no reference to the holder.
 */
package com.evritro.store.ui.home.fragment.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderSenderAdapter$OrderHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are written here; it is set in the constructor and nulled by unbind,
     * which marks the binding as cleared.
     */
    private OrderSenderAdapter.OrderHolder target;

    @UiThread
    public OrderSenderAdapter$OrderHolder_ViewBinding(OrderSenderAdapter.OrderHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing from the source or
        // the view has another type, so a row layout lacking any of these ids cannot yield a
        // holder.
        target.tvOrderSort = Utils.findRequiredViewAsType(source, R.id.tv_order_sort, "field 'tvOrderSort'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.rlvSub = Utils.findRequiredViewAsType(source, R.id.rlv_sub, "field 'rlvSub'", RecyclerView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvContactSender = Utils.findRequiredViewAsType(source, R.id.tv_contact_sender, "field 'tvContactSender'", TextView.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        target.tvCallSender = Utils.findRequiredViewAsType(source, R.id.tv_call_sender, "field 'tvCallSender'", TextView.class);
        target.tvStockOut = Utils.findRequiredViewAsType(source, R.id.tv_stock_out, "field 'tvStockOut'", TextView.class);
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        target.tvAutoCalled = Utils.findRequiredViewAsType(source, R.id.tv_auto_called, "field 'tvAutoCalled'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderSenderAdapter.OrderHolder target = this.target;
        // A second unbind finds the target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOrderSort = null;
        target.tvUserName = null;
        target.tvStatus = null;
        target.rlvSub = null;
        target.tvAmount = null;
        target.tvContactSender = null;
        target.tvPrint = null;
        target.tvCallSender = null;
        target.tvStockOut = null;
        target.tvCancelOrder = null;
        target.tvAutoCalled = null;
        target.tvReason = null;
        target.tvOrderTime = null;

        // Clearing the reference last is what makes the null check above detect a repeated unbind.
        this.target = null;
    }
}
