/*
 * Shows one paged list of sale records, its kind fixed by the type stored in its arguments (1 or
 * 2). newInstance puts type into the arguments, onCreate reads it back, and initView builds the
 * adapter and a PageLoader whose source is a PageFetcher wrapping this fragment. PageLoader calls
 * requestPage with a page index and size, which queries sale data by shop id together with the
 * current dateId, type and typeId. lazyLoad and setFilter both trigger a refresh.
 */
package com.evritro.store.ui.person.sale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.sale.SaleBean;
import com.evritro.store.ui.base.SwitchHomeFragment;
import com.evritro.store.ui.person.sale.adapter.SaleAdapter;
import com.evritro.store.widget.stateview.StateView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;

public class SaleDataFragment extends SwitchHomeFragment {

    @BindView(R.id.rl_view)
    RecyclerView rlView;
    @BindView(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @BindView(R.id.state_view)
    StateView stateView;

    private int type; // 1- 销售数量，2- 销售金额
    /**
     * These defaults equal the activity's initial selection, so its first setFilter(1, 0) does
     * nothing.
     */
    private int dateId = 1;
    private int typeId = 0;
    private SaleAdapter saleAdapter;
    private PageLoader<SaleBean> pageLoader;

    public static SaleDataFragment newInstance(int type) {
        SaleDataFragment fragment = new SaleDataFragment();
        Bundle args = new Bundle(2);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments type stays 0.
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void lazyLoad() {
        // Needs initView to have run first, since pageLoader is null before that.
        pageLoader.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        saleAdapter = new SaleAdapter(type);
        rlView.setLayoutManager(new LinearLayoutManager(getActivity()));
        saleAdapter.setFooterView(LayoutInflater.from(getActivity())
                .inflate(R.layout.view_sale_footer, null));
        // BaseQuickAdapter starts loading the next page when the list is scrolled to within 3
        // items of its end.
        saleAdapter.setPreLoadNumber(3);
        saleAdapter.setEmptyView(inflateEmptyView());
        rlView.setAdapter(saleAdapter);
        pageLoader = new PageLoader<>(getActivity(), saleAdapter);
        pageLoader.setRefreshLayout(ptrLayout)
                .setStateView(stateView);
        // requestPage reads the filter fields when it is called, so a refresh after setFilter
        // fetches with the new ids.
        pageLoader.setPageSource(PageFetcher.create(this));
    }

    final Observable requestPage(int pageIndex, int pageSize) {
        return dataManager.getSaleData(GlobalConfig.getShopId(),
                dateId,
                type,
                typeId,
                pageIndex,
                pageSize);
    }

    private View inflateEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_sale, null);
    }

    public void setFilter(int dateId, int typeId) {
        // Reloads only when an id changes; switching tabs with the same selection, e.g. 3 and 0,
        // keeps the loaded list. Before initView, the ids are only stored, and a later refresh
        // uses them.
        if (dateId != this.dateId || typeId != this.typeId) {
            this.dateId = dateId;
            this.typeId = typeId;
            if (pageLoader != null) {
                pageLoader.refresh();
            }
        }
    }
}
