/*
 * Shows three advance-order day tabs and swaps one OrderAdvanceSubFragment per day inside the
 * fl_container area of this fragment. onCreateView binds the views, injects orderApi, builds the
 * three sub-fragments (adding only the first), then fetches the per-day counts. Counts reach the
 * tab labels in two ways: loadOrderNum asks the server directly, and the bus observers either
 * re-run that request or write the counts an event carries. A tab click re-fetches the counts,
 * restyles the three tabs and hides the current sub-fragment while showing or adding the chosen
 * one, with currentFragment recording which one is visible.
 */
package com.evritro.store.ui.home.fragment.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.order.OrderAdvanceNumEvent;
import com.evritro.store.model.event.order.OrderAdvanceNumUpdateEvent;
import com.evritro.store.model.order.OrderNumBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.StringResUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 预约订单
 */
public class OrderAdvanceFragment extends BaseFragment {

    /**
     * The three tab labels are set by the binding class and set back to null on unbind, which is
     * why every asynchronous callback below checks them for null before writing text.
     */
    @BindView(R.id.bt_today)
    TextView btToday;

    @BindView(R.id.bt_tomorrow)
    TextView btTomorrow;

    @BindView(R.id.bt_after_tomorrow)
    TextView btAfterTomorrow;

    /**
     * Null until the inject call in onCreateView, so loadOrderNum must not run before that point.
     */
    @Inject
    public OrderApi orderApi;

    /**
     * Built once in initDayFragments, always in today, tomorrow, after-tomorrow order. Tab clicks index
     * into it directly.
     */
    private List<Fragment> fragments;

    /**
     * The child fragment manager, so the day sub-fragments belong to this fragment rather than to
     * the activity.
     */
    private FragmentManager fragmentManager;
    /**
     * Replaced by a fresh transaction on each switch, because a FragmentTransaction can be
     * committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * The sub-fragment now shown: switchFragment hides it and compares against it to skip
     * re-selecting the same tab, and onVisibilityChanged casts it to OrderBaseFragment to reload
     * it.
     */
    private Fragment currentFragment;

