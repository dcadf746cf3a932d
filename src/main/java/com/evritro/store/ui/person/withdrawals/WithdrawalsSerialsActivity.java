/*
 * Lists the transaction serials for one bill date in a paged, pull-to-refresh RecyclerView.
 * onCreate injects the activity, binds views, and calls setupViews, which builds a PagingLoader
 * over the list and starts the first request. The loader's page source comes from
 * WithdrawalsSerialsPageLoader.create(this) and calls loadSerials. That method combines the shop
 * id, the "date" intent extra and the page arguments into a WithdrawalApi call.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.model.personal.SerialsBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.adapter.WithdrawalsSerialsAdapter;
import com.evritro.store.utils.a.EmptyView;
import com.evritro.store.utils.a.PagingLoader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class WithdrawalsSerialsActivity extends BaseTitleActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @Inject
    Navigator navigator;

    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;
    WithdrawalsSerialsAdapter adapter;

    @Inject
    WithdrawalApi mWithdrawalsApi;

    private static final String TAG_WITHDRAWALS = WithdrawalsActivity.class.getName();
    /**
     * The type arguments tie the loader to the serials record type, the page bean type and the
     * adapter it fills.
     */
    PagingLoader<SerialsBean.RecordsBean, SerialsBean, WithdrawalsSerialsAdapter> mPageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupViews, because the request started there reaches
        // loadSerials, which uses mWithdrawalsApi.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_withdrawals_serials);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("交易流水");
        setBackButtonVisible(true);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so rows appear only once the loader delivers a
        // page.
        adapter = new WithdrawalsSerialsAdapter(new ArrayList<>());
        EmptyView mEmptyView = new EmptyView(this, R.drawable.no_search_ic, "暂无数据");
        // The trailing null is passed through as the loader's last constructor argument.
        mPageLoader = new PagingLoader<>(this, mRv, 10, WithdrawalsSerialsPageLoader.create(this), null);

        // The builder calls return the loader itself. The adapter with its empty view and the
        // refresh layout are attached before doRequest runs.
        mPageLoader.bindAdapter(adapter, mEmptyView)
                .bindRefreshLayout(mPtrFrame)
                .doRequest(65280, true);
    }

    final io.reactivex.Observable loadSerials(final int pageNum, final int pageSize) {
        // The date is read from the intent on every call, so every page uses the same date this
        // screen was opened with.
        return mWithdrawalsApi.getSerials(GlobalConfig.shopId, getIntent().getStringExtra("date"), pageNum, pageSize);
    }

}
