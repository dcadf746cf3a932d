/*
 * Lists the shop's special-price products in a two-column pull-to-refresh grid and lets the user
 * edit a product's recommended price or remove it from the stall. A PageLoader pulls pages through
 * requestPage into the adapter. The adapter's item callbacks open a dialog, and the dialog fires
 * an update or off-shelf request; each success reloads the list from the first page and sets
 * dataChanged. When dataChanged is set, finish posts a RestChoiceEven, and this screen also
 * reloads whenever that event arrives on RxBus.
 */
package com.evritro.store.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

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
import com.evritro.store.ui.dialogs.TwoTipsDialog;
import com.evritro.store.ui.home.adapter.SpecialAdapter;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SpecialActivity extends BaseTitleActivity implements SpecialAdapter.OnRecommendClickListener {
    private static final String TAG = SpecialActivity.class.getName();

    @Inject
    Navigator navigator;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;

    @BindView(R.id.layout_root)
    StateLayout mStateLayout;

    /**
     * Created in initRecyclerView, so every use of it must come after that call in onCreate.
     */
    private SpecialAdapter adapter;

    private PageLoader<ProductBean> listLoader;

    private TwoTipsDialog removeTagDialog;

    private RecommendPriceDialog priceDialog;

    /**
     * Set by any successful price update or removal; read only in finish to decide whether to
     * broadcast a change.
     */
    private boolean dataChanged;

    /**
     * Handed to the adapter as its data list; this class never writes to it directly.
     */
    List<ProductBean> products = new ArrayList<>();

    /**
     * Request body for updatePrice, kept across calls: each save overwrites price, tag and
     * spProductId before sending.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills navigator, which the add button uses.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_special);
        ButterKnife.bind(this);
        initTitleBar();
        // Must run before bindClickListeners, which sets a listener on the adapter created here.
        initRecyclerView();
        bindClickListeners();
    }

    private void initTitleBar() {
        setTitleText("特价商品管理");
        setSaveText("添加");
        getSaveView().setTextColor(getResources().getColor(R.color.color_FF6064));
    }

    private void bindClickListeners() {
        adapter.setOnRecommendClickListener(this);
        getSaveView().setOnClickListener(this::onBackTextClick);
        // Any RestChoiceEven, including one posted by another screen's finish, reloads the list;
        // the subscription ends at DESTROY.
        RxBus.observe(RestChoiceEven.class)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<RestChoiceEven>() {
                    @Override
                    public void onNext(RestChoiceEven restChoiceEven) {
                        super.onNext(restChoiceEven);
                        if(restChoiceEven != null) {
                            listLoader.refresh();
                        }
                    }

                });
    }

    /**
     * The title bar's right-hand text opens the product picker rather than going back.
     */
    void onBackTextClick(View view) {
        navigator.openChoiceProduct();
    }

    private void initRecyclerView() {
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SpecialAdapter(products);
        mRv.setAdapter(adapter);
        setupDataLoader();
    }

    private void setupDataLoader() {
        listLoader = new PageLoader<>(this, adapter);
        // stateLayoutHelper comes from the base class and must wrap mStateLayout before the loader
        // receives it.
        stateLayoutHelper.attach(mStateLayout);
        listLoader.setRefreshLayout(mPtrFrame);
        listLoader.setStateLayout(stateLayoutHelper);
        listLoader.setPageSource(this::requestPage);
        // Starts the first load, which calls requestPage for the first page.
        listLoader.refresh();
    }

    io.reactivex.Observable requestPage(int index, int size) {
        // Only index and size vary per call; the remaining filter arguments are fixed for this
        // screen.
        return dataManager.getProducts(GlobalConfig.shopId, index, size, null, null, null, "0", 1);
    }

    @Override
    public void updateRecommendPrice(ProductBean productBean) {
        // A new dialog replaces priceDialog on each open; the hide and success paths dismiss
        // whichever one is current.
        priceDialog = new RecommendPriceDialog(this, productBean);
        priceDialog.show();
        priceDialog.setCancleOnclickListener(this::hidePriceDialog);
        priceDialog.setYesOnclickListener(price -> savePrice(productBean, price));
    }

    final void hidePriceDialog() {
        priceDialog.dismiss();
    }

    void savePrice(ProductBean recommendProduct, String recommendPrice) {
        // TextUtils.isEmpty is true for both null and "", and either one shows the prompt toast
        // without sending a request.
        if (!TextUtils.isEmpty(recommendPrice)) {
            int price;
            try {
                // Converts yuan text to whole fen: "12.5" becomes 1250, and "12.345" becomes 1234
                // because intValue drops the fraction. "abc" throws NumberFormatException, which
                // shows the toast and stops.
                price = new BigDecimal(recommendPrice)
                        .multiply(new BigDecimal(100))
                        .intValue();
            } catch (NumberFormatException e) {
                ToastUtils.showAppToast("请输入价格");
                return;
            }
            params.put("price", price);
            updatePrice(recommendProduct);
        } else {
            ToastUtils.showAppToast("请输入价格");
        }
    }

    private void updatePrice(ProductBean recommendProduct) {
        // Adds the fixed tag "2" and the product id to the shared map, which already holds the
        // price set by savePrice.
        params.put("tag", "2");
        params.put("spProductId", recommendProduct.getSpProductId());
        dataManager.updateProduct(params)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        ToastUtils.showAppToast("修改成功");
                        // Dismissed here rather than when yes is pressed, so the dialog stays up
                        // while the request runs and after invalid input.
                        priceDialog.dismiss();
                        dataChanged = true;
                        listLoader.refresh();
                    }
                });
    }

    @Override
    public void removeTagFromProduct(ProductBean productBean) {
        removeTagDialog = new TwoTipsDialog(this);
        removeTagDialog.setTitle("确认该商品从展位移除吗？");
        removeTagDialog.show();
        // Only the yes button sends the off-shelf request.
        removeTagDialog.setCancel("取消", this::hideRemoveDialog);
        removeTagDialog.setYes("确定", () -> onFallConfirmed(productBean));
    }

    final void hideRemoveDialog() {
        removeTagDialog.dismiss();
    }

    void onFallConfirmed(ProductBean recommendProduct) {
        // The request is started before the dialog closes; its result arrives later through the
        // observer.
        recommendFall(recommendProduct);
        removeTagDialog.dismiss();
    }

    public void recommendFall(ProductBean product) {
        dataManager.offShelfProduct(product.getSpProductId())
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object baseData) {
                        super.onNext(baseData);
                        ToastUtils.showAppToast("下架成功");
                        // Reloads from the first page so the removed product disappears from the
                        // grid.
                        listLoader.refresh();
                        dataChanged = true;
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Broadcasts only when something changed here, so other screens reload only when needed.
        if(dataChanged) {
            RxBus.post(new RestChoiceEven());
        }
    }
}
