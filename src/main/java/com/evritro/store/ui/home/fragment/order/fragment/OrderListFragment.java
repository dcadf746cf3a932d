/*
 * Shows the order list as four tabs (pre-order, in progress, completed, canceled), each a child
 * fragment hosted in fl_container_new. onCreateView binds the view and then builds the tabs. The
 * starting tab depends on the static JPushState.fromPush flag, which marks an opening from a push.
 * The selected position is tracked so onVisibilityChanged can refresh the matching child.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.jpush.bean.JPushState;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCanceledFrament;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCompletedFrament;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderUnderwayFragment;
import com.evritro.store.ui.person.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class OrderListFragment extends BaseFragment {
    /**
     * Child fragments in the same order as tabTitles; selectedTab indexes into this list.
     */
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String[] tabTitles;

    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;

    /**
     * Current tab position, from 0 to 3.
     */
    int selectedTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.layout_order_list_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initTabs needs tlLayout, so it runs only after ButterKnife.bind.
        initTabs();
        return view;
    }

    public void initTabs() {
        // The titles come from string resources, so the fragment must be attached when this runs.
        tabTitles = new String[]{getResources().getString(R.string.order_pre), getResources().getString(R.string.order_ing), getResources().getString(R.string.order_status_completed), getResources().getString(R.string.order_canceled)};

        // Clearing both lists keeps them at four entries if initTabs runs again.
        tabEntities.clear();
        tabFragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        OrderAdvanceFragment orderPendingFragment = new OrderAdvanceFragment();
        tabFragments.add(orderPendingFragment);
        OrderUnderwayFragment orderWithFragment = new OrderUnderwayFragment();
        tabFragments.add(orderWithFragment);
        OrderCompletedFrament orderCompletedFrament = new OrderCompletedFrament();
        tabFragments.add(orderCompletedFrament);
        OrderCanceledFrament orderCanceledFrament = new OrderCanceledFrament();
        tabFragments.add(orderCanceledFrament);

        tlLayout.setTabData(tabEntities, getActivity(), R.id.fl_container_new, tabFragments);
        // A push opening sets fromPush. The flag is consumed and reset here, so only the first
        // build after a push opens on tab 3 (canceled orders); otherwise the list opens on tab 1
        // (in progress).
        if (!JPushState.fromPush) {
            tlLayout.setCurrentTab(1);
            selectedTab = 1;
        } else {
            JPushState.fromPush = false;
            tlLayout.setCurrentTab(3);
            selectedTab = 3;
        }
        tlLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only records the position; switching tabs triggers no reload in this fragment.
                selectedTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            if (tabFragments != null) {
                BaseFragment fragment = (BaseFragment) tabFragments.get(selectedTab);
                if (fragment != null) {
                    if (fragment instanceof OrderAdvanceFragment) {
                        OrderAdvanceFragment orderAdvanceFragment = (OrderAdvanceFragment) fragment;
                        orderAdvanceFragment.onVisibilityChanged(isVisibleToUser);
                    } else {
                        ((OrderBaseFragment) fragment).reload();
                    }
                }
            }
        }
    }
}
