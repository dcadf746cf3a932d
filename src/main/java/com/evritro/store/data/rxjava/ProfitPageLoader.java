/*
 * Loads pages of account-log records into a sectioned adapter. Each record becomes an entry built
 * from its time, followed by one entry per item in its log list. refresh, pull-to-refresh and
 * load-more all call loadPage, which asks for startPage or lastPage + 1 and, on start-page loads,
 * binds the state layout or the pull-to-refresh view. On subscribe,
 * ProfitPageLoaderDisposableConsumer passes the new Disposable to replaceDisposable. The start
 * page rebuilds profitItems and hands it to setNewData; later pages append to profitItems and call
 * notifyDataSetChanged. lastTime carries the last time across pages, so a record that continues
 * the same time adds no second time entry.
 */
package com.evritro.store.data.rxjava;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.model.PageData;
import com.evritro.store.model.personal.AccountLogListBean;
import com.evritro.store.model.personal.ProfitListEntity;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.widget.statelayout.StateManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ProfitPageLoader<T> extends PtrDefaultHandler implements BaseQuickAdapter.RequestLoadMoreListener {

    private final int startPage;
    private int lastPage = -1;

    private int pageSize = 0;
    private Context context;
    private BaseSectionQuickAdapter<ProfitListEntity, ? extends BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private PtrFrameLayout refreshLayout;
    private PageRequest<T> pageSource;

    private Disposable disposable;
    private StateManager stateLayout;
    /**
     * Records of the page received most recently, replaced on each onNext.
     */
    List<AccountLogListBean.RecordsBean> records;
    /**
     * The time of the last record shown; a record on a later page gets a header only when its time
     * differs from it. Until a first page has records, it holds "time".
     */
    private String lastTime = "time";
    /**
     * Flattened entries for every loaded page: cleared when a start-page result arrives, appended
     * to by later pages.
     */
    private List<ProfitListEntity> profitItems = new ArrayList<>();

    public ProfitPageLoader(
            Context context,
            BaseSectionQuickAdapter<ProfitListEntity, ? extends BaseViewHolder> adapter,
            @IntRange(from = 1L) int pageSize) {
        this(context, adapter, pageSize, 1);
    }

    public ProfitPageLoader(
            Context context,
            BaseSectionQuickAdapter<ProfitListEntity, ? extends BaseViewHolder> adapter,
            @IntRange(from = 1L) int pageSize,
            int startPage) {
        this.context = context;
        this.adapter = adapter;
        this.pageSize = pageSize;
        // Registering as the load-more listener makes the adapter call onLoadMoreRequested at the
        // end of the list.
        this.adapter.setOnLoadMoreListener(this);
        this.startPage = startPage;
    }

    public ProfitPageLoader(Context context, BaseSectionQuickAdapter<ProfitListEntity, ? extends BaseViewHolder> adapter) {
        // The default page size is 10.
        this(context, adapter, 10);
    }

    public ProfitPageLoader<T> setStateLayout(@NonNull StateManager stateLayout) {
        this.stateLayout = stateLayout;
        return this;
    }

    public ProfitPageLoader<T> setRefreshLayout(@NonNull PtrFrameLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Installs this loader as the pull handler only; no header view is set here.
        this.refreshLayout.setPtrHandler(this);
        return this;
    }

    /**
     * Disposes the running request, then reloads the start page with the state-layout binding.
     */
    public void refresh() {
        if (disposable != null) {
            disposable.dispose();
        }
        loadPage(true, true);
    }

    /**
     * No scheduler transformer is composed here, so onNext runs on whatever thread the page
     * source's Observable delivers on. data.data is read as a list of RecordsBean whatever T is,
     * and other element types fail with ClassCastException when they are read.
     */
    private void loadPage(final boolean refresh, boolean reloadCtrl) {
        final int requestedPage = refresh ? startPage : lastPage + 1;
        Observable sourceWrapper = pageSource.requestPage(requestedPage, pageSize);
        // 下拉刷新 or 第一次加载
        if (refresh) {
            // On start-page loads, the state layout is bound when reloadCtrl is true and the
            // pull-to-refresh view otherwise; load-more binds neither.
            if (reloadCtrl) {
                if (stateLayout != null) {
                    sourceWrapper = sourceWrapper.compose(RxViewBinder.<PageData<T>>bindState(stateLayout));
                }
            } else {
                if (refreshLayout != null) {
                    sourceWrapper = sourceWrapper.compose(RxViewBinder.<PageData<T>>bindPtr(refreshLayout));
                }
            }
        }

        // doOnSubscribe passes the new Disposable to replaceDisposable before the request runs.
        sourceWrapper.doOnSubscribe(ProfitPageLoaderDisposableConsumer.create(this))
                .subscribe(new ApiObserver<PageData<T>>(context) {
                    @Override
                    public void onNext(@NonNull final PageData<T> data) {
                        super.onNext(data);
                        Logger.logWarning("PageLoader", "onNext..." + JsonUtils.toJson(data.data));
                        // lastPage is recorded only on success, so a failed load-more asks for the
                        // same page again next time.
                        lastPage = requestedPage;
                        // The item count of the page, compared with pageSize at the end to decide
                        // whether more pages exist.
                        int recordSize;
                        if (requestedPage == startPage) {
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                            // A start page rebuilds profitItems from scratch.
                            profitItems.clear();
                            records = (List<AccountLogListBean.RecordsBean>) data.data;
                            // Ends as the total entry count of all records on the page.
                            recordSize = 0;
                            // On the start page every record adds a time entry, even when its time
                            // repeats the previous record's. lastTime ends as the last record's
                            // time, ready for the next page's comparison.
                            for (int i = 0; records != null && i < records.size(); i++) {
                                recordSize += records.get(i).getAccountLogRespList() == null ? 0 : records.get(i).getAccountLogRespList().size();
                                lastTime = records.get(i).getTime();
                                profitItems.add(new ProfitListEntity(true, lastTime, true));
                                for (int j = 0; records.get(i).getAccountLogRespList() != null && j < records.get(i).getAccountLogRespList().size(); j++) {
                                    profitItems.add(new ProfitListEntity((AccountLogListBean.RecordsBean.AccountLogRespListBean) records.get(i).getAccountLogRespList().get(j)));
                                }
                            }
                            if (profitItems.size() == 0) {
                                // An empty first page shows the default error when a state layout
                                // is set, and refreshes the adapter's cleared data.
                                if (stateLayout != null) {
                                    stateLayout.showDefaultError();
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.setNewData(profitItems);
                            }
                        } else {
                            // A later page with null data adds nothing and leaves recordSize at 0,
                            // which ends load-more.
                            if (data.data != null) {
                                records = (List<AccountLogListBean.RecordsBean>) data.data;
                                recordSize = 0;
                                for (int i = 0; i < records.size(); i++) {
                                    recordSize += records.get(i).getAccountLogRespList() == null ? 0 : records.get(i).getAccountLogRespList().size();
                                    // A time entry is added only when the time differs from the
                                    // previous record's, across the page boundary too. For
                                    // example, with lastTime A and records timed A then B, only B
                                    // gets an entry.
                                    if (!lastTime.equals(records.get(i).getTime())) {
                                        profitItems.add(new ProfitListEntity(true, records.get(i).getTime(), true));
                                    }
                                    lastTime = records.get(i).getTime();
                                    for (int j = 0; records.get(i).getAccountLogRespList() != null && j < records.get(i).getAccountLogRespList().size(); j++) {
                                        profitItems.add(new ProfitListEntity((AccountLogListBean.RecordsBean.AccountLogRespListBean) records.get(i).getAccountLogRespList().get(j)));
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                recordSize = 0;
                            }
                        }
                        // For example, with pageSize 10, records holding 4 and 3 items give
                        // recordSize 7, so load-more ends. Exactly 10 items keep it open, and a
                        // following empty page then ends it.
                        if (recordSize < pageSize) {
                            adapter.loadMoreEnd(false);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected boolean handleApiError(ApiException err) {
                        // Only load-more failures are reported to the adapter; a refresh failure
                        // passes only through the base ApiObserver handling.
                        if (!refresh) {
                            adapter.loadMoreFail();
                        }
                        return super.handleApiError(err);
                    }

                    @Override
                    protected void handleError(int errCode, Throwable err) {
                        super.handleError(errCode, err);
                        if (!refresh) {
                            adapter.loadMoreFail();
                        }
                    }

                });
    }

    /**
     * Disposes the held subscription if it is still active, then stores the new one.
     * ProfitPageLoaderDisposableConsumer calls this on each subscribe.
     */
    void replaceDisposable(Disposable disposable) throws Exception {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.disposable = disposable;
    }

    public void setPageSource(PageRequest<T> pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more asks for lastPage + 1 with no view bindings.
        loadPage(false, false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull gesture reloads the start page with the pull-to-refresh binding.
        loadPage(true, false);
    }


    /**
     * Has the same shape as PageLoader.PageRequest but is a separate type, so a source for one
     * loader cannot be passed to the other.
     */
    public interface PageRequest<T> {
        Observable<PageData<T>> requestPage(int page, int pageSize);
    }

}
