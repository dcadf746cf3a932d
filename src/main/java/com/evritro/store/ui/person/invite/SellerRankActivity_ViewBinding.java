/*
 * Binds SellerRankActivity's two amount texts by id and attaches click listeners to four views
 * that forward to its handler methods. None of the clickable views has a field on the activity, so
 * the references kept here are the only way unbind can detach their listeners. unbind clears the
 * two text fields, removes the listeners and throws if called a second time.
 */
package com.evritro.store.ui.person.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class SellerRankActivity_ViewBinding implements Unbinder {
    private SellerRankActivity target;

    /**
     * Each is assigned once in the constructor and nulled in unbind.
     */
    private View viewLlAmount;
    private View viewIvRule;
    private View viewBtnInviteUser;
    private View viewBtnSeeProfit;

    @UiThread
    public SellerRankActivity_ViewBinding(final SellerRankActivity target, View source) {
        this.target = target;

        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvSuccessNum = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'mTvSuccessNum'", TextView.class);
        // The description names the handler, so the exception for a missing view says which method
        // needed it.
        View view =
                Utils.findRequiredView(source, R.id.ll_amount, "method 'onMLlAmountClicked'");
        viewLlAmount = view;
        // Each listener is a DebouncingOnClickListener, which filters rapid repeat clicks before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlAmountClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onMLlSuccessNumClicked'");
        viewIvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlSuccessNumClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite_user, "method 'onMBtnInviteUserClicked'");
        viewBtnInviteUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnInviteUserClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_see_profit, "method 'onMBtnSeeProfitClicked'");
        viewBtnSeeProfit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnSeeProfitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAmount = null;
        target.mTvSuccessNum = null;

        // Listeners are removed before the references are dropped, so later clicks no longer reach
        // the released activity.
        viewLlAmount.setOnClickListener(null);
        viewLlAmount = null;
        viewIvRule.setOnClickListener(null);
        viewIvRule = null;
        viewBtnInviteUser.setOnClickListener(null);
        viewBtnInviteUser = null;
        viewBtnSeeProfit.setOnClickListener(null);
        viewBtnSeeProfit = null;
    }
}
