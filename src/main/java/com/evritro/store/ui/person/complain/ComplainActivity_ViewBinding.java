/*
 * ButterKnife Unbinder for ComplainActivity. The constructor finds each bound view in the source
 * view and assigns it to the activity's matching field. For the five clickable views it also
 * installs a DebouncingOnClickListener that forwards the clicked view to onViewClicked, whose
 * switch on the view id decides the action. It keeps its own references to those five views so
 * unbind can detach their listeners after clearing the activity's fields. A lookup fails if an id
 * is missing from the layout or its view is of another type.
 */
package com.evritro.store.ui.person.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.price.EditTextLimitNum;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplainActivity_ViewBinding implements Unbinder {
    private ComplainActivity target;

    /**
     * These five fields exist only so unbind can remove the click listeners. They are nulled there
     * right after the listeners are cleared.
     */
    private View viewSwithType;
    private View viewKnightSelect;
    private View viewBtnKnight;
    private View viewBtnManager;
    private View viewShowSelected;

    @UiThread
    public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
        this.target = target;

        target.tvSwitchType = Utils.findRequiredViewAsType(source, R.id.tv_switch_type, "field 'tvSwitchType'", TextView.class);
        target.tvSwitchTypeAllow = Utils.findRequiredViewAsType(source, R.id.tv_switch_type_allow, "field 'tvSwitchTypeAllow'", TextView.class);
        // findRequiredView followed by castView keeps the untyped view, which is both stored here
        // and given the listener, and also produces the typed field.
        View view = Utils.findRequiredView(source, R.id.ll_swith_type, "field 'llSwithType' and method 'onViewClicked'");
        target.llSwithType = Utils.castView(view, R.id.ll_swith_type, "field 'llSwithType'", LinearLayout.class);
        viewSwithType = view;
        // Debouncing keeps a quick double tap from running onViewClicked twice, for example
        // opening the knight picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.sdvKnightSelected = Utils.findRequiredViewAsType(source, R.id.sdv_knight_selected, "field 'sdvKnightSelected'", SimpleDraweeView.class);
        target.tvKnight = Utils.findRequiredViewAsType(source, R.id.tv_knight, "field 'tvKnight'", TextView.class);
        target.tvKnightAllow = Utils.findRequiredViewAsType(source, R.id.tv_knight_allow, "field 'tvKnightAllow'", TextView.class);
        // The knight picker row gets the same pattern: a typed field, a stored reference and a
        // forwarding listener.
        View view1 = Utils.findRequiredView(source, R.id.ll_knight_select, "field 'llKnightSelect' and method 'onViewClicked'");
        target.llKnightSelect = Utils.castView(view1, R.id.ll_knight_select, "field 'llKnightSelect'", LinearLayout.class);
        viewKnightSelect = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llKnight = Utils.findRequiredViewAsType(source, R.id.ll_knight, "field 'llKnight'", LinearLayout.class);
        target.edtComplainReason = Utils.findRequiredViewAsType(source, R.id.edln, "field 'edtComplainReason'", EditTextLimitNum.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_add_picture, "field 'mRv'", RecyclerView.class);
        // The knight and manager buttons both forward to onViewClicked, which tells them apart by
        // view id.
        View view3 = Utils.findRequiredView(source, R.id.btn_knight, "field 'btnKnight' and method 'onViewClicked'");
        target.btnKnight = Utils.castView(view3, R.id.btn_knight, "field 'btnKnight'", TextView.class);
        viewBtnKnight = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onViewClicked'");
        target.btnManager = Utils.castView(view2, R.id.btn_manager, "field 'btnManager'", TextView.class);
        viewBtnManager = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The overlay itself is clickable, so a tap on its backdrop reaches onViewClicked and
        // closes the drop-down.
        View view4 = Utils.findRequiredView(source, R.id.ll_show_selected, "field 'llShowSelected' and method 'onViewClicked'");
        target.llShowSelected = Utils.castView(view4, R.id.ll_show_selected, "field 'llShowSelected'", LinearLayout.class);
        viewShowSelected = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // viewSpace is held as a plain View, so no type check applies.
        target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
        target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainActivity target = this.target;
        // unbind may run once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSwitchType = null;
        target.tvSwitchTypeAllow = null;
        target.llSwithType = null;
        target.sdvKnightSelected = null;
        target.tvKnight = null;
        target.tvKnightAllow = null;
        target.llKnightSelect = null;
        target.llKnight = null;
        target.edtComplainReason = null;
        target.mRv = null;
        target.btnKnight = null;
        target.btnManager = null;
        target.llShowSelected = null;
        target.viewSpace = null;
        target.svLayout = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        viewSwithType.setOnClickListener(null);
        viewSwithType = null;
        viewKnightSelect.setOnClickListener(null);
        viewKnightSelect = null;
        viewBtnKnight.setOnClickListener(null);
        viewBtnKnight = null;
        viewBtnManager.setOnClickListener(null);
        viewBtnManager = null;
        viewShowSelected.setOnClickListener(null);
        viewShowSelected = null;
    }
}
