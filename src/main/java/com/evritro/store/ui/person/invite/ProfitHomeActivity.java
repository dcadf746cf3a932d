/*
 * Shows the shop's invitation earnings: a header with cashable, current and limit amounts loaded
 * once from the data manager, two tabs that swap between level-one and level-two fragments in one
 * container, and a title bar that fades from transparent to white as the header scrolls away.
 * onCreate inflates, binds and injects before anything touches views. It then adds the first
 * fragment, starts the account request and waits for the header's first layout before attaching
 * the scroll listener. initFragments, switchFragment and the tab click handlers share
 * currentFragment and fragments, so initFragments must run before any tab click.
 */
package com.evritro.store.ui.person.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.personal.ProfitAccountInfoBean;
import com.evritro.store.model.personal.ProfitBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.fragment.ProfitLevelOneFragment;
import com.evritro.store.ui.person.fragment.ProfitLevelTwoFragment;
import com.evritro.store.utils.statusbar.StatusBarHelper;
import com.evritro.store.widget.GradationScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfitHomeActivity extends BaseActivity implements GradationScrollView.OnScrollChangedListener {

    private static final String TAG = ProfitHomeActivity.class.getName();
    @Inject
    Navigator navigator;
    @BindView(R.id.rl_action)
    LinearLayout mRlAction;
    @BindView(R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(R.id.content_title)
    TextView mContentTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_first_generation)
    TextView mTvFirstGeneration;
    @BindView(R.id.tv_second_generation)
    TextView mTvSecondGeneration;
    @BindView(R.id.profit_fragment)
    FrameLayout mProfitFragment;
    @BindView(R.id.cashable)
    TextView mCashable;
    @BindView(R.id.current_cash)
    TextView mCurrentCash;
    @BindView(R.id.limit_cash)
    TextView mLimitCash;
    @BindView(R.id.ll_img)
    LinearLayout mLlImg;
    @BindView(R.id.scrollview)
    GradationScrollView scrollView;
    @BindView(R.id.tv_invite_num)
    TextView mTvInviteNum;
    /**
     * Last cashable value received, written by the account callback.
     */
    private float cashableAmount;
    private Fragment currentFragment;
    private List<Fragment> fragments;
    /**
     * Pixel height of the header image block, measured after first layout; it stays 0 until then.
     */
    private int headerHeight;
    private FragmentManager fragmentManager;
    /**
     * Reassigned for each switch, because a FragmentTransaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which finds the annotated views in the
        // inflated layout.
        setContentView(R.layout.activity_profit_home);
        ButterKnife.bind(this);
        // Injection supplies navigator, which the click handlers use.
        getActivityGraph().inject(this);
        StatusBarHelper.forActivity(this).setTranslucent(true).setStatusBarColor(Color.TRANSPARENT);
        mContentTitle.setText("我的邀请收益");
        mTvSave.setVisibility(View.VISIBLE);
        mTvSave.setText("明细");
        initFragments();
        loadAccountInfo();
        initScrollListener();

    }

    private void initFragments() {
        fragments = new ArrayList<>();
        Fragment first = new ProfitLevelOneFragment();
        Fragment second = new ProfitLevelTwoFragment();
        fragments.add(first);
        fragments.add(second);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Only the first fragment is added at start; the second is added on its first tab click.
        // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
        // the transaction not being restored.
        fragmentTransaction.add(R.id.profit_fragment, fragments.get(0));
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = first;
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Returns without change when the requested fragment is already current, so clicking the
        // visible tab again does nothing.
        if (currentFragment == to || to == null || from == null) {
            return;
        }
        currentFragment = to;
        fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments are hidden instead of removed, so each keeps its view and state. A fragment is
        // added to the container only the first time it is shown and is shown again after that.
        if (!to.isAdded()) {
            fragmentTransaction.hide(from).add(R.id.profit_fragment, to).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.btn_back)
    public void onMBtnBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        navigator.openProfitList();
    }

    @OnClick(R.id.ll_withdrawals)
    public void onWithdrawalsClicked() {
        navigator.putInt("payType", 2);
        navigator.openWithdrawals();
    }

    @OnClick(R.id.tv_explain)
    public void onIvExplainClicked() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @OnClick(R.id.tv_first_generation)
    public void onFirstGenerationClicked() {
        // The fragment switch comes first; setSelected then marks which tab label shows the
        // selected state.
        switchFragment(currentFragment, fragments.get(0));
        mTvFirstGeneration.setSelected(true);
        mTvSecondGeneration.setSelected(false);
    }

    @OnClick(R.id.tv_second_generation)
    public void onSecondGenerationClicked() {
        switchFragment(currentFragment, fragments.get(1));
        mTvFirstGeneration.setSelected(false);
        mTvSecondGeneration.setSelected(true);
    }

    /**
     * Requests the account summary for GlobalConfig.shopId. bindLife ties the subscription to
     * activity destruction, and bindState routes the stream through stateLayoutHelper.
     */
    private void loadAccountInfo() {
        dataManager.getProfitAccountInfo(GlobalConfig.shopId)
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver(this) {
                    @Override
                    public void onNext(Object t) {
                        // The observer receives an untyped value, so it is cast to
                        // ProfitAccountInfoBean; any other type throws ClassCastException.
                        bindAccountInfo((ProfitAccountInfoBean) t);
                    }

                    public void bindAccountInfo(ProfitAccountInfoBean bean) {
                        // Lets ApiObserver's own onNext handling run before the views are filled.
                        super.onNext(bean);
                        mTvInviteNum.setText(getResources().getString(R.string.profit_invite_num, bean.getRemainderNumber()));
                        cashableAmount = bean.getCashable();
                        // Concatenating with an empty string prints the float as Java formats it,
                        // so 12.5 shows as "12.5" and 12 as "12.0".
                        mCashable.setText(cashableAmount + "");
                        mCurrentCash.setText(bean.getCurrentCash() + "");
                        mLimitCash.setText(getString(R.string.profit_limit, bean.getLimitCash()));
                    }
                });
    }

    /**
     * Fills both tab labels with the level-one and level-two counts from bean. It marks the first
     * tab selected, matching the fragment that is added at start.
     */
    public void showTitleData(ProfitBean bean) {
        mTvFirstGeneration.setSelected(true);
        mTvFirstGeneration.setText(getResources().getString(R.string.profit_first_generation, bean.getLevelOneCount()));
        mTvSecondGeneration.setText(getResources().getString(R.string.profit_second_generation, bean.getLevelTwoCount()));
    }

    private void initScrollListener() {
        ViewTreeObserver viewTreeObserver = mLlImg.getViewTreeObserver();
        // Defers the listener setup until the header has been measured; before layout, getHeight
        // returns 0.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregisters after the first callback so the measurement and listener attachment
                // happen once.
                mRlAction.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                headerHeight = mLlImg.getHeight();
                Log.e("sam debug", "scrollview:change:height:" + headerHeight);
                // Scroll callbacks start only after headerHeight is set, so onScrollChanged works
                // with the measured height.
                scrollView.setScrollViewListener(ProfitHomeActivity.this);
            }
        });
    }

    // Fades the title bar in while the header image scrolls out of view.
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top, the bar is fully transparent, with white text and the light back
        // icon.
        if (y <= 0) {
            mBtnBack.setImageResource(R.drawable.common_back);
            mContentTitle.setTextColor(getResources().getColor(R.color.white));
            mTvSave.setTextColor(getResources().getColor(R.color.white));
            mRlAction.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
        } else if (y > 0 && y <= headerHeight) {
            // Alpha grows linearly with scroll distance: with headerHeight 400 and y 100, scale is
            // 0.25 and alpha is 63.75, cast to 63. If headerHeight is 0 this branch cannot be
            // reached, since y > 0 and y <= 0 cannot both hold, so no division by zero occurs.
            float scale = (float) y / headerHeight;
            float alpha = (255 * scale);
            mRlAction.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            mContentTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            mTvSave.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            mBtnBack.setImageResource(R.drawable.common_back_black);
        } else {
            // Once the scroll passes the header height, the bar is opaque white with black text
            // and the dark back icon.
            mRlAction.setBackgroundColor(getResources().getColor(R.color.white));
            mContentTitle.setTextColor(Color.argb(255, 0, 0, 0));
            mTvSave.setTextColor(Color.argb(255, 0, 0, 0));
            mBtnBack.setImageResource(R.drawable.common_back_black);
        }
    }
}
