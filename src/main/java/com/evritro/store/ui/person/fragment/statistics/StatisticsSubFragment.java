/*
 * Shows a shop's business statistics for one period: a header of counts and income above a paged
 * list of income records. The "type" argument picks the period, and readArguments turns it into
 * either a week code or a date. Those two fields feed the header request and every page request.
 * initViews wires the list, starts the header load and the first page refresh, and for date-based
 * periods listens on RxBus for a StatisticsDateEvent that swaps the date and reloads both. Each
 * header result is also rebroadcast as income and open-time events through PersonalEventHelper.
 */
package com.evritro.store.ui.person.fragment.statistics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.event.personal.StatisticsDateEvent;
import com.evritro.store.model.personal.statistics.StatisticsBean2;
import com.evritro.store.model.personal.statistics.StatisticsHeaderData;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.adapter.BusinessStatisticsAdapter;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.StringResUtils;
import com.evritro.store.utils.a.EmptyView;
import com.evritro.store.widget.decoration.DividerItemDecoration;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class StatisticsSubFragment extends BaseFragment {

    private BusinessStatisticsAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;

    /**
     * Backing list that the adapter is built over.
     */
    List<StatisticsBean2.RecordsBean> records = new ArrayList<>();
    private PageLoader<StatisticsBean2.RecordsBean> pagedLoader;
    /**
     * After readArguments, at most one of date and week is set. A null type leaves both null,
     * because date takes the value of type.
     */
    private String type;
    private String date;
    private String week;
    private View headerView;

    TextView visitCountView;
    TextView customerCountView;
    TextView orderCountView;
    TextView incomeView;

    TextView recordsTitleView;
    TextView orderQuantityLabel;
    TextView dailyIncomeLabel;
    private StatisticsHeaderData headerData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getFragmentComponent().inject(this);
        View inflate = inflater.inflate(R.layout.fragment_business_statics, null);
        // The stored unbinder is also checked in the date-event handler before it touches the
        // loader.
        unbinder = ButterKnife.bind(this, inflate);
        // Must follow ButterKnife.bind, because initViews uses mRv and passes mPtrFrame and
        // mStateLayout to the loader.
        initViews();
        return inflate;
    }


    protected void initViews() {
        getFragmentComponent().inject(this);
        // readArguments must run before initHeaderView, because the header labels and title depend
        // on type.
        readArguments();
        initHeaderView();
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, DensityUtils.dp2px(getActivity(), 0.5f), R.color.color_E5E5E5));
        adapter = new BusinessStatisticsAdapter(records);
        adapter.setHeaderAndEmpty(true);
        adapter.setHeaderView(headerView);
        mRv.setAdapter(adapter);

        // The header request and the first page refresh run independently and can finish in either
        // order.
        loadHeaderData();
        initPagedLoader();

        registerDateListener();
    }

    private void readArguments() {
        type = getArguments().getString("type");
        // 1 今日 | 2 上周 | 其他为日期
        if ("1".equals(type) || "2".equals(type)) {
            this.date = null;
            this.week = type;
        } else {
            this.date = type;
            this.week = null;
        }
    }

    private void initPagedLoader() {
        pagedLoader = new PageLoader<>(getActivity(), adapter);

        stateLayoutHelper.bind(mStateLayout);

        final EmptyView mEmptyView = new EmptyView(getActivity(), R.drawable.no_record_ic, "没有收入记录");

        pagedLoader.setRefreshLayout(mPtrFrame)
                .setEmptyView(mEmptyView.getView())
                .setUseEmptyView(true);

        pagedLoader.setStateLayout(stateLayoutHelper);
        // The page source calls back into requestPage, which reads date and week at request time.
        // That is why a date event can change those fields and call refresh.
        pagedLoader.setPageSource(StatisticsPageRequester.create(this));
        pagedLoader.refresh();
    }

    /**
     * Package-private so StatisticsPageRequester can reach it. Uses whatever date and week hold
     * when the loader asks for a page.
     */
    final Observable requestPage(int page, int pageSize) {
        return dataManager.getStatisticsRecords(GlobalConfig.getShopId(), date, week, page, pageSize);
    }

    /**
     * On success it stores the data, refreshes the header text views and posts an income event. It
     * posts the open-time event only when the open time is non-empty.
     */
    private void loadHeaderData() {
        dataManager.getStatisticsHeader(GlobalConfig.shopId, date, week)
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver<StatisticsHeaderData>(getActivity()) {
                    public void onNext(StatisticsHeaderData data) {
                        super.onNext(data);
                        headerData = data;
                        updateHeaderViews();
                        if (headerData != null) {
                            PersonalEventHelper.postEventToStatisticsIncomes(headerData.getSellerAllIncome(), headerData.getBalance());
                        }
                        String openTime = data.getOpenTime();
                        if (!TextUtils.isEmpty(openTime)) PersonalEventHelper.postEventToStallOpenTime(openTime);
                    }
                });
    }

    private void registerDateListener() {
        // The today and last-week periods never react to date events. Only date-based periods
        // subscribe.
        if ("1".equals(type) || "2".equals(type)) {
            return;
        }

        // Composed with the base fragment's bindLifeCycle.
        RxBus.observe(StatisticsDateEvent.class).compose(bindLifeCycle()).subscribe(new ApiObserver<StatisticsDateEvent>() {
            public void onNext(StatisticsDateEvent event) {
                super.onNext(event);
                // Skips the event when unbinder is null, before the views have been bound.
                if (event != null && unbinder != null) {
                    date = event.getDate();
                    // The date is passed through DateUtils.replaceDashWithSlash before use, and
                    // week is cleared so that only the date drives the requests.
                    date = DateUtils.replaceDashWithSlash(date);
                    week = null;
                    // Both the record list and the header reload for the new date.
                    pagedLoader.refresh();
                    loadHeaderData();
                }
            }
        });
    }

    private void updateHeaderViews() {
        if (headerData != null) {
            // Counts are shown by string concatenation, and income goes through
            // PriceUtils.formatFenAsYuan.
            visitCountView.setText(headerData.getVisitCount() + "");
            customerCountView.setText(headerData.getCustNum() + "");
            incomeView.setText(PriceUtils.formatFenAsYuan(headerData.getSellerIncome()));
            orderCountView.setText(headerData.getOrderCount() + "");
        }
    }


    private void initHeaderView() {
        // Inflated separately from the application context and later handed to the adapter as its
        // header.
        headerView = ((LayoutInflater) CcApplication.mApplicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_business_statics_header, null);

        // 访店人数
        visitCountView = headerView.findViewById(R.id.tv_store_visits_num);
        // 接单人数
        customerCountView = headerView.findViewById(R.id.tv_orders_person_num);
        // 当日营收
        incomeView = headerView.findViewById(R.id.tv_daily_income_num);
        // 订单量
        orderCountView = headerView.findViewById(R.id.tv_order_quantity_num);

        recordsTitleView = headerView.findViewById(R.id.tv_income_records);

        orderQuantityLabel = headerView.findViewById(R.id.tv_order_quantity);
        dailyIncomeLabel = headerView.findViewById(R.id.tv_daily_income);

        // Only the last-week period switches these labels to weekly wording. Other periods keep
        // the layout's text.
        if ("2".equals(type)) {
            orderQuantityLabel.setText("周订单量");
            dailyIncomeLabel.setText("周收入(元)");
        }

        // The records title takes a period word: today for "1", last week for "2", and filter for
        // any date.
        if ("1".equals(type)) {
            recordsTitleView.setText(StringResUtils.getStringWithArg(CcApplication.mApplicationContext, R.string.business_details_revenue_records, "今日"));

        } else if ("2".equals(type)) {
            recordsTitleView.setText(StringResUtils.getStringWithArg(CcApplication.mApplicationContext, R.string.business_details_revenue_records, "上周"));
        } else {
            recordsTitleView.setText(StringResUtils.getStringWithArg(CcApplication.mApplicationContext, R.string.business_details_revenue_records, "筛选"));
        }

        // Placeholders shown until a header load succeeds. If the load fails they stay at "0".
        visitCountView.setText("0");
        customerCountView.setText("0");
        incomeView.setText("0");
        orderCountView.setText("0");
    }
}
