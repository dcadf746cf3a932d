/*
 * Connects ProfitHomeActivity to its layout. Every view field is looked up by id and stored on the
 * activity, and six clickable views get listeners that forward to the matching handler methods. A
 * view that is both a field and a click target is fetched once with findRequiredView and then
 * cast, so the field and the listener refer to the same instance. The clickable views are
 * remembered here so unbind can detach their listeners; unbind also clears the activity's fields
 * and may run only once.
 */
package com.evritro.store.ui.person.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.GradationScrollView;

public class ProfitHomeActivity_ViewBinding implements Unbinder {
    private ProfitHomeActivity target;

    /**
     * Kept only so unbind can remove the click listeners. ll_withdrawals and tv_explain have no
     * field on the activity, so these are their only references.
     */
    private View viewBtnBack;
    private View viewTvSave;
    private View viewTvFirstGeneration;
    private View viewTvSecondGeneration;
    private View viewLlWithdrawals;
    private View viewTvExplain;

    @UiThread
    public ProfitHomeActivity_ViewBinding(final ProfitHomeActivity target, View source) {
        this.target = target;

        target.mRlAction = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'mRlAction'", LinearLayout.class);
        // The description names both the field and the method, so an error for a missing view says
        // what depends on it.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onMBtnBackClicked'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
        viewBtnBack = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnBackClicked();
            }
        });
        target.mContentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'mContentTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The tab views are both fields and click targets; their handlers switch the shown
        // fragment and the selected state on the activity.
        view = Utils.findRequiredView(source, R.id.tv_first_generation, "field 'mTvFirstGeneration' and method 'onFirstGenerationClicked'");
        target.mTvFirstGeneration = Utils.castView(view, R.id.tv_first_generation, "field 'mTvFirstGeneration'", TextView.class);
        viewTvFirstGeneration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFirstGenerationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_generation, "field 'mTvSecondGeneration' and method 'onSecondGenerationClicked'");
        target.mTvSecondGeneration = Utils.castView(view, R.id.tv_second_generation, "field 'mTvSecondGeneration'", TextView.class);
        viewTvSecondGeneration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondGenerationClicked();
            }
        });
        target.mProfitFragment = Utils.findRequiredViewAsType(source, R.id.profit_fragment, "field 'mProfitFragment'", FrameLayout.class);
        target.mCashable = Utils.findRequiredViewAsType(source, R.id.cashable, "field 'mCashable'", TextView.class);
        target.mCurrentCash = Utils.findRequiredViewAsType(source, R.id.current_cash, "field 'mCurrentCash'", TextView.class);
        target.mLimitCash = Utils.findRequiredViewAsType(source, R.id.limit_cash, "field 'mLimitCash'", TextView.class);
        target.mLlImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'mLlImg'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", GradationScrollView.class);
        target.mTvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'mTvInviteNum'", TextView.class);
        // Bound only for its click, because the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_withdrawals, "method 'onWithdrawalsClicked'");
        viewLlWithdrawals = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithdrawalsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onIvExplainClicked'");
        viewTvExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvExplainClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitHomeActivity target = this.target;
        // A second unbind throws here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlAction = null;
        target.mBtnBack = null;
        target.mContentTitle = null;
        target.mTvSave = null;
        target.mTvFirstGeneration = null;
        target.mTvSecondGeneration = null;
        target.mProfitFragment = null;
        target.mCashable = null;
        target.mCurrentCash = null;
        target.mLimitCash = null;
        target.mLlImg = null;
        target.scrollView = null;
        target.mTvInviteNum = null;

        // Detaching each listener stops later clicks from reaching the activity after unbind.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvFirstGeneration.setOnClickListener(null);
        viewTvFirstGeneration = null;
        viewTvSecondGeneration.setOnClickListener(null);
        viewTvSecondGeneration = null;
        viewLlWithdrawals.setOnClickListener(null);
        viewLlWithdrawals = null;
        viewTvExplain.setOnClickListener(null);
        viewTvExplain = null;
    }
}
