package com.evritro.store.widget.refreshview;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 刷新控件与Rx结合的辅助类
 */
public class RefreshRxHelper {


    /**
     * 刷新转换器
     *
     * @param layout CCPtrFrameLayout
     * @param <T>    T
     * @return 转换器
     */
    public static <T> ObservableTransformer<T, T> refreshTransformer(CCPtrFrameLayout layout) {
        // T is only fixed at the call site, because RefreshTransformer itself is raw.
        return RefreshTransformer.create(layout);
    }


    /**
     * 为上游添加刷新完成与失败处理
     *
     * @param layout CCPtrFrameLayout
     * @return 处理后的上游
     */
    static ObservableSource buildRefreshFlow(CCPtrFrameLayout layout, Observable
            flowable) {
        // Attaches RefreshCompleteAction through doOnComplete and RefreshFailureConsumer through doOnError. Both end
        // in setRefreshComplete, with true and false respectively.
        return flowable.doOnComplete(RefreshCompleteAction.create(layout))
                .doOnError(RefreshFailureConsumer.create(layout));
    }

    /**
     * 刷新完成处理
     *
     * @param layout CCPtrFrameLayout
     */
    static void onRefreshSuccess(CCPtrFrameLayout layout) throws Exception {
        layout.setRefreshComplete(true);
    }

    /**
     * 刷新失败处理
     *
     * @param layout 布局
     * @param t      异常
     */
    static void onRefreshFailure(CCPtrFrameLayout layout, Throwable t) throws Exception {
        layout.setRefreshComplete(false);
    }

}
