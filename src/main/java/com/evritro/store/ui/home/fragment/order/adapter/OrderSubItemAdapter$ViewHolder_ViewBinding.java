/*
 * Finds the seven required views of a sub item row by id and stores them in
 * OrderSubItemAdapter.ViewHolder's fields, then clears them all on unbind.
 */
package com.evritro.store.ui.home.fragment.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class OrderSubItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderSubItemAdapter.ViewHolder target;

    @UiThread
    public OrderSubItemAdapter$ViewHolder_ViewBinding(OrderSubItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has the wrong
        // type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.tvKgQuot = Utils.findRequiredViewAsType(source, R.id.kg_quot, "field 'tvKgQuot'", TextView.class);
        target.tvAdditionalRemark = Utils.findRequiredViewAsType(source, R.id.additional, "field 'tvAdditionalRemark'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
        // llAdditional and vButtom are fetched as plain View, so only presence is checked, not
        // type.
        target.llAdditional = Utils.findRequiredView(source, R.id.ll_additional, "field 'llAdditional'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'tvStatus'", TextView.class);
        target.vButtom = Utils.findRequiredView(source, R.id.v_buttom, "field 'vButtom'");
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderSubItemAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvKgQuot = null;
        target.tvAdditionalRemark = null;
        target.tvPrice = null;
        target.llAdditional = null;
        target.tvStatus = null;
        target.vButtom = null;

        this.target = null;
    }
}