    /**
     * Set once the bus observers are registered, so a recreated view does not register them again.
     */
    private boolean busObserved;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the view is returned unattached and the framework
        // attaches it to the container.
        View view = inflater.inflate(R.layout.fragment_order_pre, null);
        // Binding must come before initDayFragments, which writes to the buttons. Injection must come
        // before loadOrderNum, which uses orderApi.
        unbinder = ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);

        initDayFragments();
        // Fetched at once so the tabs can show counts without waiting for a bus event.
        loadOrderNum();

        return view;
    }

    /**
     * Creates one sub-fragment per day and passes the matching OrderHelper day constant as its
     * orderDate argument. Only today's is added to the container. The other two are added on their
     * first click by switchFragment. The method then styles today as selected, writes the plain
     * labels and registers the bus observers.
     */
    private void initDayFragments() {
        fragments = new ArrayList<>();
        OrderAdvanceSubFragment newInstanceTodday = OrderAdvanceSubFragment.newInstance(OrderHelper.ORDER_PRE_TODAY);
        fragments.add(newInstanceTodday);
        OrderAdvanceSubFragment newInstanceTomorrow = OrderAdvanceSubFragment.newInstance(OrderHelper.ORDER_PRE_TOMORROW);
        fragments.add(newInstanceTomorrow);
        OrderAdvanceSubFragment newInstanceAfterTomorrow = OrderAdvanceSubFragment.newInstance(OrderHelper.ORDER_PRE_AFTERTOMORROW);
        fragments.add(newInstanceAfterTomorrow);

        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, fragments.get(0));
        // commitAllowingStateLoss lets the commit go through even after the host state has been
        // saved, at the cost that this change may be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        // Must be the fragment just added, so that the first tab switch hides today's list.
        currentFragment = newInstanceTodday;

        selectTodayTab();
        // Labels without a count. They stay until loadOrderNum or a count event brings a non-zero
        // number.
        btToday.setText("\u4eca\u65e5\u8ba2\u5355");
        btTomorrow.setText("\u660e\u65e5\u8ba2\u5355");
        btAfterTomorrow.setText("\u540e\u65e5\u8ba2\u5355");
        subscribeCountEvents();
    }

    /**
     * Registers two RxBus observers. An update event only triggers a new server fetch. A count
     * event carries the three numbers and writes them straight to the tabs. Neither subscription
     * is tied to the view's lifecycle, which is why busObserved guards against registering twice
     * and the tabs are null-checked before use.
     */
    private void subscribeCountEvents() {
        if (busObserved) {
            return;
        }
        busObserved = true;
        RxBus.observe(OrderAdvanceNumUpdateEvent.class).compose(RxTransformers.ioMainTransformer()).subscribe(new ApiObserver<OrderAdvanceNumUpdateEvent>() {

            @Override
            public void onNext(OrderAdvanceNumUpdateEvent response) {
                super.onNext(response);
                // The counts are fetched from the server again instead of being read from the
                // event, so this event needs no payload.
                loadOrderNum();
            }
        });

        RxBus.observe(OrderAdvanceNumEvent.class).compose(RxTransformers.ioMainTransformer()).subscribe(new ApiObserver<OrderAdvanceNumEvent>() {

            @Override
            public void onNext(OrderAdvanceNumEvent event) {
                super.onNext(event);
                // If the view has been unbound, the tabs are null and the whole event is ignored.
                if (event != null && btToday != null && btTomorrow != null && btAfterTomorrow != null) {
                    int todayNum = event.getTodayNum();
                    // Zero shows the plain label. Any other count is formatted into
                    // order_pre_today, e.g. a count of 4 yields that string resource with 4 as its
                    // integer argument.
                    if (todayNum == 0) {
                        btToday.setText("\u4eca\u65e5\u8ba2\u5355");
                    } else {
                        // Formats with the application context rather than the fragment's, so it
                        // does not depend on this fragment being attached.
                        String todayText = StringResUtils.getStringWithIntArg(CcApplication.mApplicationContext,R.string.order_pre_today,todayNum);
                        btToday.setText(todayText);
                    }

                    int tomorrowNum = event.getTomorrowNum();
                    if (tomorrowNum == 0) {
                        btTomorrow.setText("\u660e\u65e5\u8ba2\u5355");
                    } else {
                        String tomorrowText = StringResUtils.getStringWithIntArg(CcApplication.mApplicationContext,R.string.order_pre_tomorrow,tomorrowNum);
                        btTomorrow.setText(tomorrowText);
                    }

                    int afterTomorrow = event.getAfterTomorrow();
                    if (afterTomorrow == 0) {
                        btAfterTomorrow.setText("\u540e\u65e5\u8ba2\u5355");
                    } else {
                        String afterTomorrowText = StringResUtils.getStringWithIntArg(CcApplication.mApplicationContext,R.string.order_pre_after_tomorrow,afterTomorrow);
                        btAfterTomorrow.setText(afterTomorrowText);
                    }
                }
            }
        });
    }

    /**
     * Requests the per-day counts for the current shop, passing 2 as the second argument
     * unchanged. handleResult sends failed responses to ResultMessage.analyzeResultErr, and onNext
     * touches the tabs only when analyzeResultNormal accepts the response.
     */
    private void loadOrderNum() {
        orderApi.gainCountAfterService(
                GlobalConfig.getShopId(), 2).compose(RxTransformers.ioMainTransformer()).compose(RxTransformers.handleResult(new ResponseCallback() {
            @Override
            public void call(ResponseParser responseParser) {
                ResultMessage.analyzeResultErr(responseParser);
            }
        })).subscribe(new ApiObserver<ResponseParser<OrderNumBean>>() {
            @Override
            public void onNext(ResponseParser<OrderNumBean> responseParser) {
                super.onNext(responseParser);
                if (ResultMessage.analyzeResultNormal(responseParser,true)) {
                    OrderNumBean orderNumBean = responseParser.getData();
                    // Returns without change when the response has no data or the view was unbound
                    // before the reply arrived, so the labels keep their previous text.
                    if(orderNumBean == null || btToday == null || btTomorrow == null ||btAfterTomorrow == null){
                        return;
                    }
                    int todayNum = orderNumBean.getTodayNum();
                    // Same zero/non-zero rule as the count event, except the third count here
                    // comes from getAfterTomorrowNum instead of getAfterTomorrow.
                    if (todayNum == 0) {
                        btToday.setText("\u4eca\u65e5\u8ba2\u5355");
                    } else {
                        String todayText = StringResUtils.getStringWithIntArg(CcApplication.mApplicationContext,R.string.order_pre_today,todayNum);
                        btToday.setText(todayText);
                    }

                    int tomorrowNum = orderNumBean.getTomorrowNum();
                    if (tomorrowNum == 0) {
                        btTomorrow.setText("\u660e\u65e5\u8ba2\u5355");
                    } else {
                        String tomorrowText = StringResUtils.getStringWithIntArg(CcApplication.mApplicationContext,R.string.order_pre_tomorrow,tomorrowNum);
                        btTomorrow.setText(tomorrowText);
                    }

                    int afterTomorrowNum = orderNumBean.getAfterTomorrowNum();
                    if (afterTomorrowNum == 0) {
                        btAfterTomorrow.setText("\u540e\u65e5\u8ba2\u5355");
                    } else {
                        String afterTomorrowText = StringResUtils.getStringWithIntArg(CcApplication.mApplicationContext,R.string.order_pre_after_tomorrow,afterTomorrowNum);
                        btAfterTomorrow.setText(afterTomorrowText);
                    }
                }
            }
        });

    }

    /**
     * Does nothing when toFragment is already current or either argument is null. Otherwise it
     * hides fromFragment and either adds toFragment on its first use or shows it again, so each
     * day list stays alive after its first visit instead of being rebuilt. Example: the first
     * click on the tomorrow tab adds fragments[1]; clicking today then hides it and shows
     * fragments[0]; clicking tomorrow again only shows fragments[1].
     */
    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        if (currentFragment != toFragment && fromFragment != null && toFragment != null) {
            // Set before the transaction commits; the commit itself runs later on the main thread.
            currentFragment = toFragment;
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!toFragment.isAdded()) {
                fragmentTransaction.hide(fromFragment).add(R.id.fl_container, toFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
    }


    /**
     * Each select method styles the chosen tab white on its _s background and the other two in
     * color_FF6064 on their _n backgrounds. The left, center and right drawables are kept per
     * position in all three methods.
     */
    private void selectTodayTab() {

        btToday.setTextColor(getResources().getColor(R.color.white));
        btToday.setBackgroundResource(R.drawable.bg_order_button_left_s);

        btTomorrow.setTextColor(getResources().getColor(R.color.color_FF6064));
        btTomorrow.setBackgroundResource(R.drawable.bg_order_button_center_n);

        btAfterTomorrow.setTextColor(getResources().getColor(R.color.color_FF6064));
        btAfterTomorrow.setBackgroundResource(R.drawable.bg_order_button_right_n);
    }

    private void selectTomorrowTab() {

        btToday.setTextColor(getResources().getColor(R.color.color_FF6064));
        btToday.setBackgroundResource(R.drawable.bg_order_button_left_n);

        btTomorrow.setTextColor(getResources().getColor(R.color.white));
        btTomorrow.setBackgroundResource(R.drawable.bg_order_button_center_s);

        btAfterTomorrow.setTextColor(getResources().getColor(R.color.color_FF6064));
        btAfterTomorrow.setBackgroundResource(R.drawable.bg_order_button_right_n);

    }

    private void selectAfterTomorrowTab() {

        btToday.setTextColor(getResources().getColor(R.color.color_FF6064));
        btToday.setBackgroundResource(R.drawable.bg_order_button_left_n);

        btTomorrow.setTextColor(getResources().getColor(R.color.color_FF6064));
        btTomorrow.setBackgroundResource(R.drawable.bg_order_button_center_n);

        btAfterTomorrow.setTextColor(getResources().getColor(R.color.white));
        btAfterTomorrow.setBackgroundResource(R.drawable.bg_order_button_right_s);
    }

    /**
     * Every click, even one on the tab already selected, re-fetches the counts first. The tab is
     * then restyled and the sub-fragment swapped; switchFragment skips the swap when the same tab
     * is clicked again. Indexes 0, 1 and 2 follow the order in which initDayFragments filled the
     * fragments list.
     */
    @OnClick({R.id.bt_today, R.id.bt_tomorrow, R.id.bt_after_tomorrow})
    public void onViewClicked(View view) {
        loadOrderNum();
        switch (view.getId()) {
            case R.id.bt_today:
                this.selectTodayTab();

                this.switchFragment(currentFragment,fragments.get(0));
                break;
            case R.id.bt_tomorrow:
                this.selectTomorrowTab();

                this.switchFragment(currentFragment,fragments.get(1));
                break;
            case R.id.bt_after_tomorrow:
                this.selectAfterTomorrowTab();

                this.switchFragment(currentFragment,fragments.get(2));
                break;
        }
    }

    /**
     * Acts only when the argument is false: it then re-fetches the counts and reloads the visible
     * sub-fragment. The cast requires every entry in fragments to be an OrderBaseFragment, which
     * OrderAdvanceSubFragment is.
     */
    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (!visibility) {
            loadOrderNum();
            if (currentFragment != null) {
                ((OrderBaseFragment) currentFragment).reload();
            }
        }
    }
}
