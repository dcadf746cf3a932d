/*
 * Binds and clears OrderListFragment's tab layout. The constructor finds the required tl_layout
 * view as a CommonTabLayout and stores it in tlLayout; unbind nulls that field and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.flyco.tablayout.CommonTabLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlLayout = null;
    }
}
