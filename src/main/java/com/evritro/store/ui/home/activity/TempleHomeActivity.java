/*
 * Hosts a product search box above one container that shows either a category fragment or a
 * keyword result fragment. Each text change restarts a one-second timer. When the timer fires, an
 * empty box shows the category fragment, and any text shows the result fragment and passes it the
 * text. Clearing the box with its delete control cancels the pending timer and shows the
 * categories at once. Fragments are hidden and shown rather than replaced, so each one keeps its
 * state.
 */
package com.evritro.store.ui.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.home.fragment.TempleCateFragment;
import com.evritro.store.ui.home.fragment.TempleFragment;
import com.evritro.store.widget.EditTextWithDel;

import java.util.ArrayList;
import java.util.List;

public class TempleHomeActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.et_product)
    EditTextWithDel mEtProduct;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.fl_search_home)
    FrameLayout flContainer;
    /**
     * Index 0 is the category fragment and index 1 the result fragment; the runnable relies on
     * this order.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment currentFragment;
    TempleFragment productFragment;
    private int lastIndex = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_temple_home);
        ButterKnife.bind(this);
        initViews();
        initDeleteListener();
    }

    private void initViews() {
        initFragments();
    }

    @OnClick({R.id.ib_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
            // Both the back button and the search text end the screen.
            case R.id.tv_search:
                TempleHomeActivity.this.finish();
                break;
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        TempleCateFragment searchFragment = new TempleCateFragment();
        productFragment = new TempleFragment();
        // Keyword the result fragment holds before the user types anything.
        productFragment.setKeyword("-1");
        fragments.add(searchFragment);
        fragments.add(productFragment);

        fragmentManager = this.getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Only the category fragment is added here; the result fragment is added on its first
        // switch.
        transaction.replace(R.id.fl_search_home, fragments.get(0));
        transaction.commitAllowingStateLoss();
        currentFragment = searchFragment;
    }

    private void switchFragment(Fragment current, Fragment mTab) {
        // Skips a switch to the fragment already shown, so repeated timer runs with an unchanged
        // state do nothing.
        if (currentFragment == mTab || mTab == null || current == null) {
            return;
        }
        currentFragment = mTab;
        transaction = fragmentManager.beginTransaction();
        // The first showing adds the fragment; later showings reuse the instance already added.
        if (!mTab.isAdded()) {
            transaction.hide(current).add(R.id.fl_search_home, mTab).commitAllowingStateLoss();
        } else {
            transaction.hide(current).show(mTab).commitAllowingStateLoss();
        }

    }


    private void initDeleteListener() {
        mEtProduct.setTextDeleteListener(this::showCategoryFragment);
    }

    /**
     * Created on the main thread along with the activity, so the runnable and its fragment
     * transactions run there.
     */
    private Handler handler = new Handler();
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mEtProduct.getText())) {
                switchFragment(currentFragment, fragments.get(0));
            } else {
                switchFragment(currentFragment, fragments.get(1));
                productFragment.setKeyword(mEtProduct.getText().toString());
            }
        }
    };

    final void showCategoryFragment() {
        if (searchRunnable != null) {
            // Cancels a pending search so it cannot switch back to the results after the box was
            // cleared.
            handler.removeCallbacks(searchRunnable);
        }
        switchFragment(currentFragment, fragments.get(0));
    }

    @OnEditorAction(R.id.et_product)
    public boolean searchAction(TextView view, int actionId, KeyEvent event) {
        // Consumes the keyboard's search action; the search itself is driven only by the
        // text-change timer.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return true;
        }

        return false;
    }

    @OnTextChanged(R.id.et_product)
    public void etProductChanged() {
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        // Example: typing "a" then "b" 300 ms apart cancels the first post, so the search runs
        // once, 1000 ms after "b".
        handler.postDelayed(searchRunnable, 1000);
    }
}
