/*
 * Lets the user pick one knight for a complaint from a three-column grid that is loaded page by
 * page for the current shop. PageLoader drives the paging: it is given the pull-to-refresh frame
 * and the state layout, asks fetchKnights for pages, and fills the adapter created over the
 * knights list. The adapter's selection callbacks keep selectedKnight in step with the grid. The
 * confirm button posts that knight's head URL and deliver id through PersonalEventHelper before
 * closing, and cancel closes without posting.
 */
package com.evritro.store.ui.person.complain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.personal.complain.KinghtBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.adapter.ComplainKnightAdapter;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Desc 投诉 选择骑士
 */
public class ComplainSelectKnightActivity extends BaseTitleActivity{
    private static final String TAG = ComplainSelectKnightActivity.class.getName();

    @Inject Navigator navigator;

    @BindView(R.id.layout_root) StateLayout mStateLayout;
    @BindView(R.id.rv) RecyclerView mRv;
    @BindView(R.id.ptrLayout) PtrFrameLayout mPtrFrame;

    private ComplainKnightAdapter knightAdapter;
    private PageLoader<KinghtBean> pageLoader;
    /**
     * Null when nothing is selected; the confirm button refuses to proceed in that state.
     */
    private KinghtBean selectedKnight;

    private List<KinghtBean> knights = new ArrayList<>();

    /**
     * The adapter must exist before trackKnightSelection and initPageLoader, which both use it.
     * The back button is hidden, which leaves cancel and confirm as the on-screen ways out.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_select_knight);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("选择骑士");
        getBackButton().setVisibility(View.GONE);
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        knightAdapter = new ComplainKnightAdapter(knights);
        mRv.setAdapter(knightAdapter);
        trackKnightSelection();
        initPageLoader();
    }

    private void initPageLoader() {
        pageLoader = new PageLoader<>(this, knightAdapter);
        // The helper is bound to this screen's StateLayout before showError, so the no-record
        // image and its text apply to that layout.
        stateLayoutHelper.bindState(mStateLayout);
        stateLayoutHelper.showError(R.drawable.no_record_ic, "暂无数据");
        pageLoader.setRefreshLayout(mPtrFrame);
        pageLoader.setStateLayout(stateLayoutHelper);
        pageLoader.setPageSource(this::fetchKnights);
        // Starts the first load through the page source set above.
        pageLoader.refresh();
    }

    private void trackKnightSelection() {
        knightAdapter.setOnKnightListener(new ComplainKnightAdapter.OnKnightListener() {
            @Override public void onSelected(int position) {
                // Keeps the item object itself rather than the position.
                selectedKnight = knightAdapter.getItem(position);
            }

            @Override public void onNotSelected() {
                selectedKnight = null;
            }
        });
    }

    /**
     * Used as the PageLoader page source. The request asks for pages of 20 knights for
     * GlobalConfig.shopId, and the page number is passed through.
     */
    final io.reactivex.Observable fetchKnights(int page, int size) {
        return dataManager.getKnightList(page, 20, GlobalConfig.shopId);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                // With no selection the screen stays open after the toast, so the user can still
                // pick a knight.
                if (selectedKnight == null) {
                    ToastUtils.showAppToast("您还没有选择骑士");
                    return;
                }
                // The event carries only the head URL and the deliver id, not the whole knight
                // object.
                PersonalEventHelper.postEventToComplainSelectKnight(selectedKnight.getHeadUrl(), selectedKnight.getPsDeliverId());
                finish();
                break;
        }
    }
}
