/*
 * Shows the current shop's products in a two-column grid with pull-to-refresh and paging. onCreate
 * injects, inflates activity_test and binds the three views through ButterKnife. It then sets up
 * the title bar and grid. initPageLoader then attaches the refresh and state layouts and starts
 * loading through loadProducts. Every step that touches a bound view follows ButterKnife.bind.
 */
package com.evritro.store.ui.template;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.home.adapter.StallsAdapter;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseTitleActivity {

    /**
     * Bound fields are package-private because the generated binding class assigns them directly.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    private PageLoader<ProductBean> pageLoader;
    private StallsAdapter adapter;
    List<ProductBean> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);

        setContentView(R.layout.activity_test);

        // bind must follow setContentView, since the view lookups need the inflated layout.
        ButterKnife.bind(this);

        initTitleBar();
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter exists before initPageLoader because PageLoader takes it in its
        // constructor.
        adapter = new StallsAdapter(products);
        mRv.setAdapter(adapter);

        initPageLoader();
    }

    private void initTitleBar() {
        setActionBarVisible(true);
        setTitleText("测试");
        setBackButtonVisible(true);
    }

    private void initPageLoader() {
        // Unlike TemplateActivity, no page size is passed to this constructor.
        pageLoader = new PageLoader<>(this, adapter);
        // The helper is pointed at this screen's StateLayout and given its no-results image and
        // text before it is handed to the loader below.
        stateLayoutHelper.setStateLayout(mStateLayout);
        stateLayoutHelper.showError(R.drawable.no_shop_search, "暂无搜索到相应的商品名\n您可以尝试换其他的商品词");
        pageLoader.setRefreshLayout(ptrFrameLayout);
        pageLoader.setStateLayout(stateLayoutHelper);
        pageLoader.setPageSource(this::loadProducts);
        pageLoader.refresh();
    }

    /**
     * 分页请求商品数据
     *
     * @param page     页数
     * @param pageSize 每页大小
     */
    final Observable loadProducts(int page, int pageSize) {
        // Queries by GlobalConfig.shopId; page and pageSize come from the loader's calls.
        return dataManager.getProducts(GlobalConfig.shopId, page, pageSize, "", "", "", "", 2);
    }

}
