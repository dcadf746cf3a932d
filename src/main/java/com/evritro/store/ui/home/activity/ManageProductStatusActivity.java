/*
 * Shows the shop's products in a two-column grid where a tap toggles selection, then sends one
 * status update covering every selected product. PageLoader handles paging and pull-to-refresh: it
 * calls requestProducts for each page and feeds the results to the adapter. Each of the three
 * status buttons builds an UpdateProductBean from the selected ids. On success the activity posts
 * RefreshProductEven on RxBus and finishes.
 */
package com.evritro.store.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.stall.RefreshProductEven;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.UpdateProductBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.home.adapter.ManageProductStatusAdapter;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.ColorGridDecorationOdd;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageProductStatusActivity extends BaseActivity {

    private static final String TAG = ManageProductStatusActivity.class.getName();

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;

    @BindView(R.id.layout_root)
    StateLayout mStateLayout;

    @Inject
    Navigator navigator;

    private PageLoader<ProductBean> pullLoader;
    private ManageProductStatusAdapter adapter;

    /**
     * This list is passed to the adapter when it is built. Selection state is kept on each
     * ProductBean rather than in a separate set.
     */
    List<ProductBean> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_manage_product_status);
        ButterKnife.bind(this);
        initRecyclerView();
        // initRecyclerView creates the adapter, so it must run before setItemClickListener sets the click
        // listener.
        setItemClickListener();
    }

    private void setItemClickListener() {
        adapter.setOnStallClickListener(this::toggleProduct);
    }

    /**
     * 切换商品的选中状态
     */
    final void toggleProduct(ProductBean product) {
        product.toggle();
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        // setIncludeEdge(true) gives the outer cells the same spacing as the gaps between cells.
        ColorGridDecorationOdd divider = new ColorGridDecorationOdd.Builder(this)
                .setDividerHeight(R.dimen.dimen_7)
                .setDividerWidth(R.dimen.dimen_7)
                .setColorRes(R.color.color_E5E5E5)
                .setIncludeEdge(true)
                .build();

        mRv.addItemDecoration(divider);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ManageProductStatusAdapter(products);
        mRv.setAdapter(adapter);

        initPageLoader();
    }

    private void initPageLoader() {
        pullLoader = new PageLoader<>(this, adapter);
        // The state layout is bound before it is handed to the loader. The page source is set
        // before refresh(), so the first load already has a source.
        stateLayoutHelper.bindStateLayout(mStateLayout);
        pullLoader.setRefreshLayout(mPtrFrame);
        pullLoader.setStateLayout(stateLayoutHelper);
        pullLoader.setPageSource(this::requestProducts);
        pullLoader.refresh();
    }

    final Observable requestProducts(int curPage, int pageSize) {
        // Apart from the shop id and paging, the arguments are fixed: three nulls, "0" and 3 are
        // passed to getProducts as they stand.
        return dataManager.getProducts(GlobalConfig.shopId, curPage, pageSize, null, null, null, "0", 3);
    }

    @OnClick(R.id.tv_sale)
    public void onMTvSaleClicked() {
        // Each button sends its own fixed status code: 1, 2 or 3.
        updateGoodsStatus(1);
    }

    @OnClick(R.id.tv_sold)
    public void onMTvSoldClicked() {
        updateGoodsStatus(2);
    }

    @OnClick(R.id.tv_not_sale)
    public void onMTvNotSaleClicked() {
        updateGoodsStatus(3);
    }

    @OnClick(R.id.tv_clone)
    public void onMTvCloneClicked() {
        finish();
    }

    /**
     * Collects the selected ids at click time and passes them to the overload, which checks for an
     * empty selection.
     */
    public void updateGoodsStatus(int status) {
        UpdateProductBean vo = new UpdateProductBean();
        vo.setProductIds(getSelectedProductIds());
        vo.setStatus(status);
        updateGoodsStatus(vo);
    }

    public void updateGoodsStatus(UpdateProductBean vo) {
        // With nothing selected, a toast asks the user to pick products and no request is sent.
        if (vo.getProductIds().size() == 0) {
            ToastUtils.showAppToast("请选择商品");
            return;
        }
        dataManager.updateProductStatus(vo).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver(this) {
            @Override
            public void onNext(Object o) {
                handleResponse((ResponseParser<Object>) o);
            }

            public void handleResponse(ResponseParser<Object> data) {
                super.onNext(data);
                ToastUtils.showAppToast("修改商品状态成功");
                // RefreshProductEven is posted before this activity finishes, so RxBus subscribers
                // learn of the change.
                RxBus.post(new RefreshProductEven());
                ManageProductStatusActivity.this.finish();
            }
        });
    }

    private List<String> getSelectedProductIds() {
        // Walks every adapter item in order. For example, with items 0 and 2 of 3 selected, it
        // returns their two spProductIds in that order.
        int n = adapter.getItemCount();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            if (adapter.getData().get(i).isSelected()) {
                list.add(adapter.getData().get(i).getSpProductId());
            }
        }
        return list;
    }
}
