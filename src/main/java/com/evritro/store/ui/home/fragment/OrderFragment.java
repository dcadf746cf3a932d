/*
 * Hosts the five order tabs of the home screen: it switches between child fragments and keeps each
 * tab's order count current. onCreateView binds the views, injects orderApi, builds the children
 * and tab items, loads the counts and subscribes to RxBus events. The tab position is also the
 * index into fragments, so the tab items and the child list must stay in the same order. Counts
 * come from orderApi.countSubOrder and reload on header-number and refresh events. Push flags in
 * JPushState are read in onResume to jump to a tab, and an OrderListEvent jumps to the order-list
 * tab.
 */
package com.evritro.store.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.jpush.bean.JPushState;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
import com.evritro.store.model.event.order.OrderHeaderNumEvent;
import com.evritro.store.model.event.order.OrderListEvent;
import com.evritro.store.model.order.OrderNumBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseSwitchFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAdvanceFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAfterSaleFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderListFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderNewFragment2;
import com.evritro.store.ui.home.fragment.order.fragment.OrderSenderFragment;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.statusbar.StatusBarHelper;
import com.evritro.store.widget.OrderTypeItemSelectedLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页-订单
 *
 */
public class OrderFragment extends BaseSwitchFragment implements OrderTypeItemSelectedLayout.OnItemSelectedListener {

    /**
     * Tab strip whose item positions 0 to 4 match the indexes in fragments. ButterKnife sets it
     * and sets it back to null on unbind, which is why the async callbacks check it for null.
     */
    @BindView(R.id.otis_layout)
    OrderTypeItemSelectedLayout otisLayout;

    /**
     * Injected in onCreateView after binding; loadOrderCounts needs it to be set.
     */
    @Inject
    OrderApi orderApi;

    /**
     * Child fragment manager, taken in initFragments; each switch begins a new transaction on it.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Children in tab order: 0 new orders, 1 sender, 2 order list, 3 after-sale, 4 advance.
     */
    private List<Fragment> fragments;

    /**
     * Child currently shown; switchFragment hides it when another tab is picked.
     */
    private Fragment currentFragment;

    /**
     * Latest counts from countSubOrder; the order-list tab has no count of its own.
     */
    int newNum = 0;     //待接单
    int riderNum = 0;   //待送单
    int advanceNum = 0; //提前制作
    int afterSaleNum = 0;   //售后


