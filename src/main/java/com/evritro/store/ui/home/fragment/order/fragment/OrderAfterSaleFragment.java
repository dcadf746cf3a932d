/*
 * Shows the after-sale part of the order screen as three tabs: after-sale application, audit
 * status and after-sale result. Each tab is backed by its own child fragment, and the tab titles
 * show per-status order counts. onCreateView binds the view, injects orderApi, builds the tabs,
 * sends the first count request and then subscribes to event-bus events. Every count refresh goes
 * through requestOrderNum, which fetches counts for the shop and rewrites the titles in the shared
 * tabEntities list before passing it back to the tab layout. Selecting a tab, agree, refuse and
 * count events, and onVisibilityChanged(false) all trigger that refresh.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.order.OrderAfterSaleAgreeEvent;
import com.evritro.store.model.event.order.OrderAfterSaleEvent;
import com.evritro.store.model.event.order.OrderAfterSaleNumEvent;
import com.evritro.store.model.event.order.OrderAfterSaleRefuseEvent;
import com.evritro.store.model.order.OrderNumBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleApplyFrament;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleAuditFrament;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleResultFrament;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class OrderAfterSaleFragment extends BaseFragment {
    /**
     * Child fragments in tab order, so an index here is a tab position; onVisibilityChanged uses
     * selectedTab to pick the one to reload.
     */
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Shared title list that initTabs and requestOrderNum rebuild in place; it is cleared before
     * each refill, so it holds exactly one entry per tab.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String[] tabTitles;

    /**
     * Filled by getFragmentComponent().inject in onCreateView; requestOrderNum dereferences it, so
     * no request may run before that.
     */
    @Inject
    public OrderApi orderApi;

    /**
     * Set by OrderAfterSaleFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tl_layout_aftersale)
    CommonTabLayout tlLayout;

    /**
     * Position of the current tab; initTabs sets it to 1 and onTabSelect updates it after that.
     */
    int selectedTab;
    int refreshCount;


    Timer timer = new Timer();
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //在此添加需要定时刷新的数据源
                    refreshCount += 1;
                    tabTitles = new String[]{"售后申请" + refreshCount, "审核状态" + refreshCount, "售后结果" + refreshCount};

                    tabEntities.clear();

                    for (int i = 0; i < tabTitles.length; i++) {
                        tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
                    }

                    tlLayout.setTabData(tabEntities);

                    break;
            }
        }
    };


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_order_aftersale, container, false);
        // Binding must come before initTabs, which uses tlLayout right away.
        unbinder = ButterKnife.bind(this, view);
        // Injection has to come before requestOrderNum below, because that method calls orderApi.
        getFragmentComponent().inject(this);
        initTabs();
        requestOrderNum();
        subscribeEvents();
        return view;
    }

    /**
     * Registers four event-bus listeners, each composed with the base fragment's bindLifeCycle().
     * Agree, refuse and count events re-fetch the tab counts; OrderAfterSaleEvent only passes
     * through ApiObserver.onNext and changes nothing here.
     */
    private void subscribeEvents() {
        RxBus.observe(OrderAfterSaleAgreeEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                // ApiObserver is used raw, so the Object is cast to the event class this stream
                // was observed for.
                handleEvent((OrderAfterSaleAgreeEvent) o);
            }

            public void handleEvent(OrderAfterSaleAgreeEvent event) {
                super.onNext(event);
                // A null event is ignored; any non-null one triggers a count refresh.
                if (event != null) {
                   requestOrderNum();
                }
            }
        });

        RxBus.observe(OrderAfterSaleRefuseEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((OrderAfterSaleRefuseEvent) o);
            }

            public void handleEvent(OrderAfterSaleRefuseEvent event) {
                super.onNext(event);
                if (event != null) {
                    requestOrderNum();
                }
            }
        });

        RxBus.observe(OrderAfterSaleEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((OrderAfterSaleEvent) o);
            }

            public void handleEvent(OrderAfterSaleEvent event) {
                super.onNext(event);
            }
        });

        RxBus.observe(OrderAfterSaleNumEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((OrderAfterSaleNumEvent) o);
            }

            public void handleEvent(OrderAfterSaleNumEvent event) {
                super.onNext(event);
                if (event != null) {
                    requestOrderNum();
                }
            }
        });
    }

    /**
     * Creates the three titles and their child fragments in matching order and hands both to the
     * tab layout, which hosts the fragments in fl_container_aftersale. requestOrderNum later
     * replaces these plain titles with titles that carry counts.
     */
    public void initTabs() {
        tabTitles = new String[]{"售后申请", "审核状态", "售后结果"};
        // Both lists are cleared first, so a second call does not double the tabs.
        tabEntities.clear();
        tabFragments.clear();

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        OrderAfterSaleApplyFrament orderAfterSaleApplyFrament = new OrderAfterSaleApplyFrament();
        tabFragments.add(orderAfterSaleApplyFrament);

        OrderAfterSaleAuditFrament orderAfterSaleAuditFrament = new OrderAfterSaleAuditFrament();
        tabFragments.add(orderAfterSaleAuditFrament);

        OrderAfterSaleResultFrament orderAfterSaleResultFrament = new OrderAfterSaleResultFrament();
        tabFragments.add(orderAfterSaleResultFrament);

        tlLayout.setTabData(tabEntities, getActivity(), R.id.fl_container_aftersale, tabFragments);
        // Opens on the second tab (audit status). selectedTab is set by hand because setCurrentTab
        // runs before the select listener is attached.
        tlLayout.setCurrentTab(1);
        selectedTab = 1;
        tlLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Recording the position lets onVisibilityChanged reload the fragment the user is
                // on; each switch also refreshes the counts.
                selectedTab = position;
                requestOrderNum();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Fetches per-status after-sale order counts for the current shop and shows them in the tab
     * titles. The request passes through ioMainTransformer and bindLifeCycle, and handleResult
     * sends error results to ResultMessage.analyzeResultErr. Only a response that
     * analyzeResultNormal accepts updates the tabs.
     */
    private void requestOrderNum() {
        // 获取各售后状态的订单数
        orderApi.getOrderNum(GlobalConfig.getShopId(), 1)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLifeCycle())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser x) {
                        ResultMessage.analyzeResultErr(x);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<OrderNumBean>>() {
                    @Override
                    public void onNext(ResponseParser<OrderNumBean> response) {
                        super.onNext(response);

                        if (ResultMessage.analyzeResultNormal(response, true)) {
                            OrderNumBean bean = response.getData();

                            // The titles start as null. If a getString call throws, including on a
                            // null data bean, the trace is printed and any title not yet formatted
                            // stays null but is still written to the tabs.
                            String orderApplyNum = null, orderAuditNum = null, orderResultNum = null;

                            try {

                                // Each title is a format string resource filled with one count;
                                // for example, the apply count goes into order_after_sale_apply.
                                orderApplyNum = OrderAfterSaleFragment.this.getString(R.string.order_after_sale_apply, bean.getAfterSaleApplyNum());
                                orderAuditNum = OrderAfterSaleFragment.this.getString(R.string.order_after_sale_audit, bean.getAuditStatusNum());
                                orderResultNum = OrderAfterSaleFragment.this.getString(R.string.order_after_sale_result, bean.getAfterSaleResultNum());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // This order must match the tab order built in initTabs: apply, audit,
                            // result.
                            tabTitles = new String[]{orderApplyNum, orderAuditNum, orderResultNum};

                            tabEntities.clear();

                            for (int i = 0; i < tabTitles.length; i++) {
                                tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
                            }
                            // The binding's unbind sets tlLayout to null; if that has already
                            // happened when the response arrives, the update is skipped.
                            if (tlLayout != null) {
                                tlLayout.setTabData(tabEntities);
                            }
                        }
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
            requestOrderNum();
            if (tabFragments != null) {
                // After initTabs the list has three entries and selectedTab is a tab position from
                // 0 to 2, so this index stays in range.
                BaseFragment fragment = (BaseFragment) tabFragments.get(selectedTab);
                if (fragment != null) {
                    ((OrderBaseFragment) fragment).reload();
                }
            }
        }
    }
}
