/*
 * Binds StallQualificationActivity's three status texts, food-license row and spacer, and attaches
 * debounced click listeners that call the activity's four row handlers. The food-license row is
 * both a field and a click source, so one lookup serves both; the other three rows are kept only
 * to hold listeners. unbind must run once: it nulls the target's view fields, then detaches and
 * drops every listener.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class StallQualificationActivity_ViewBinding implements Unbinder {
    private StallQualificationActivity target;

    /**
     * Each row view is held here so unbind can remove its listener without going through the
     * target.
     */
    private View foodLicenseView;
    private View businessLicenseView;
    private View personLicenseView;
    private View agreementView;

    @UiThread
    public StallQualificationActivity_ViewBinding(final StallQualificationActivity target, View source) {
        this.target = target;

        View view;
        target.tvFoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_food_desc, "field 'tvFoodDesc'", TextView.class);
        target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_businessLicense, "field 'tvBusinessLicense'", TextView.class);
        target.tvPersonalPermit = Utils.findRequiredViewAsType(source, R.id.tv_personalPermit, "field 'tvPersonalPermit'", TextView.class);
        // The description names both the field and the method because a missing view breaks both
        // bindings.
        view = Utils.findRequiredView(source, R.id.rl_food_license, "field 'rlFoodLicense' and method 'doStallFoodDistributionLicense'");
        target.rlFoodLicense = Utils.castView(view, R.id.rl_food_license, "field 'rlFoodLicense'", RelativeLayout.class);
        foodLicenseView = view;
        // The debouncing listener keeps rapid repeat taps from each triggering navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStallFoodDistributionLicense();
            }
        });
        // The spacer is kept as a plain View, so no type cast is needed.
        target.vFoodSpace = Utils.findRequiredView(source, R.id.v_food_space, "field 'vFoodSpace'");
        view = Utils.findRequiredView(source, R.id.rl_business_license, "method 'doStallBusinessLicense'");
        businessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStallBusinessLicense();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_license, "method 'doStallPersonalPermit'");
        personLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStallPersonalPermit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_agrement, "method 'doStallContractAgreement'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStallContractAgreement();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StallQualificationActivity target = this.target;
        // A second call fails here, so the listener views are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFoodDesc = null;
        target.tvBusinessLicense = null;
        target.tvPersonalPermit = null;
        target.rlFoodLicense = null;
        target.vFoodSpace = null;

        // Listeners are removed after the target's fields are nulled, since these row views are
        // still reachable through this binding's own members.
        foodLicenseView.setOnClickListener(null);
        foodLicenseView = null;
        businessLicenseView.setOnClickListener(null);
        businessLicenseView = null;
        personLicenseView.setOnClickListener(null);
        personLicenseView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