    /**
     * When this fragment is shown again, the status bar is reset to translucent and transparent;
     * nothing happens when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            StatusBarHelper.forActivity(getActivity()).useFragment(this)
                    .setTranslucent(true)
                    .setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Order matters: binding must come before setListener and initTabItems, and injection before
     * loadOrderCounts, which uses orderApi.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order, null);

        unbinder = ButterKnife.bind(this, view);

        otisLayout.setListener(this);

        getFragmentComponent().inject(this);

        initFragments();

        loadOrderCounts();

        registerEvents();

        return view;
    }

    /**
     * Fetches the per-type counts for the current shop, writes them to the fields and tab badges,
     * and posts their total through OrderEventHelper. Called on creation, on OrderHeaderNumEvent
     * and on RefreshOrderEvent that passes the filter.
     */
    private void loadOrderCounts() {
        //更新各个订单数

        orderApi.countSubOrder(GlobalConfig.getShopId())
                .compose(this.bindLifeCycle())
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                        ResultMessage.analyzeResultErr(parser);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<OrderNumBean>>(){
                    @Override
                    public void onNext(ResponseParser<OrderNumBean> responseParser) {
                        super.onNext(responseParser);

                        // Only results accepted by analyzeResultNormal update the counts;
                        // otherwise the old values stay.
                        if (ResultMessage.analyzeResultNormal(responseParser, true)){
                            OrderNumBean myData = responseParser.getData();
                            newNum = myData.getNewNum();
                            riderNum = myData.getRiderNum();
                            advanceNum = myData.getAdanceNum();
                            afterSaleNum = myData.getAfterSaleNum();

                            // The response can arrive after unbind has set otisLayout to null; in
                            // that case the badges are skipped while the fields and the total
                            // still update.
                            if(otisLayout != null){
                                // Badge positions follow the tab order; position 2, the order
                                // list, gets no count.
                                otisLayout.getItemLayout(0).setTallyValues(newNum);
                                otisLayout.getItemLayout(1).setTallyValues(riderNum);
                                otisLayout.getItemLayout(3).setTallyValues(afterSaleNum);
                                otisLayout.getItemLayout(4).setTallyValues(advanceNum);
                            }

                            //计算订单类型总和
                            int orderSum = newNum + riderNum + advanceNum + afterSaleNum;
                            // Example: 2 new, 1 to send, 0 advance and 3 after-sale post a total
                            // of 6.
                            OrderEventHelper.postEventToOrderSum(orderSum);
                        }
                    }
                });
    }

    private void registerEvents() {
        // A jump request to the order list shows child 2 and highlights tab 2.
        RxBus.observe(OrderListEvent.class)
                .compose(this.bindLifeCycle())
                .subscribe(new ApiObserver<OrderListEvent>() {
                    @Override
                    public void onNext(OrderListEvent orderListEvent) {
                        super.onNext(orderListEvent);
                        if(orderListEvent != null){
                            //跳转订单列表
                            switchFragment(currentFragment, fragments.get(2));
                            if(otisLayout != null) {
                                otisLayout.setItemLayoutSeleted(2);
                                // The jumpedToOrderList flag is only set while the tab strip is
                                // still bound.
                                JPushState.jumpedToOrderList = true;
                            }
                        }
                    }
                });

        // Any OrderHeaderNumEvent reloads the counts, but only while the tab strip is bound.
        RxBus.observe(OrderHeaderNumEvent.class).compose(this.bindLifeCycle()).subscribe(new ApiObserver<OrderHeaderNumEvent>() {
            @Override
            public void onNext(OrderHeaderNumEvent orderHeaderNumEvent) {
                super.onNext(orderHeaderNumEvent);
                if(orderHeaderNumEvent != null){
                    //更新各个订单数
                    if(otisLayout != null){
                        loadOrderCounts();
                    }
                }
            }
        });

        // Refresh events must pass shouldRefresh before the counts reload.
        RxBus.observe(RefreshOrderEvent.class)
                .filter(OrderFragment::shouldRefresh)
                .compose(this.bindLifeCycle())
                .subscribe(this::onRefreshOrder);
    }

    /**
     * Accepts order types 0, 1 and 3; any other type, such as 2, is dropped by the filter.
     */
    static boolean shouldRefresh(RefreshOrderEvent event) throws Exception {
        return  event.getOrderType() == 3 ||
                event.getOrderType() == 0 ||
                event.getOrderType() == 1;
    }

    /**
     * isAdded also holds while the fragment is hidden, so counts reload for any attached fragment,
     * visible or not.
     */
    void onRefreshOrder(RefreshOrderEvent refreshOrderEvent) throws Exception {
        if (isAdded() || isVisible()) {
            loadOrderCounts();
        }
    }

    /**
     * Creates the five children in tab order but adds only child 0 now; switchFragment adds each
     * of the others on its first selection. currentFragment is set to child 0 here, and
     * switchFragment needs it as a non-null source.
     */
    private void initFragments() {
        fragments = new ArrayList<>();

        Fragment fragment = new OrderNewFragment2();
        fragments.add(fragment);
        fragments.add(new OrderSenderFragment());
        fragments.add(new OrderListFragment());
        fragments.add(new OrderAfterSaleFragment());
        fragments.add(new OrderAdvanceFragment());

        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.content_layout_order, fragments.get(0));
        // commitAllowingStateLoss lets this commit go through even after state has been saved, at
        // the cost of losing the transaction on restore.
        fragmentTransaction.commitAllowingStateLoss();

        currentFragment = fragment;

        initTabItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Push-driven tab jumps are applied each time the fragment resumes.
        applyPendingSelection();
    }

    /**
     * Left empty: counts load in onCreateView and on bus events instead.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Handles at most one pending push flag per call, in the order advance, then new, then sender.
     * The flag is cleared even when the tab is already selected or the strip is not ready, so the
     * jump is not retried. The size check makes sure the target index exists; for example, jumping
     * to tab 4 needs at least 5 items.
     */
    private void applyPendingSelection() {
        if (JPushState.jumpToAdvanceOrder) {
            if (otisLayout != null && otisLayout.getItemLayouts() != null
                    && otisLayout.getItemLayouts().size() >= 5
                    && otisLayout.getCurrentIndex() != 4) {
                otisLayout.setItemLayoutSeleted(4);
                // onItemSelected switches the child fragment to match the highlighted tab.
                onItemSelected(4);
            }
            JPushState.jumpToAdvanceOrder = false;
        } else if (JPushState.jumpToNewOrder) {
            if (otisLayout != null && otisLayout.getItemLayouts() != null
                    && otisLayout.getItemLayouts().size() >= 1
                    && otisLayout.getCurrentIndex() != 0) {
                otisLayout.setItemLayoutSeleted(0);
                onItemSelected(0);
            }
            JPushState.jumpToNewOrder = false;
        } else if (JPushState.jumpToSenderOrder) {
            if (otisLayout != null && otisLayout.getItemLayouts() != null
                    && otisLayout.getItemLayouts().size() >= 2
                    && otisLayout.getCurrentIndex() != 1) {
                otisLayout.setItemLayoutSeleted(1);
                onItemSelected(1);
            }
            JPushState.jumpToSenderOrder = false;
        }
    }

    /**
     * Adds the five tab items in the same order as fragments, because onItemSelected uses the tab
     * index to pick a child. refresh runs after the items are added and before tab 0 is selected.
     */
    private void initTabItems(){
        otisLayout.addItemInfo(new OrderTypeItemSelectedLayout.ItemInfo(getString(R.string.order_new_title),getString(R.string.order_new)));
        otisLayout.addItemInfo(new OrderTypeItemSelectedLayout.ItemInfo(getString(R.string.order_call_title),getString(R.string.order_call)));
        otisLayout.addItemInfo(new OrderTypeItemSelectedLayout.ItemInfo(getString(R.string.order_list_title),getString(R.string.order_list)));
        otisLayout.addItemInfo(new OrderTypeItemSelectedLayout.ItemInfo(getString(R.string.order_aftersale_title),getString(R.string.order_aftersale)));
        otisLayout.addItemInfo(new OrderTypeItemSelectedLayout.ItemInfo(getString(R.string.order_pre_title),getString(R.string.order_pre)));

        otisLayout.refresh();
        otisLayout.setItemLayoutSeleted(0);
    }

    @Override
    public void onItemSelected(int index) {
        // Indexes past the end of fragments are ignored.
        if(fragments != null && fragments.size() > index){
            switchFragment(currentFragment, fragments.get(index));
        }
    }

    /**
     * 选中指定的订单类型
     */
    public void selectTab(int type) {
        // Only the tab strip's selection changes here; switchFragment is not called directly.
        // Nothing happens while the view is unbound.
        if (otisLayout != null) {
            otisLayout.setItemLayoutSeleted(type);
        }
    }

    /**
     * Does nothing when toFragment is already current or either fragment is null. Otherwise it
     * hides fromFragment, then adds toFragment on first use or shows it again, so children are
     * kept rather than recreated. currentFragment is updated before the commit.
     */
    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        if (currentFragment != toFragment && toFragment != null && fromFragment != null) {
            currentFragment = toFragment;
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!toFragment.isAdded()) {
                fragmentTransaction.hide(fromFragment).add(R.id.content_layout_order, toFragment)
                        .commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 通过反射清空子FragmentManager
        try {
            // Sets Fragment's private mChildFragmentManager to null by reflection once the view is
            // destroyed, so this fragment no longer holds the manager of the old children; the
            // next onCreateView builds new ones. A missing or inaccessible field is rethrown as a
            // RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True until the first onVisibilityChanged call, which is never forwarded.
     */
    private boolean firstLoad = true;
    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only hide events (visible false) are forwarded, and only to the list, advance or
        // after-sale child; the new and sender children are not notified.
        if (!firstLoad && !visible && currentFragment != null) {
            if (currentFragment instanceof OrderListFragment) {
                firstLoad = false;
                ( (OrderListFragment) currentFragment).onVisibilityChanged( visible );
            } else if (currentFragment instanceof OrderAdvanceFragment) {
                firstLoad = false;
                ( (OrderAdvanceFragment) currentFragment).onVisibilityChanged( visible );
            } else if (currentFragment instanceof OrderAfterSaleFragment) {
                firstLoad = false;
                ( (OrderAfterSaleFragment) currentFragment).onVisibilityChanged( visible );
            }
        }

        // Any call, forwarded or not, ends the first-load state.
        firstLoad = false;
    }
}
