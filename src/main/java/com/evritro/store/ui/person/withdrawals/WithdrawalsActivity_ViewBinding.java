/*
 * Connects WithdrawalsActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's field and attaches listeners that forward clicks and text changes to
 * the matching handlers. unbind clears those fields and detaches every listener. Each view that
 * carries a listener is also kept here, so unbind can still reach it after the activity's fields
 * are cleared.
 */
package com.evritro.store.ui.person.withdrawals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.price.EditTextNonPrice;
import com.facebook.drawee.view.SimpleDraweeView;

public class WithdrawalsActivity_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind; a null value marks the bindings as already released.
     */
    private WithdrawalsActivity target;
    /**
     * Kept only so unbind can remove the click listener set on this view; the same holds for the
     * other view fields.
     */
    private View arrowView;
    private View explainView;
    private View priceView;
    /**
     * Held so the exact watcher instance can be removed from the price field.
     */
    private TextWatcher priceWatcher;
    private View allCashView;
    private View confirmView;
    private View nonAccountView;
    private View saveView;

    @UiThread
    public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
        this.target = target;

        target.mAlipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'mAlipayAccount'", TextView.class);
        target.mAlipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'mAlipayName'", TextView.class);
        View arrow = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow' and method 'onIvArrowClicked'");
        target.mIvArrow = Utils.castView(arrow, R.id.iv_arrow, "field 'mIvArrow'", TextView.class);
        arrowView = arrow;
        // The debouncing listener filters rapid repeat clicks before calling the handler.
        arrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvArrowClicked();
            }
        });
        target.mLlAlipayAccount = Utils.findRequiredViewAsType(source, R.id.ll_alipay_account, "field 'mLlAlipayAccount'", LinearLayout.class);
        View explain = Utils.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain' and method 'onMTvExplainClicked'");
        target.mTvExplain = Utils.castView(explain, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        explainView = explain;
        explain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMTvExplainClicked();
            }
        });
        View price = Utils.findRequiredView(source, R.id.et_price, "field 'mEtPrice' and method 'inputPrice'");
        target.mEtPrice = Utils.castView(price, R.id.et_price, "field 'mEtPrice'", EditTextNonPrice.class);
        priceView = price;
        // Only onTextChanged forwards, so inputPrice runs on every edit, including the activity's
        // own setText calls.
        priceWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.inputPrice();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) price).addTextChangedListener(priceWatcher);
        target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
        View allCash = Utils.findRequiredView(source, R.id.tv_all_cash, "field 'mTvAllCash' and method 'onMTvAllCashClicked'");
        target.mTvAllCash = Utils.castView(allCash, R.id.tv_all_cash, "field 'mTvAllCash'", TextView.class);
        allCashView = allCash;
        allCash.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMTvAllCashClicked();
            }
        });
        View confirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onMTvConfirmClicked'");
        target.mTvConfirm = Utils.castView(confirm, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMTvConfirmClicked();
            }
        });
        target.mTvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'mTvTitleTips'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mNonBank = Utils.findRequiredViewAsType(source, R.id.tv_non_bank, "field 'mNonBank'", TextView.class);
        target.mSdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
        View nonAccount = Utils.findRequiredView(source, R.id.ll_non_account, "field 'mLlNonAccount' and method 'onMLlNonAccountClicked'");
        target.mLlNonAccount = Utils.castView(nonAccount, R.id.ll_non_account, "field 'mLlNonAccount'", LinearLayout.class);
        nonAccountView = nonAccount;
        nonAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMLlNonAccountClicked();
            }
        });
        // tv_save has no field in the activity, only a click handler, so just the listener is
        // bound.
        View save = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Overrides must call this method; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        WithdrawalsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its bound views.
        target.mAlipayAccount = null;
        target.mAlipayName = null;
        target.mIvArrow = null;
        target.mLlAlipayAccount = null;
        target.mTvExplain = null;
        target.mEtPrice = null;
        target.mTvCash = null;
        target.mTvAllCash = null;
        target.mTvConfirm = null;
        target.mTvTitleTips = null;
        target.mTvTips = null;
        target.mNonBank = null;
        target.mSdv = null;
        target.mLlNonAccount = null;

        // Listeners are detached through the stored views, since the activity's fields are already
        // null.
        arrowView.setOnClickListener(null);
        arrowView = null;
        explainView.setOnClickListener(null);
        explainView = null;
        ((TextView) priceView).removeTextChangedListener(priceWatcher);
        priceWatcher = null;
        priceView = null;
        allCashView.setOnClickListener(null);
        allCashView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        nonAccountView.setOnClickListener(null);
        nonAccountView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
