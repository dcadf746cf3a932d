/*
 * Shows a paged list of orders. onCreate inflates the layout and finds the pull-to-refresh view.
 * initAdapter then creates the backing list and adapter and hands off to initPageLoader, which
 * gives both to a PageLoader whose page source is loadOrders. The adapter and refresh view must
 * exist before the loader is built, so the call order starting in onCreate matters.
 */
package com.evritro.store.ui.template;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.ui.base.BaseTitleActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TemplateActivity extends BaseTitleActivity {

    private PageLoader<OrderBean> pageLoader;
    private PtrFrameLayout ptrFrameLayout;
    private List<OrderBean> orders;
    private TemplateAdapter adapter;

    /**
     * 每页查询条数
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initAdapter starts the loader and any loading begins.
        getActivityGraph().inject(this);

        setContentView(R.layout.activity_template);

        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.ptrLayout);

        initAdapter();
    }

    private void initAdapter() {
        orders = new ArrayList<>();
        adapter = new TemplateAdapter(R.layout.adapter_order, orders);

        initPageLoader();
    }

    private void initPageLoader() {
        // The loader receives the pageSize of 20 here; loadOrders takes its page and size from the
        // loader's calls through the method reference, not from the field.
        pageLoader = new PageLoader<>(this, adapter, pageSize);
        pageLoader.setRefreshLayout(ptrFrameLayout);
        pageLoader.setStateLayout(stateLayoutHelper);
        pageLoader.onLoadMoreRequested();
        pageLoader.setPageSource(this::loadOrders);
        // refresh comes last, after the refresh layout, state layout and page source have all been
        // set.
        pageLoader.refresh();
    }

    /**
     * 分页请求订单数据
     *
     * @param page     页数
     * @param pageSize 每页大小
     */
    final Observable loadOrders(int page, int pageSize) {
        return dataManager.getOrders("123", 1, 1, page, pageSize, "2017-10-01");
    }

}
