/*
 * Shows the shop's complaint history in a paged, pull-to-refresh list. onCreate binds the views,
 * injects dependencies and sets up the title bar. It then builds the adapter over complainItems
 * and hands that adapter to a PageLoader. The loader pulls pages through fetchComplaints and
 * drives both the refresh frame and the state layout. The title's right-hand button opens the
 * punishment rules through the Navigator, and the adapter calls back into onUpdateData to redraw
 * the rows.
 */
package com.evritro.store.ui.person.complain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.personal.complain.ComplainItemBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.adapter.ComplainHistoryAdapter2;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.widget.statelayout.StateLayout;
import com.evritro.store.widget.decoration.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 被投诉历史
 */

public class CompalinHistoryActivity extends BaseTitleActivity implements ComplainHistoryAdapter2.ComplainHistoryAdapterClickListener {
    private static final String TAG = CompalinHistoryActivity.class.getName();

    @Inject
    Navigator navigator;

    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;//刷新layout
    /**
     * The list given to ComplainHistoryAdapter2 when initList builds the adapter.
     */
    List<ComplainItemBean> complainItems = new ArrayList<>();
    private ComplainHistoryAdapter2 adapter;
    private PageLoader<ComplainItemBean> pageLoader;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_history);
        // Binding must follow setContentView, because the views are looked up in that layout. It
        // must also come before initList, which uses mRv, mPtrFrame and mStateLayout.
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        initTitleBar();
        initList();
    }

    private void initTitleBar() {
        setTitleText("被投诉历史");
        setSaveText("处罚规则");
        getSaveView().setTextColor(getResources().getColor(R.color.color_FF6064));
        // The base class's save slot is used here as a link to the rules page instead of a save
        // action.
        getSaveView().setOnClickListener(this::onBackTextClick);

    }

    void onBackTextClick(View view) {
        navigator.openComplainPunishRule();
    }


    private void initList() {
        adapter = new ComplainHistoryAdapter2(complainItems);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, 1, DensityUtils.dp2px(this, 0.5f), R.color.color_E5E5E5));
        mRv.setAdapter(adapter);

        adapter.setComplainHistoryAdapterClickListener(this);
        initLoader();
    }

    /**
     * Order matters here. The state layout is bound and given its empty-screen image and text
     * before the loader receives it. The page source is set before refresh() starts the first
     * load.
     */
    private void initLoader() {
        pageLoader = new PageLoader<>(this, adapter);
        stateLayoutHelper.bindStateLayout(mStateLayout);
        stateLayoutHelper.showError(R.drawable.no_new_ic, "您还被投诉的记录，请保持");
        pageLoader.setRefreshLayout(mPtrFrame);
        pageLoader.setStateLayout(stateLayoutHelper);
        pageLoader.setPageSource(this::fetchComplaints);
        pageLoader.refresh();
    }


    /**
     * Page source for the loader: it receives the page number and size from PageLoader.
     * GlobalConfig.shopId is read on every call, so each page uses the shop id current at that
     * moment.
     */
    final io.reactivex.Observable fetchComplaints(int pageNum, int pageSize) {
        return dataManager.getComplainHistory(pageNum, pageSize, GlobalConfig.shopId);

    }

    /**
     * Adapter click-listener callback; redraws every row rather than a single changed item.
     */
    @Override
    public void onUpdateData() {
        adapter.notifyDataSetChanged();
    }
}
