/*
 * Lists shop settlement records one month at a time in a paged RecyclerView and shows that month's
 * total. year, month and the calendar string start at today's month. fetchSettlement requests
 * pages for whatever calendar currently holds, so a SettlementDateEvent from RxBus updates those
 * fields and refreshes the pager to reload. After each page loads, a listener writes the month
 * label and the total taken from the page data's "sum" condition. Tapping the order-time view
 * opens a CalendarDialog whose start comes from the "date" intent extra.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.PageData;
import com.evritro.store.model.event.personal.SettlementDateEvent;
import com.evritro.store.model.personal.statistics.SettleBillBean3;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.CalendarDialog;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.adapter.SettlementWaterAdapter;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.TimeRangeUtils;
import com.evritro.store.widget.decoration.DividerItemDecoration;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SettlementWaterActivity extends BaseTitleActivity {

    @BindView(R.id.tv_date_range)
    TextView tvDateRange;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    SettlementWaterAdapter adapter;
    /**
     * Drives refresh and paging; created in initPager and refreshed by the date-event subscriber.
     */
    private PageLoader<SettleBillBean3.RecordsBean> pager;
    int year;
    int month;
    private final String TAG = SettlementWaterActivity.class.getName();
    /**
     * Month string sent with every settle-bills request and shown in the date range label. It is
     * first set from today's year and month, then from events.
     */
    String calendar = "";
    /**
     * Raw "date" intent extra; TimeRangeUtils.parseDashPair splits it into the dialog's start year
     * and month.
     */
    String date= "";
    /**
     * Backing list handed to SettlementWaterAdapter.
     */
    List<SettleBillBean3.RecordsBean> records = new ArrayList<>();

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_settlement_water2);
        ButterKnife.bind(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.business_settlement_of_water);
        getBackButton().setVisibility(View.VISIBLE);
        subscribeDateEvent();
        initMonthAndList();
    }

    private void subscribeDateEvent() {
        RxBus.observe(SettlementDateEvent.class)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<SettlementDateEvent>() {
                    @Override public void onNext(SettlementDateEvent settlementDateEvent) {
                        super.onNext(settlementDateEvent);
                        if (settlementDateEvent != null) {
                            year = settlementDateEvent.getYear();
                            month = settlementDateEvent.getMonth();
                            calendar = settlementDateEvent.getCalender();
                            pager.refresh();
                        }
                    }
                });
    }

    private void initMonthAndList() {
        // todayParts gives the year at index 0 and the month at index 1.
        year = DateUtils.todayParts()[0];
        month = DateUtils.todayParts()[1];
        calendar = DateUtils.formatYearMonthDash(year, month);
        tvIncome.setText("--");
        tvDateRange.setText("--");

        date = getIntent().getStringExtra("date");
        

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this,
                1,
                DensityUtils.dp2px(this, 0.5f),
                R.color.color_E5E5E5));
        adapter = new SettlementWaterAdapter(records);
        mRv.setAdapter(adapter);
        initPager();
    }

    private void initPager() {
        pager = new PageLoader<>(this, adapter);
        stateLayoutHelper.bind(mStateLayout);
        // Before the first load, the state layout is put into its error state with the no-record
        // image and the settlement_empty message.
        stateLayoutHelper.showError(R.drawable.no_record_ic, getString(R.string.settlement_empty));
        pager.setRefreshLayout(mPtrFrame);
        pager.setStateLayout(stateLayoutHelper);
        // Every page request goes through fetchSettlement, which reads calendar at call time.
        pager.setPageSource(this::fetchSettlement);
        pager.refresh();
        pager.setPageLoadListener(new PageLoader.PageLoadListener() {
            @Override
            public void onPageLoaded(PageData pageData, int page) {
                // The month label uses the current calendar even when pageData is null.
                tvDateRange.setText(String.format(getString(R.string.business_income_month),calendar));
                if (pageData != null) {
                    // "sum" is divided by 100 before formatting, so 12345.0 becomes 123.45; a null
                    // pageData shows fenToYuan(0) instead.
                    Double sum = (Double) pageData.condition.get("sum");
                    tvIncome.setText(String.format(getString(R.string.business_income_num),sum/100));
                }else {
                    tvIncome.setText(String.format(getString(R.string.business_income_num),PriceUtils.fenToYuan(0)));
                }
            }
        });
    }



    /**
     * PageLoader supplies index and size; the shop id comes from GlobalConfig and the month from
     * calendar.
     */
    final io.reactivex.Observable fetchSettlement(int index,int size) {
        return dataManager.getSettleBills(GlobalConfig.getShopId(),calendar,index,size);
    }

    @OnClick(R.id.tv_order_time)
    public void onViewClicked() {
        // The dialog's start year and month come from the "date" extra, and its current selection
        // from year and month.
        CalendarDialog calendarDialog = new CalendarDialog(this);
        calendarDialog.setStartYear(TimeRangeUtils.parseDashPair(date)[0]);
        calendarDialog.setStartMonth(TimeRangeUtils.parseDashPair(date)[1]);
        calendarDialog.setCurrentYear(year);
        calendarDialog.setCurrentMonth(month);
        calendarDialog.show();
    }
}
