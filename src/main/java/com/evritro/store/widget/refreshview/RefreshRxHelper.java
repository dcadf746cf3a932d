package com.evritro.store.widget.refreshview;

import io.reactivex.g;
import io.reactivex.j;
import io.reactivex.k;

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
    public static <T> k<T, T> refreshTransformer(CCPtrFrameLayout layout) {
        // T is only fixed at the call site, because RefreshTransformer itself is raw.
        return RefreshTransformer.create(layout);
    }


    /**
     * 为上游添加刷新完成与失败处理
     *
     * @param layout CCPtrFrameLayout
     * @return 处理后的上游
     */
    static j buildRefreshFlow(CCPtrFrameLayout layout, g
            flowable) {
        // Attaches RefreshCompleteAction through b and RefreshFailureConsumer through a. Both end
        // in setRefreshComplete, with true and false respectively.
        return flowable.b(RefreshCompleteAction.create(layout))
                .a(RefreshFailureConsumer.create(layout));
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
