/*
 * Lists level-two profit records for the current shop, ten per request, and appends each page
 * below the last. Setup resets the list and the page, builds the adapter with an empty view and a
 * footer whose more button loads the next page, then requests page 1. Unlike the level-one list,
 * it sends level 2, reads the level-two page of each response and passes nothing to the host
 * activity, though it uses the same fragment_level_one layout.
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
import com.evritro.store.ui.person.adapter.ProfitLevelTwoAdapter;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.utils.a.EmptyView;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfitLevelTwoFragment extends BaseFragment {
    private String tag = getClass().getName();
    ProfitHomeActivity activity;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<ProfitBean.LevelTwoPageBean.RecordsBean> records = new ArrayList<>();
    private ProfitLevelTwoAdapter adapter;
    private int page = 1;
    /**
     * Level sent to getProfitList; responses are read through getLevelTwoPage to match.
     */
    private int level = 2;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_level_one, null);
        unbinder = ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);
        // The host must be a ProfitHomeActivity, or this cast throws.
        activity = (ProfitHomeActivity) getActivity();
        // The fragment's fields outlive its view, so a recreated view restarts from an empty list
        // at page 1; the adapter is built before the first request so it exists when the response
        // arrives.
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
        adapter = new ProfitLevelTwoAdapter(records);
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
     * Example: page is 1, a tap makes it 2 and requests page 2; if that fails, doOnError sets it
     * back to 1, so the next tap retries page 2.
     */
    void onLoadMore(View v) {
        page++;
        loadProfitList();
    }

    private void loadProfitList() {
        dataManager
                .getProfitList(GlobalConfig.shopId, level, page, 10)
                .doOnError(e -> {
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
                        // After page 1, a null level-two page or an empty record list only shows a
                        // toast; page 1 is always passed on to showData.
                        if (page > 1 && (profitBean.getLevelTwoPage() == null || profitBean.getLevelTwoPage().getRecords().size() == 0)) {
                            ToastUtils.showAppToast("没有更多了");
                        } else {
                            showData(profitBean);
                        }
                    }

                });
    }

    private void showData(ProfitBean profitBean) {
        Logger.logWarning(tag, "showDataView: " + JsonUtils.toJson(profitBean));
        // Records are appended and only cleared when the view is created, so the list holds every page loaded since then.
        if (profitBean.getLevelTwoPage() != null) {
            records.addAll(profitBean.getLevelTwoPage().getRecords());
            mRv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }
}
