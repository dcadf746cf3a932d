/*
 * Shows the level-one profit records for the current shop in a list that grows page by page.
 * onCreateView resets the list and the page, builds the adapter with an empty view and a footer,
 * and requests page 1. The footer's more button raises page and requests the next one. Each
 * response either ends with a no-more toast or is appended through showData, and the page-1
 * response is also handed to the hosting ProfitHomeActivity. page is the state shared by the
 * click, the request and its callbacks.
 */
package com.evritro.store.ui.person.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.model.personal.ProfitBean;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.person.adapter.ProfitLevelOneAdapter;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.utils.a.EmptyView;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfitLevelOneFragment extends BaseFragment{
    private static String TAG = "ProfitLevelOneFragment";
    ProfitHomeActivity activity;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * List passed to the adapter's constructor; only showData adds to it, and only onCreateView
     * clears it.
     */
    private List<ProfitBean.LevelOnePageBean.RecordsBean> records = new ArrayList<>();
    private ProfitLevelOneAdapter adapter;
    /**
     * 1-based page of the last request. It also decides whether a response feeds the title and
     * whether an empty result means there is no more.
     */
    private int page = 1;
    /**
     * Sent as the level parameter of getProfitList; this fragment reads only the level-one page of
     * each response.
     */
    private int level = 1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_level_one, null);
        unbinder = ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);
        // The host must be a ProfitHomeActivity, or this cast fails. initRecyclerView runs before
        // loadProfitList so the adapter exists when the first page arrives.
        activity = (ProfitHomeActivity) getActivity();
        // The fragment's fields outlive its view, so a recreated view starts again from an empty
        // list at page 1.
        records.clear();
        page = 1;
        initRecyclerView();
        loadProfitList();
        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv.setFocusable(false);
        mRv.setLayoutManager(linearLayoutManager);
        adapter = new ProfitLevelOneAdapter(records);
        EmptyView emptyview = new EmptyView(getActivity(),
                R.drawable.no_img, "目前暂无好友哦～");
        adapter.setEmptyView(emptyview.getView());
        mRv.setAdapter(adapter);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.footer_profit, null);
        adapter.setFooterView(headerView);
        headerView.findViewById(R.id.tv_more).setOnClickListener(v -> onLoadMore(v));//加载更多


    }

    /**
     * Raises page before loading. If the request fails, doOnError lowers it again, so the next tap
     * asks for the same page. Example: page 2 fails, page goes back to 1, and the next tap
     * requests page 2 again.
     */
    void onLoadMore(View v) {
        page++;
        loadProfitList();
    }

    private void loadProfitList() {

        // Asks for 10 records per page for the current shop and level.
        dataManager
                .getProfitList(GlobalConfig.shopId, level, page, 10)
                .doOnError(e -> {
                    // Page 1 is never lowered, so page stays at least 1.
                    if (page > 1) {
                        page--;
                    }
                })
                .compose(bindLifeCycle())
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver(getActivity()) {

                    @Override
                    public void onNext(Object o) {
                        onDataReceived((ProfitBean) o);
                    }

                    public void onDataReceived(ProfitBean profitBean) {
                        super.onNext(profitBean);
                        // On later pages, a missing level-one page or an empty record list ends
                        // with a toast and leaves the list unchanged. Page 1 always goes to
                        // showData, even when empty, so the title data still arrives.
                        if (page > 1 && (profitBean.getLevelOnePage() == null || profitBean.getLevelOnePage().getRecords().size() == 0)) {
                            ToastUtils.showAppToast("没有更多了");
                        } else {
                            showData(profitBean);
                        }
                    }

                });
    }

    private void showData(ProfitBean profitBean) {
        // Only page 1 passes its data to the activity's title area. Records are appended, so the
        // list holds every page loaded since the view was created.
        if (page == 1) {
            activity.showTitleData(profitBean);
        }
        Logger.logWarning(TAG, "showDataView: " + JsonUtils.toJson(profitBean));
        // A null level-one page adds no rows.
        if (profitBean.getLevelOnePage() != null) {
            records.addAll(profitBean.getLevelOnePage().getRecords());
            mRv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
