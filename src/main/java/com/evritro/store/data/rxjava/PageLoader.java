/*
 * Drives a paged list in a BaseQuickAdapter from a PageRequest source. refresh, pull-to-refresh,
 * state-view retry and the adapter's load-more callback all call loadPage, which asks for either
 * the start page or lastPage + 1. The request gets io/main scheduling and, on start-page loads,
 * whichever state view, state layout or pull-to-refresh binding is set. On subscribe,
 * PageLoaderDisposableConsumer swaps the new Disposable into replaceDisposable, which disposes any
 * earlier one still running. The start page replaces the adapter data and later pages append to
 * it, then hasMore decides the load-more status.
 */
package com.evritro.store.data.rxjava;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.model.PageData;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;
import com.evritro.store.widget.refreshview.CCRefreshHeader;
import com.evritro.store.widget.refreshview.RefreshLoadMoreView;
import com.evritro.store.widget.statelayout.StateManager;
import com.evritro.store.widget.stateview.StateView;
import com.evritro.store.widget.stateview.StateViewRetryHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PageLoader<T> extends PtrDefaultHandler implements StateView.OnRetryListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The page number that every refresh asks for. onNext treats a result for this page as a
     * replacement rather than an append.
     */
    private final int startPage;
    /**
     * The last page whose result arrived. It changes only in onNext, so after a failed load-more
     * the next attempt asks for the same page again.
     */
    private int lastPage = -1;

    private int pageSize = 0;
    private Context context;
    private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private PtrFrameLayout refreshLayout;
    private PageRequest<T> pageSource;

    /**
     * This value is inverted before it reaches loadMoreEnd: false here passes true.
     */
    private boolean keepLoadMoreEndVisible = false;
    private boolean useEmptyView;
    private View emptyView;

    /**
     * Subscription of the latest request, swapped in by replaceDisposable. refresh and
     * refreshComplete dispose it.
     */
    private Disposable disposable;
    private StateView stateView;
    private PageLoadListener listener;
    private StateManager stateLayout;

    public PageLoader(
            Context context,
            BaseQuickAdapter<T, ? extends BaseViewHolder> adapter,
            @IntRange(from = 1L) int pageSize) {
        // The three-argument form starts paging at page 1.
        this(context, adapter, pageSize, 1);
    }

    public PageLoader(
            Context context,
            BaseQuickAdapter<T, ? extends BaseViewHolder> adapter,
            @IntRange(from = 1L) int pageSize,
            int startPage) {
        this.context = context;
        this.adapter = adapter;
        this.pageSize = pageSize;
        // Registering as the load-more listener makes the adapter call onLoadMoreRequested when
        // the end of the list is reached.
        this.adapter.setOnLoadMoreListener(this);
        this.startPage = startPage;
        this.adapter.setLoadMoreView(new RefreshLoadMoreView());
    }

    public PageLoader(Context context, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        // The default page size is 10.
        this(context, adapter, 10);
    }

    public PageLoader<T> setStateLayout(@NonNull StateManager stateLayout) {
        // loadPage consults this only when no state view is set, because it checks stateView
        // first.
        this.stateLayout = stateLayout;
        return this;
    }

    public PageLoader<T> setStateView(@NonNull StateView stateView) {
        this.stateView = stateView;
        // Registering for retry makes a retry tap reload the start page with the state controls,
        // through onRetry.
        this.stateView.setOnRetryListener(this);
        return this;
    }

    public PageLoader<T> setRefreshLayout(@NonNull PtrFrameLayout refreshLayout) {
        CCRefreshHeader refreshHeader = new CCRefreshHeader(context);
        this.refreshLayout = refreshLayout;
        // The same header is installed as the view and passed to addPtrUIHandler(...); this loader becomes the
        // handler, so a pull calls onRefreshBegin.
        this.refreshLayout.setHeaderView(refreshHeader);
        this.refreshLayout.addPtrUIHandler(refreshHeader);
        this.refreshLayout.setPtrHandler(this);
        return this;
    }

    public PageLoader<T> setUseEmptyView(boolean useEmptyView) {
        // This flag and emptyView matter only when the start page returns null or empty data.
        this.useEmptyView = useEmptyView;
        return this;
    }

    public PageLoader<T> setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    /**
     * Disposes the running request first, then reloads the start page with reloadCtrl true, so the
     * state view or state layout binding applies.
     */
    public void refresh() {
        if (disposable != null) {
            disposable.dispose();
        }
        loadPage(true, true);
    }

    /**
     * Cancels the running request and ends the pull-to-refresh animation. setRefreshLayout must
     * have been called, because refreshLayout is used without a null check.
     */
    public void refreshComplete() {
        if (disposable != null) {
            disposable.dispose();
        }
        refreshLayout.refreshComplete();
    }

    /**
     * Reloads the start page with reloadCtrl false, so only the pull-to-refresh binding applies,
     * if one is set. The previous request is still disposed on subscribe through
     * replaceDisposable.
     */
    public void refreshSilently() {
        loadPage(true, false);
    }

    /**
     * refresh chooses the page: for example, after pages 1 and 2 have loaded (lastPage 2), a
     * load-more asks for page 3, while any refresh asks for startPage. reloadCtrl chooses the
     * state view or layout binding over the pull-to-refresh binding. setPageSource must be called
     * before the first load, because pageSource is used unconditionally.
     */
    private void loadPage(final boolean refresh, boolean reloadCtrl) {
        final int requestedPage = refresh ? startPage : lastPage + 1;
        Observable sourceWrapper = pageSource.requestPage(requestedPage, pageSize);
        sourceWrapper = sourceWrapper.compose(RxTransformers.<PageData<T>>ioMainTransformer());
        // 下拉刷新 or 第一次加载
        if (refresh) {
            if (reloadCtrl) {
                // A state view takes priority over a state layout, and the state-layout path also
                // binds a dialog built from the context.
                if (stateView != null) {
                    sourceWrapper = sourceWrapper.compose(StateViewRetryHelper.stateTransformer(stateView));
                } else if (stateLayout != null) {
                    sourceWrapper = sourceWrapper.compose(RxViewBinder.<PageData<T>>bindState(stateLayout))
                            .compose(RxViewBinder.<PageData<T>>bindDialog(context));
                }
            } else {
                if (refreshLayout != null) {
                    if (stateView != null) {
                        // On this path refreshLayout is cast to CCPtrFrameLayout, so it must be
                        // that type whenever a state view is also set.
                        sourceWrapper = sourceWrapper.compose(StateViewRetryHelper
                                .refreshTransformer((CCPtrFrameLayout) refreshLayout));
                    } else {
                        sourceWrapper = sourceWrapper.compose(RxViewBinder.<PageData<T>>bindPtr(refreshLayout));
                    }
                }
            }
        }

        // Load-more adds no binding at all; its outcome shows only through the adapter's load-more
        // calls below. doOnSubscribe hands the new Disposable to replaceDisposable before the
        // request runs.
        sourceWrapper.doOnSubscribe(PageLoaderDisposableConsumer.create(this))
                .subscribe(new ApiObserver<PageData<T>>(context) {
                    @Override
                    public void onNext(@NonNull final PageData<T> data) {
                        super.onNext(data);
                        // lastPage is recorded only on success.
                        lastPage = requestedPage;
                        // The start page scrolls to the top and replaces the list; any other page
                        // appends.
                        if (requestedPage == startPage) {
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                            adapter.setNewData(data.data);
                            if (data.data == null || data.data.size() == 0) {
                                // An empty start page shows emptyView only when
                                // setUseEmptyView(true) was called.
                                if (useEmptyView) {
                                    adapter.isUseEmpty(true);
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                Logger.logWarning("PageLoader", "onNext..." + JsonUtils.toJson(data.data));
                            }
                            if (listener != null) {
                                listener.onPageLoaded(data, requestedPage);

                            }
                        } else {
                            // A later page with null data appends nothing and skips the listener,
                            // but still reaches the hasMore check below.
                            if (data.data != null) {
                                adapter.addData(data.data);
                                if (listener != null) {
                                    listener.onPageLoaded(data, requestedPage);
                                }
                            }
                        }

                        // hasMore leaves load-more open; otherwise the adapter marks the list as
                        // ended.
                        if (data.hasMore()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(keepLoadMoreEndVisible ? false : true);
                        }
                    }

                    @Override
                    protected boolean handleApiError(ApiException err) {
                        // Only load-more failures are reported to the adapter; a refresh failure
                        // passes only through the base ApiObserver handling here.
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
     * PageLoaderDisposableConsumer calls this on each subscribe.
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

    @Override
    public void onRetry(int retryId) {
        // retryId is ignored; every retry reloads the start page with the state controls.
        loadPage(true, true);
    }

    public void setPageLoadListener(PageLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Supplies one page as an Observable, for the page number chosen in loadPage and the page size
     * given to the constructor.
     */
    public interface PageRequest<T> {
        Observable<PageData<T>> requestPage(int page, int pageSize);
    }

    /**
     * Called after the start page, or a later page with non-null data, has been placed in the
     * adapter.
     */
    public interface PageLoadListener<T> {
        void onPageLoaded(PageData<T> data, int page);
    }
}
