/*
 * Print settings screen with two tabs, cloud printer and Bluetooth printer, each a fragment shown
 * in a ViewPager whose tab titles come from the pager's adapter. onCreate sets the layout, binds
 * views, injects dependencies, shows the title bar with a back button, then builds the pager.
 */
package com.evritro.store.ui.person.printer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.person.fragment.BluetoothPrintFragment;
import com.evritro.store.ui.person.fragment.YunPrintFragment;

/**
 * 打印管理
 */

public class PrintHomeActivity extends BaseTitleActivity {

    @BindView(R.id.tl_view_print_home)
    TabLayout mTlView;
    @BindView(R.id.vp_print_home)
    ViewPager mVpPager;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Both fragments are created once with the activity, and the adapter hands back these same
     * instances instead of building new ones per position.
     */
    Fragment yunPrintFragment = new YunPrintFragment();
    Fragment bluetoothPrintFragment = new BluetoothPrintFragment();

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_home);
        // Binding must come after setContentView, since it looks up the tab layout and pager in
        // the inflated layout.
        ButterKnife.bind(this);
        getActivityGraph().inject(this);

        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_print_setting);
        getBackButton().setVisibility(View.VISIBLE);

        initPager();
        initEvent();
    }


    public void initEvent() {

    }


    private void initPager() {
        ((LinearLayout) mTlView.getChildAt(0)).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            String[] titles = new String[]{"云打印机", "蓝牙打印机"};

            @Override
            public Fragment getItem(int position) {
                // getCount is 2, so only positions 0 and 1 are requested; any other position falls
                // back to the cloud fragment.
                switch (position) {
                    case 0:
                        return yunPrintFragment;
                    case 1:
                        return bluetoothPrintFragment;
                    default:
                        return yunPrintFragment;
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };

        mVpPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes tab titles from getPageTitle, so the adapter is set on the
        // pager first.
        mTlView.setupWithViewPager(mVpPager);
    }

}
