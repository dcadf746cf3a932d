/*
 * Lists account log records for the current shop in a pull-to-refresh RecyclerView. The adapter is
 * built over profitList. ProfitPageLoader holds that adapter, the refresh layout and
 * stateLayoutHelper, and it fetches pages through getProfitList. setupViews must run before
 * initPageLoader, which needs profitAdapter and the bound views.
 */
package com.evritro.store.ui.person.invite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ProfitPageLoader;
import com.evritro.store.model.personal.AccountLogListBean;
import com.evritro.store.model.personal.ProfitListEntity;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.adapter.ProfitListAdapter;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfitListActivity extends BaseTitleActivity {
    private static final String TAG = ProfitListActivity.class.getName();
    @Inject
    Navigator navigator;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    private List<ProfitListEntity> profitList = new ArrayList<>();
    private ProfitListAdapter profitAdapter;
    private ProfitPageLoader<AccountLogListBean.RecordsBean> pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_profit_list);
        ButterKnife.bind(this);
        setupViews();
        initPageLoader();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("账单明细");
        setBackButtonVisible(true);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created over profitList, the same list instance kept in this activity.
        profitAdapter = new ProfitListAdapter(profitList);
        mRv.setAdapter(profitAdapter);
    }

    private void initPageLoader() {
        // The loader is given the same adapter the RecyclerView shows.
        pager = new ProfitPageLoader<>(this, profitAdapter);
        stateLayoutHelper.setStateLayout(mStateLayout);
        // The state layout gets its no-record image and text before the first request starts.
        stateLayoutHelper.showError(R.drawable.no_record_ic, "暂无明细记录");
        pager.setRefreshLayout(ptrFrameLayout);
        pager.setStateLayout(stateLayoutHelper);
        pager.setPageSource(this::getProfitList);
        // Starts the first load; the page source must be set before this call.
        pager.refresh();
    }

    /**
     * Page source for the loader: page and pageSize pass straight to getAccountLogList together
     * with GlobalConfig.shopId.
     */
    final Observable getProfitList(int page, int pageSize) {
        return dataManager.getAccountLogList(GlobalConfig.shopId, page, pageSize);
    }
}
