/*
 * Shows the shop's products in a two-column grid, loaded ten per page by PageLoader through
 * fetchProducts. Tapping an item calls yesClick, which remembers that product and opens a
 * RecommendPriceDialog for it. When the dialog confirms, submitPrice turns the typed price into
 * cents, and addProduct posts it with the product id using the shared queryParams map. On success
 * the screen shows a toast, closes the dialog, posts RestChoiceEven on RxBus and finishes.
 * onCreate must run its steps in order: injection, then view binding, then title and params setup,
 * then the state layout, and only then the page loader.
 */
package com.evritro.store.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.event.personal.RestChoiceEven;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.RecommendPriceDialog;
import com.evritro.store.ui.home.adapter.ChoiceProductAdapter;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.decoration.DividerItemDecoration;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceProductActivity extends BaseTitleActivity implements ChoiceProductAdapter.OnSearchClickListener {
    private final String className = this.getClass().getName();

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrLayout;
    @BindView(R.id.layout_root)
    StateLayout mLayoutRoot;

    private PageLoader<ProductBean> pageLoader;

    /**
     * The same list instance is given to the adapter, so the adapter and this field always refer
     * to one list.
     */
    private List<ProductBean> products = new ArrayList<>();
    private ChoiceProductAdapter adapter;
    private RecommendPriceDialog priceDialog;
    /**
     * Set by yesClick before the dialog opens; addProduct reads its id, so it must not be null
     * when the dialog confirms.
     */
    private ProductBean selectedProduct;

    /**
     * Created once in initTitleAndParams and reused for every submit, so "price", "tag" and
     * "spProductId" are overwritten on each attempt.
     */
    private Map<String, Object> queryParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initPageLoader(), because refresh() there calls
        // fetchProducts, which uses dataManager.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_choice_product);
        ButterKnife.bind(this);

        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ChoiceProductAdapter(products);
        // 默认添加分割线
        mRv.addItemDecoration(new DividerItemDecoration(this, 1,
                DensityUtils.dp2px(this, 0.5f), R.color.color_E5E5E5));
        mRv.setAdapter(adapter);
        adapter.setOnStallClickListener(this);

        initTitleAndParams();
        // The state layout must be attached before initPageLoader() hands stateLayoutHelper to
        // the page loader.
        stateLayoutHelper.setStateLayout(mLayoutRoot);
        // Shows the no-record image and text before the first page request starts.
        stateLayoutHelper.showError(R.drawable.no_record_ic, "暂无商品");
        initPageLoader();
    }


    private void initTitleAndParams() {
        setActionBarVisible(true);
        setTitleText("添加特价商品");
        setBackButtonVisible(true);
        queryParams = new HashMap<>();
    }

    private void initPageLoader() {
        // Third argument is the page size, so each request asks for 10 products.
        pageLoader = new PageLoader<>(this, adapter, 10);
        pageLoader.setRefreshLayout(mPtrLayout);
        pageLoader.setStateLayout(stateLayoutHelper);
        // The loader calls fetchProducts with a page index and a size, and the values are
        // forwarded in that order.
        pageLoader.setPageSource(this::fetchProducts);
        pageLoader.refresh();
    }

    final io.reactivex.Observable fetchProducts(int pageIndex, int pageSize) {
        // The shop comes from the static GlobalConfig.shopId, so it must be set before this screen
        // loads.
        return dataManager.getProducts(GlobalConfig.shopId, pageIndex, pageSize);
    }

    @Override
    public void yesClick(ProductBean bean) {
        // Stored before the dialog is shown because the dialog's confirm path later reads it in
        // addProduct.
        selectedProduct = bean;
        showPriceDialog();
    }

    private void showPriceDialog() {
        // A new dialog is created on each tap, and the field always points at the latest one,
        // which dismissPriceDialog and addProduct close.
        priceDialog = new RecommendPriceDialog(this, selectedProduct);
        priceDialog.show();
        priceDialog.setCancleOnclickListener(this::dismissPriceDialog);
        priceDialog.setYesOnclickListener(this::submitPrice);
    }

    final void dismissPriceDialog() {
        priceDialog.dismiss();
    }

    void submitPrice(String name) {
        // Empty or null input only shows a toast; the dialog stays open and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showAppToast("请输入价格");
        } else {
            // price is sent in cents
            try {
                // Example: "12.5" gives 1250.0 and is sent as "1250"; "0.29" gives about
                // 28.999998, and rounding makes it "29" instead of truncating it to 28.
                queryParams.put("price", Math.round(Float.valueOf(name) * 100.0F) + "");
            } catch (NumberFormatException e) {
                ToastUtils.showAppToast("请输入价格");
                // Non-numeric input such as "abc" stops here, so no request is sent and the dialog
                // stays open.
                return;
            }
            addProduct();
        }
    }

    private void addProduct() {
        queryParams.put("tag", "2");
        queryParams.put("spProductId", selectedProduct.getSpProductId());
        dataManager.addProduct(queryParams)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object result) {
                        // Calls the ApiObserver handling first, then the success steps below.
                        super.onNext(result);
                        ToastUtils.showAppToast("添加成功");
                        priceDialog.dismiss();
                        // Tells other RxBus subscribers that a product was added before this
                        // screen closes.
                        RxBus.post(new RestChoiceEven());

                        ChoiceProductActivity.this.finish();
                    }
                });
    }
}
