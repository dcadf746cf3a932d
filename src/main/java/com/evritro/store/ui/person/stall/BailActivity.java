/*
 * Shows the shop's deposit records as a paged list with pull-to-refresh and an empty-state view.
 * onCreate binds the views, injects dependencies, sets the title and then builds the list, in that
 * order. PageLoader ties everything together: it asks requestBails for each page, fills
 * BailAdapter, drives the PtrFrameLayout refresh and switches the StateLayout between content and
 * empty.
 */
package com.evritro.store.ui.person.stall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.personal.complain.BailBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.adapter.BailAdapter;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.widget.decoration.ListDividerDecoration;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BailActivity extends BaseTitleActivity {

    private static final String CLASS_NAME = BailActivity.class.getName();
    @Inject
    Navigator navigator;

    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;

    private BailAdapter mAdapter;
    private PageLoader<BailBean> pageLoader;
    /**
     * The same list instance is handed to BailAdapter, so the adapter starts from this list.
     */
    List<BailBean> bailList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bail);
        // Views must be bound before initRecyclerView touches mRv.
        ButterKnife.bind(this);
        // Injection has to finish before initRecyclerView, because pageLoader.refresh at the end
        // of that chain already calls requestBails.
        getActivityGraph().inject(this);

        initTitleBar();

        initRecyclerView();
    }

    private void initTitleBar() {
        setBackButtonVisible(true);
        setTitleText("保证金明细");
        setActionBarVisible(true);
    }

    private void initRecyclerView() {

        mAdapter = new BailAdapter(bailList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Each row is separated by a divider of 0.5dp converted to pixels, in color E5E5E5.
        mRv.addItemDecoration(new ListDividerDecoration(this, 1, DensityUtils.dip2px(this, 0.5f), R.color.color_E5E5E5));
        mRv.setAdapter(mAdapter);

        initPageLoader();
    }

    private void initPageLoader() {
        pageLoader = new PageLoader<>(this, mAdapter);
        // The icon and the 暂无记录 text are set on the helper before PageLoader receives it as its
        // state layout.
        stateLayoutHelper.attach(mStateLayout);
        stateLayoutHelper.showError(R.drawable.no_new_ic, "暂无记录");
        pageLoader.setRefreshLayout(mPtrFrame);
        pageLoader.setStateLayout(stateLayoutHelper);
        // PageLoader calls this method reference with a page number and a page size whenever it
        // needs a page, both on refresh and on loading more.
        pageLoader.setPageSource(this::requestBails);
        // Triggers the first load, so the list fills as soon as the screen opens.
        pageLoader.refresh();
    }

    /**
     * Requests one page of deposit records for the shop in GlobalConfig.shopId; the raw Observable
     * is consumed by PageLoader.
     */
    final io.reactivex.Observable requestBails(int page, int pageSize) {
        return dataManager.getBailList(page, pageSize, GlobalConfig.shopId);
    }
}
