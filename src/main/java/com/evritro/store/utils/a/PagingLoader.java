/*
 * Drives pull-to-refresh and page-by-page loading for a RecyclerView through a BaseQuickAdapter,
 * an optional EmptyView and an optional PtrFrameLayout. Callers build it, call bindAdapter, and
 * then bindRefreshLayout for refresh support, which needs the adapter already bound. Every load
 * goes through doRequest: a refresh resets the page counter to 1, and the factory builds the
 * request for the current page. The pipeline routes server errors to ErrorCallback, subscription
 * to SubscribeConsumer and the end of the request to FinallyAction. Successful pages replace or
 * extend the adapter data and advance the shared page counter.
 */
package com.evritro.store.utils.a;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.refreshview.CCRefreshHeader;
import com.evritro.store.widget.refreshview.RefreshLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Description: 为RecyclerView提供下拉刷新与分页加载
 * 请求类型: 65280 表示刷新, 65297 表示加载更多
 */
public class PagingLoader<T extends Object, R extends PagingLoader.PageResult<T>, S extends BaseQuickAdapter<T, ? extends BaseViewHolder>>
        implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private final RecyclerView recyclerView;
    private BaseActivity activity;
    private PageCallback<R> callback;
    /**
     * Next page to request: starts at 1, goes back to 1 on each refresh, and grows by one after
     * each page the adapter accepts.
     */
    private int page;
    private int pageSize;
    private S adapter;
    private EmptyView emptyView;
    private PtrFrameLayout refreshLayout;
    private PageRequestFactory<R> requestFactory;
    /**
     * Neither flag is reassigned in this class, so after a refresh that returns fewer than
     * pageSize items, load more and pull refresh are both switched off.
     */
    private boolean refreshEnabled = false;
    private boolean loadMoreEnabled = false;

    /**
     * Called anew on every load with the current page and the fixed pageSize.
     */
    public interface PageRequestFactory<I> {
        //创建具体的请求
        io.reactivex.Observable<retrofit2.adapter.rxjava2.Result<ResponseParser<I>>> request(int page, int pageSize);
    }

    public interface PageCallback<T> {
        //刷新请求结束之后
        void onRefreshed();
        //请求到数据后回调，type区分刷新与加载更多
        void onData(int page, int type, T pageResult);
        //当出现error导致不进onData的时候回调此方法
        void onError(ResponseParser parser);
    }

    public interface PageResult<I extends Object> {
        List<I> getList();
    }

    public PagingLoader(BaseActivity activity, RecyclerView recyclerView, int pageSize, PageRequestFactory<R> requestFactory, PageCallback<R> callback) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.page = 1;
        this.pageSize = pageSize;
        this.requestFactory = requestFactory;
        this.callback = callback;
    }

    /**
     * Registers this loader as the reload listener by default, so a tap on the empty view's reload
     * button starts a refresh.
     */
    public PagingLoader<T, R, S> bindAdapter(S adapter, EmptyView emptyView) {
        return this.bindAdapter(adapter, emptyView, true);
    }

    public PagingLoader<T, R, S> bindAdapter(S adapter, EmptyView emptyView, boolean addReloadListener) {
        this.adapter = adapter;
        this.emptyView = emptyView;
        if (this.emptyView != null && addReloadListener) {
            this.emptyView.setOnReloadListener(this);
        }
        // The adapter shows the EmptyView root whenever its data list is empty, so EmptyView's
        // show methods decide what that area displays.
        if (adapter != null && emptyView != null) {
            adapter.setEmptyView(emptyView.getView());
        }
        if (adapter != null && recyclerView != null) adapter.bindToRecyclerView(recyclerView);

        return this;
    }

    /**
     * Must come after bindAdapter, because the adapter is used with no null check.
     */
    public PagingLoader<T, R, S> bindRefreshLayout(PtrFrameLayout refreshFrameLayout) {
        adapter.setLoadMoreView(new RefreshLoadMoreView());
        adapter.setOnLoadMoreListener(this, recyclerView);

        this.refreshLayout = refreshFrameLayout;
        // refresh
        this.initRefreshHeader();

        return this;
    }

    /**
     * The header serves as both the header view and a UI handler, so it can follow the pull
     * progress; starting a refresh calls load with the refresh type.
     */
    private void initRefreshHeader() {
        CCRefreshHeader refreshHeader = new CCRefreshHeader(activity);
        this.refreshLayout.setHeaderView(refreshHeader);
        this.refreshLayout.addPtrUIHandler(refreshHeader);
        this.refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(65280);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        load(65297);
    }

    /**
     * Reached from the EmptyView reload button; restarts from the first page.
     */
    @Override
    public void onClick(View v) {
        this.load(65280);
    }

    /**
     * Loads without clearing the list or showing the loading state first; doRequest with true does
     * both for a refresh.
     */
    public void load(int type) {
        this.doRequest(type, false);
    }

    public void doRequest(final int type, final boolean showLoadingFlag) {
        // Any type other than the two codes shows a toast and sends no request; load more keeps
        // the current page.
        if (65280 == type) {
            this.page = 1;
        } else if (65297 != type) {
            ToastUtils.showToast(this.activity, "RequestUtilNew.request:type的值必须是RequestUtil.REFRESH或者RequestUtil.UPLOAD");
            return;
        }

        ResponseCallback callback = ErrorCallback.of(this);
        // The observer captures type, but onData receives the page field as it stands when the
        // response arrives, before it is incremented.
        ApiObserver observer = new ApiObserver(){
            @Override
            public void onNext(@NonNull Object o) {
                ResponseParser<R> t = (ResponseParser<R> )o;
                this.handleResponse(t);
            }

            public void handleResponse(@NonNull ResponseParser<R> responseParser) {
                Logger.logWarning("----", "onNext------------------" + JsonUtils.toJson(responseParser.getData()));

                // The refresh spinner is stopped first on every response, including empty ones.
                if (PagingLoader.this.refreshLayout != null) {
                    PagingLoader.this.refreshLayout.refreshComplete();
                }

                // A missing body ends paging: the empty view shows its empty state and load more
                // is switched off, with no onData call and no change to page.
                if((responseParser == null) || (responseParser.getData() == null)){
                    //关闭更多加载
                    if (emptyView != null) emptyView.showContent();
                    if (adapter != null) adapter.setEnableLoadMore(false);
                    return;
                }
                if(PagingLoader.this.callback != null) {
                    PagingLoader.this.callback.onData(page,type,responseParser.getData());
                }

                int count = 0;
                if(responseParser.getData().getList() != null){
                    count = responseParser.getData().getList().size();
                }

                if(adapter != null) {
                    adapter.loadMoreComplete();
                    // An empty load-more page marks the end of the list and leaves page unchanged,
                    // so the counter only advances in the other branch.
                    if (65297 == type && count == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        if(65280 == type) {
                            // page is 1 here because refresh reset it. For example, with pageSize
                            // 20, a refresh that returns 7 items ends load more and then applies
                            // the two flags; 20 or more items turn load more and refresh back on.
                            if(1 == page && count < pageSize) {
                                adapter.loadMoreEnd(false);     //第一次加载，但是获取到的数据不足load more的数量
                                adapter.setEnableLoadMore(loadMoreEnabled);
                                if(refreshLayout != null) refreshLayout.setEnabled(refreshEnabled);
                            } else {
                                adapter.notifyLoadMoreToLoading();  //模拟原数据进入刷新状态
                                adapter.setEnableLoadMore(true);
                                if(refreshLayout != null) refreshLayout.setEnabled(true);
                            }
                            // A refresh replaces the list: the old data is cleared after the
                            // footer state is set and before the new items are appended.
                            adapter.getData().clear();
                        }
                        if (responseParser.getData().getList() != null) {
                            adapter.getData().addAll(responseParser.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        // When the combined data is empty, the adapter shows the empty view, set
                        // here to its empty state.
                        if (adapter.getData().size() == 0 && PagingLoader.this.emptyView != null) {
                            PagingLoader.this.emptyView.showContent();
                        }
                        /**
                         *下一页
                         */
                        ++page;
                    }
                }
            }

            @Override
            protected void handleError(int code, Throwable error) {
                // Failures handled here stop the spinner and mark a load more as failed. page is
                // not advanced, so a retry asks for the same page. The empty view shows the
                // network error, and onError receives null because no response is available.
                super.handleError(code, error);

                if(refreshLayout != null){
                    refreshLayout.refreshComplete();
                }
                if (65297 == type && adapter != null) {
                    adapter.loadMoreFail();
                }
                if(emptyView != null){
                    emptyView.showNetworkError();
                }
                if(PagingLoader.this.callback != null) PagingLoader.this.callback.onError(null);
            }
        };

        // The request is built from page as it is now, so a refresh has already reset it to 1; the
        // activity's destroy event is bound through bindLife.
        requestFactory.request(page, pageSize)
                .compose(RxTransformers.ioMainTransformer())
                .compose(this.activity.bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(callback))
                .doFinally(FinallyAction.of(this, type))
                .doOnSubscribe(SubscribeConsumer.of(this, type, showLoadingFlag))
                .subscribe(observer);
    }

    /**
     * Reached through ErrorCallback with the error response; unlike handleError it leaves the
     * load-more footer as it is and passes the response on to onError.
     */
    final void onRequestError(ResponseParser errRespn) {
        Logger.logWarning("----", "ErrCallback------------------");
        if(this.refreshLayout != null){
            this.refreshLayout.refreshComplete();
        }
        if(this.emptyView != null){
            this.emptyView.showNetworkError();
        }
        if(this.callback != null) this.callback.onError(errRespn);
    }

    /**
     * Runs through FinallyAction once the request completes, fails or is disposed; only refresh
     * requests notify onRefreshed.
     */
    final void onRequestFinally(int type) throws Exception {
        if (65280 == type && this.callback != null) this.callback.onRefreshed();
    }

    /**
     * For a refresh with the loading flag, the list is emptied before the request goes out so the
     * adapter shows the empty view in its loading state; this needs both the adapter and the empty
     * view to be bound.
     */
    final void onSubscribe(int type, boolean showLoadingFlag, io.reactivex.disposables.Disposable subscription) throws Exception {
        if (65280 == type && showLoadingFlag) {
            this.adapter.getData().clear();
            this.adapter.notifyDataSetChanged();
            this.emptyView.showLoading();
        }
    }
}
