/*
 * Shows a paged, pull-to-refresh list of billing records and routes a tapped record to a detail
 * screen. In onCreate the activity is injected, then bound, and setupViews builds the adapter over
 * mRecords and hands it to a PageLoader. The loader's page source comes from
 * WithdrawalsListPageLoader.create(this) and calls back into loadRecords for each page. Taps go
 * through WithdrawalsListItemClickListener to onRecordClick, which picks a screen from the
 * record's type.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.personal.WithDrawalsListBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.adapter.WithdrawalsListAdapter;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.statelayout.StateLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WithdrawalsListActivity extends BaseTitleActivity {

    private static final String TAG_WITHDRAWALS = WithdrawalsActivity.class.getName();

    @BindView(R.id.rv)
    RecyclerView mRv;
    @Inject
    Navigator navigator;

    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    @BindView(R.id.tv_title_tips)
    TextView mTvTitleTips;
    WithdrawalsListAdapter adapter;
    /**
     * This list is the same instance the adapter is built over in setupViews, so records the
     * adapter holds live here too.
     */
    List<WithDrawalsListBean.RecordsBean> mRecords = new ArrayList<>();
    private PageLoader<WithDrawalsListBean.RecordsBean> mListRefresher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_withdrawals_list);
        ButterKnife.bind(this);
        setupViews();
        // initListeners must run after setupViews, because the adapter it registers on is only
        // created there. Swapping the two calls would hit a null adapter.
        initListeners();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        setTitleText("账单明细");
        // The service charge rate is read from the intent extra and formatted into the
        // withdrawals_tips9 string resource.
        mTvTitleTips.setText(getString(R.string.withdrawals_tips9, getIntent().getStringExtra("serviceChargeRate")));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawalsListAdapter(mRecords);
        mRv.setAdapter(adapter);
        initPageLoader();
    }

    private void initPageLoader() {
        mListRefresher = new PageLoader<WithDrawalsListBean.RecordsBean>(this, adapter);
        // The state layout is attached and set to its empty-record display before the first
        // refresh is started.
        stateLayoutHelper.setStateLayout(mStateLayout);
        stateLayoutHelper.showError(R.drawable.no_record_ic, "暂无数据");
        mListRefresher.setRefreshLayout(mPtrFrame);
        mListRefresher.setStateLayout(stateLayoutHelper);
        // The page source is created from this activity, so every page request it makes comes back
        // through loadRecords.
        mListRefresher.setPageSource(WithdrawalsListPageLoader.create(this));
        mListRefresher.refresh();
    }

    final io.reactivex.Observable loadRecords(final int page, final int pageSize) {
        // Page number and page size are passed through unchanged, and the shop id always comes
        // from GlobalConfig.shopId.
        return dataManager.getBillingRecords(page, pageSize, GlobalConfig.shopId);
    }

    private void initListeners() {
        adapter.setOnItemClickListener(WithdrawalsListItemClickListener.create(this));
    }

    /**
     * Reads the record through the field adapter, not the parameter of the same name. Type 1 opens
     * the serials screen with the bill date's dashes turned into slashes, so "YYYY-MM-DD" becomes
     * "YYYY/MM/DD". Type 2 opens the step screen with the record id. Any other type only shows a
     * toast.
     */
    final void onRecordClick(final BaseQuickAdapter adapter, final View view, final int position) {
        if (((WithDrawalsListBean.RecordsBean) this.adapter.getData().get(position)).getType() == 1) {
            // The date is put on the navigator before openWithdrawalsSerials is called. The "date"
            // key matches the extra that WithdrawalsSerialsActivity.loadSerials reads.
            navigator.putString("date", ((WithDrawalsListBean.RecordsBean) this.adapter.getData().get(position)).getBillDate().replaceAll("-", "/"));
            navigator.openWithdrawalsSerials();
        } else if (((WithDrawalsListBean.RecordsBean) this.adapter.getData().get(position)).getType() == 2) {
            navigator.putString("drawCashId", ((WithDrawalsListBean.RecordsBean) this.adapter.getData().get(position)).getId());
            navigator.openWithdrawalsStep();
        } else {
            ToastUtils.showAppToast("后台出错。。。");
        }
    }
}
