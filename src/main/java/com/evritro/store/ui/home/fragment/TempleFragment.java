/*
 * Shows product templates in a two-column grid with pull-to-refresh and paged loading, and opens
 * the add-product screen for a tapped template. onCreateView binds views and injects dependencies,
 * then initRecyclerView builds the adapter and initPageLoader sets up a PageLoader whose page
 * source is loadPage and starts the first load. Each page request sends keyword and categoryId as
 * filters, and setKeyword reloads from the start once the loader exists.
 */
package com.evritro.store.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.home.activity.AddProductActivity;
import com.evritro.store.ui.home.adapter.TempletAdapter;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TempleFragment extends BaseFragment implements TempletAdapter.OnTempletClickListener {
    /**
     * getClass() returns the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getName();
    private String keyword;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private TempletAdapter adapter;
    List<ProductTemplateDetailsBean> templates = new ArrayList<>();
    @Inject
    Navigator navigator;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    private PageLoader<ProductTemplateDetailsBean> loader;
    private long categoryId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_temple, null);
        // Binding has to happen before initRecyclerView, which uses mRv, mPtrFrame and mStateLayout
        // right away.
        unbinder = ButterKnife.bind(this, view);

        // Injection runs before initRecyclerView because initPageLoader starts the first page load.
        getFragmentComponent().inject(this);

        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new TempletAdapter(templates);
        mRv.setAdapter(adapter);
        adapter.setOnStallClickListener(this);
        initPageLoader();

        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_search_empty, null));
    }

    /**
     * Before onCreateView the loader is still null, so the keyword is only stored and the first
     * refresh in initPageLoader picks it up; after that, each call starts a refresh with the new
     * keyword.
     */
    public void setKeyword(String keyword) {
        Log.e(TAG, "initData: " + keyword);
        this.keyword = keyword;
        if (null != loader) {
            loader.refresh();
        }
    }

    private void initPageLoader() {
        Log.e(TAG, "initData: " + keyword);
        // The loader is tied to the adapter, so this must run after initRecyclerView has created the
        // adapter.
        loader = new PageLoader<>(getActivity(), adapter);
        stateLayoutHelper.setStateLayout(mStateLayout);
        loader.setRefreshLayout(mPtrFrame);
        loader.setStateLayout(stateLayoutHelper);
        loader.setPageSource(this::loadPage);
        // The refresh comes last so that the refresh layout, the state helper and the page source
        // are all set before the first request goes out.
        loader.refresh();
    }

    /**
     * Builds the request for one page. It sends the shop id, the page number and size from the
     * loader, the category id and the current keyword, which is still null if setKeyword has not
     * been called.
     */
    final io.reactivex.Observable loadPage(int nextPage, int pageSize) {
        return dataManager.getProductTemplates(GlobalConfig.shopId, nextPage, pageSize, categoryId, keyword);
    }

    @Override
    public void confirmClick(int templateId) {
        Intent intent = new Intent(getActivity(), AddProductActivity.class);
        // The template id goes in as spTemplateId, and customized is always 0 on this path.
        intent.putExtra("spTemplateId", templateId);
        intent.putExtra("customized", 0);
        // setFlags replaces all flags, so it has to come before addFlags; in the reverse order
        // NEW_TASK would be wiped out.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
        // Finishing the host activity closes the screen that holds this fragment once the new
        // activity has been started.
        getActivity().finish();
    }
}
