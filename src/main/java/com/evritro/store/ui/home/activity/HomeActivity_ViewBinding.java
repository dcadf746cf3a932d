/*
 * Binds HomeActivity's six view fields from the given root view and wires the three tab views to
 * the activity's tab click methods through debouncing listeners. Each id is looked up as a
 * required view, so a missing view fails while binding. The clickable views are kept in fields so
 * that unbind can detach their listeners. unbind clears every field and listener and can run once;
 * a second call throws IllegalStateException.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View stallTabView;
    private View orderTabView;
    private View centerTabView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and appears in the error if the
        // id is not found in source.
        view = Utils.findRequiredView(source, R.id.tv_stall_tab, "field 'tvStallTab' and method 'setTvStallTab'");
        target.tvStallTab = Utils.castView(view, R.id.tv_stall_tab, "field 'tvStallTab'", TextView.class);
        stallTabView = view;
        // Clicks go through DebouncingOnClickListener, which ignores rapid repeat clicks before
        // calling the activity's tab method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setTvStallTab();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_tab, "field 'tvOrderTab' and method 'setTvOrderTab'");
        target.tvOrderTab = Utils.castView(view, R.id.tv_order_tab, "field 'tvOrderTab'", TextView.class);
        orderTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setTvOrderTab();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_center_tab, "field 'tvCenterTab' and method 'setTvCenterTab'");
        target.tvCenterTab = Utils.castView(view, R.id.tv_center_tab, "field 'tvCenterTab'", TextView.class);
        centerTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setTvCenterTab();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.tvOrderTabNum = Utils.findRequiredViewAsType(source, R.id.tv_order_tab_num, "field 'tvOrderTabNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // target is set to null right after this check, so a second unbind fails here instead of
        // touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStallTab = null;
        target.tvOrderTab = null;
        target.tvCenterTab = null;
        target.llBottom = null;
        target.flContainer = null;
        target.tvOrderTabNum = null;

        // Removing the listeners drops the views' references to the activity's click methods.
        stallTabView.setOnClickListener(null);
        stallTabView = null;
        orderTabView.setOnClickListener(null);
        orderTabView = null;
        centerTabView.setOnClickListener(null);
        centerTabView = null;
    }
}
