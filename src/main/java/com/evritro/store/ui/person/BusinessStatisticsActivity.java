/*
 * Settlement statistics screen: shows income and withdrawable balance and switches among three
 * statistics sub-fragments (today, week, chosen date) that share one container. onCreate binds
 * views, injects dependencies, shows placeholder amounts, builds the tabs with the first fragment
 * added, and then subscribes to RxBus events. StatisticsIncomesEvent fills the amounts,
 * StallOpenTimeEvent replaces the stored open time, and StatisticsDateEvent selects the third tab.
 * Tab clicks and date events both go through selectTab and switchFragment, which share
 * currentFragment. The date picker and the flow screen both read openTime, which is first loaded
 * from preferences.
 */
package com.evritro.store.ui.person;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.api2.StatisticsApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.event.personal.StallOpenTimeEvent;
import com.evritro.store.model.event.personal.StatisticsDateEvent;
import com.evritro.store.model.event.personal.StatisticsIncomesEvent;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.dialogs.DateSelectorDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.fragment.statistics.StatisticsSubFragment;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.utils.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 结算统计
 */
public class BusinessStatisticsActivity extends BaseActivity {
  @BindView(R.id.ib_back)
  ImageButton ibBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.txt_income)
  TextView txtIncome;
  @BindView(R.id.tv_income_num)
  TextView tvIncomeNum;
  @BindView(R.id.btn_flow)
  TextView btnFlow;
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  @BindView(R.id.tv_today)
  TextView tvToday;
  @BindView(R.id.rl_today)
  RelativeLayout rlToday;
  @BindView(R.id.tv_week)
  TextView tvWeek;
  @BindView(R.id.rl_week)
  RelativeLayout rlWeek;
  @BindView(R.id.tv_choose_date)
  TextView tvChooseDate;
  @BindView(R.id.rl_choose_date)
  RelativeLayout rlChooseDate;
  @BindView(R.id.txt_withdraw)
  TextView txtWithdraw;
  @BindView(R.id.tv_withdraw_num)
  TextView tvWithdrawNum;
  @BindView(R.id.btn_withdraw)
  TextView btnWithdraw;
  @BindView(R.id.fl_container)
  FrameLayout flContainer;
  @Inject
  Navigator navigator;
  @Inject
  StatisticsApi settlementApi;
  /**
   * Tab layouts in the same index order as fragments, so selectTab can clear every tab before
   * marking one.
   */
  private List<RelativeLayout> tabLayouts = new ArrayList<>();
  /**
   * Index 0 is today, 1 is week and 2 is the chosen date; each fragment gets its "type" argument
   * only when it is first added.
   */
  private List<Fragment> fragments;
  private FragmentManager fragmentManager;
  private FragmentTransaction fragmentTransaction;
  /**
   * The fragment now shown; switchFragment hides it and compares against it to skip a switch to
   * the same fragment.
   */
  private Fragment currentFragment;
  /**
   * Starts from the "OPENTIME" preference, empty if absent, and is replaced by StallOpenTimeEvent
   * values.
   */
  private String openTime;
  /**
   * Created on the first date-picker opening and reused after that.
   */
  DateSelectorDialog dateDialog;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_business_statistics);
    ButterKnife.bind(this);
    StatusBarHelper.forActivity(this)
      .setTranslucent(true)
      .setStatusBarColor(Color.TRANSPARENT);
    getActivityGraph().inject(this);
    // Dashes stay in place until a StatisticsIncomesEvent supplies real amounts.
    resetAmountViews();
    initTabs();
    subscribeEvents();
  }

  private void resetAmountViews() {
    tvIncomeNum.setText("--");
    tvWithdrawNum.setText("--");
  }

  private void subscribeEvents() {
    RxBus.observe(StatisticsIncomesEvent.class)
      .compose(bindLife(LifeCycle.DESTROY))
      .subscribe(new ApiObserver() {
        @Override public void onNext(Object o) {
          updateIncome((StatisticsIncomesEvent) o);
        }

        public void updateIncome(StatisticsIncomesEvent event) {
          super.onNext(event);
          // A null event leaves the previous amounts; income and balance both go through the same
          // price formatter.
          if (event != null) {
            tvIncomeNum.setText(PriceUtils.formatFenAsYuan(event.getIncome()));
            tvWithdrawNum.setText(PriceUtils.formatFenAsYuan(event.getBalance()));
          }
        }
      });

    RxBus.observe(StallOpenTimeEvent.class)
      .compose(bindLife(LifeCycle.DESTROY))
      .subscribe(new ApiObserver() {
        @Override
        public void onNext(Object o) {
          updateOpenTime((StallOpenTimeEvent) o);
        }

        public void updateOpenTime(StallOpenTimeEvent event) {
          super.onNext(event);
          if (event != null) {
            // Only the stored value changes; the dialog reads it the next time the date tab opens
            // the picker.
            openTime = event.getOpenTime();
          }
        }
      });

    RxBus.observe(StatisticsDateEvent.class)
      .compose(bindLife(LifeCycle.DESTROY))
      .subscribe(new ApiObserver() {
        @Override
        public void onNext(Object o) {
          updateDate((StatisticsDateEvent) o);
        }

        public void updateDate(StatisticsDateEvent event) {
          super.onNext(event);
          // The label shows the event's date unchanged, but the fragment argument has dashes
          // replaced by slashes. switchFragment sets that argument only when the third fragment is
          // not yet added, and it does nothing if that fragment is already current.
          tvChooseDate.setText(event.getDate());
          selectTab(rlChooseDate);
          switchFragment(currentFragment, fragments.get(2), DateUtils.replaceDashWithSlash(event.getDate()));
        }
      });
  }

  private void initTabs() {
    openTime = PrefsUtil.getString(CcApplication.mApplicationContext, "OPENTIME", "");
    // The date tab label starts as today's date with slashes instead of dashes.
    tvChooseDate.setText(DateUtils.replaceDashWithSlash(DateUtils.today()));
    tabLayouts.add(rlToday);
    tabLayouts.add(rlWeek);
    tabLayouts.add(rlChooseDate);
    fragments = new ArrayList<>();
    StatisticsSubFragment fragment1 = new StatisticsSubFragment();
    StatisticsSubFragment fragment2 = new StatisticsSubFragment();
    StatisticsSubFragment fragment3 = new StatisticsSubFragment();
    fragments.add(fragment1);
    fragments.add(fragment2);
    fragments.add(fragment3);

    fragmentManager = getSupportFragmentManager();
    fragmentTransaction = fragmentManager.beginTransaction();
    Bundle b1 = new Bundle();
    // Type "1" marks the today fragment; switchFragment later gives "2" to the week fragment and a
    // slash date to the third.
    b1.putString("type", "1");
    fragments.get(0).setArguments(b1);
    fragmentTransaction.add(R.id.fl_container, fragments.get(0));
    // commitAllowingStateLoss lets this first commit go through even after state has been saved,
    // at the cost of that change not being kept.
    fragmentTransaction.commitAllowingStateLoss();
    selectTab(rlToday);
    // Must point at the fragment just added, so that the first switch hides it.
    currentFragment = fragment1;
  }

  /**
   * from is hidden, not removed, so every fragment keeps its views and state. The type argument
   * applies only when a fragment is first added. Example: today to week adds the week fragment
   * with "2"; going back to today just shows the existing today fragment.
   */
  private void switchFragment(Fragment from, Fragment to, String type) {
    if (currentFragment != to) {
      currentFragment = to;
      fragmentTransaction = fragmentManager.beginTransaction();
      if (!to.isAdded()) {
        Bundle b = new Bundle();
        b.putString("type", type);
        to.setArguments(b);
        // Plain commit, unlike the first transaction, throws if the activity state has already
        // been saved.
        fragmentTransaction.hide(from).add(R.id.fl_container, to).commit();
      } else {
        fragmentTransaction.hide(from).show(to).commit();
      }
    }
  }

  /**
   * Exactly one tab is left selected: every tab is cleared first, then the given one is marked.
   */
  private void selectTab(RelativeLayout nowLayout) {
    for (RelativeLayout view : tabLayouts) {
      view.setSelected(false);
    }
    nowLayout.setSelected(true);
  }

  @OnClick(R.id.ib_back)
  public void doBack() {
    finish();
  }

  @OnClick(R.id.btn_flow)
  public void doFlow() {
    // openTime goes through DateUtils.formatYearMonthOnly under the "date" key; navigator extras
    // are set before the open call.
    navigator.putString("date", DateUtils.formatYearMonthOnly(openTime));
    navigator.openSettlementWater();
  }

  @OnClick(R.id.rl_today)
  public void DoToday() {
    selectTab(rlToday);
    switchFragment(currentFragment, fragments.get(0), "1");
  }

  @OnClick(R.id.rl_week)
  public void doWeek() {
    selectTab(rlWeek);
    switchFragment(currentFragment, fragments.get(1), "2");
  }

  @OnClick(R.id.rl_choose_date)
  public void doDateChoose() {
    // The first click on the date tab only switches to it with today's date. Once the third
    // fragment is added, later clicks open the date picker.
    if (fragments.get(2).isAdded()) {
      if (TextUtils.isEmpty(openTime)) {
        // An empty open time blocks the picker, and a toast asks the user to contact customer
        // service instead.
        ToastUtils.showAppToast("开档时间为空，请联系客服");
      } else {
        if (dateDialog == null) {
          dateDialog = new DateSelectorDialog(this);
        }
        // Each opening gets a fresh StatisticsDateEvent and the current openTime, so later
        // StallOpenTimeEvent updates reach the reused dialog.
        dateDialog.setDateEvent(new StatisticsDateEvent());
        dateDialog.setOpenTime(DateUtils.formatDateOnly(openTime));
        dateDialog.show();
      }
    } else {
      final String first = DateUtils.today(); // 今天日期
      selectTab(rlChooseDate);
      switchFragment(currentFragment, fragments.get(2), DateUtils.replaceDashWithSlash(first));
    }
  }

  @OnClick(R.id.btn_withdraw)
  public void onViewClicked() {
    // payType 1 is set before the withdrawal screen is opened.
    navigator.putInt("payType", 1);
    navigator.openWithdrawals();
  }

}
