/*
 * Drives the shop's product-list screen. It loads stall info, recommended products and categories,
 * and it updates product status, price, off-shelf state and revocation, reporting every result to
 * a `ProductView`. Each request goes through `threadTransformer`, which adds the subscription's
 * `Disposable` to a `CompositeDisposable` supplied by the caller, so clearing that container
 * cancels every pending request. Calls made through `StallApi` also apply `ioMainTransformer` and
 * `handleResultDefault`. The others use an `ApiService` passed per call and an `ApiObserver` built
 * with the context. Each observer calls `super.onNext` before notifying the view.
 */
package com.evritro.store.ui.home.presenter;

import android.content.Context;

import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.stall.CateBean;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.RecommendProductBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.stall.StallInfo;
import com.evritro.store.model.stall.UpdateProductBean;
import com.evritro.store.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeProductPresenter {

    /**
     * Callbacks the screen implements. Each one is called from the `onNext` of the matching
     * request.
     */
    public interface ProductView {

        void showRecommendProducts(List<ProductBean> productBeans);

        void showStallInfo(ResponseParser<StallInfo> stallInfoResponseParser);

        void showCategories(List<SpCategoryBean> categoryBeans);

        void showTag(int tag);

        void onUpdateSuccess();

        void onStatusChanged();

    }

    private StallApi repository;

    private ProductView view;

    private Context context;

    /**
     * Owned by the caller. This presenter only adds to it and never clears it.
     */
    private CompositeDisposable disposables;

    public HomeProductPresenter(Context context, StallApi repository,
                                ProductView view, CompositeDisposable disposables) {

        this.context = context;
        this.view = view;
        this.disposables = disposables;
        this.repository = repository;
    }

    private ObservableSource composeObservable(
            Observable<?> observable) {

        // The `Disposable` is captured at subscription time, so a request is cancellable from the
        // moment it starts.
        return observable.doOnSubscribe(this::addDisposable);
    }

    private void addDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    /**
     * Registers every subscription with the shared disposable container.
     */
    protected <T> ObservableTransformer<T, T> threadTransformer() {

        return this::composeObservable;
    }

    public void loadStallInfo() {

        repository.getShopInfo(GlobalConfig.shopId).
                compose(threadTransformer()).
                compose(RxTransformers.ioMainTransformer()).
                compose(RxTransformers.handleResultDefault()).
                subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        // The unchecked cast assumes the stream delivers a `ResponseParser` of
                        // `StallInfo`.
                        handleStallInfo((ResponseParser<StallInfo>) data);
                    }

                    public void handleStallInfo(ResponseParser<StallInfo> parser) {
                        super.onNext(parser);
                        view.showStallInfo(parser);
                    }
                });
    }

    public void loadRecommendProducts(ApiService apiService) {

        apiService.getRecommendProducts(GlobalConfig.shopId).
                compose(threadTransformer()).
                subscribe(new ApiObserver(context) {
                    @Override
                    public void onNext(Object data) {
                        handleRecommendProducts((ResponseParser<RecommendProductBean>) data);
                    }

                    public void handleRecommendProducts(ResponseParser<RecommendProductBean> responseParser) {
                        super.onNext(responseParser);
                        // Only the records list inside the response's data reaches the view.
                        view.showRecommendProducts(responseParser.
                                getData().
                                getRecords());
                    }
                });
    }


    public void updateProduct(UpdateProductBean updateProductBean) {

        // An empty selection shows a toast and sends no request. A null `getProductIds()` would
        // throw at `size()`.
        if (updateProductBean.getProductIds().size() == 0) {
            ToastUtils.showAppToast("\u8bf7\u9009\u62e9\u5546\u54c1");
        } else {
            // Here `ioMainTransformer` is applied before `threadTransformer`, which is the reverse
            // of the order used in `loadStallInfo`.
            repository.batchUpdateProductStatus(updateProductBean).
                    compose(RxTransformers.ioMainTransformer()).
                    compose(threadTransformer()).
                    compose(RxTransformers.handleResultDefault()).
                    subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object data) {
                            handleUpdate((ResponseParser<Object>) data);
                        }

                        public void handleUpdate(ResponseParser<Object> parser) {
                            super.onNext(parser);
                            view.onUpdateSuccess();
                        }
                    });
        }
    }


    public void changePrice(ApiService apiService, final ProductBean product, String price) {

        Map<String, Object> params = new HashMap<>(3);
        // Converts the price text to an integer number of hundredths. For example, "12.34" becomes
        // 1234, and "12.345" becomes 1234.5, which `intValue()` truncates to 1234. Text that is
        // not a number makes `BigDecimal` throw `NumberFormatException` before any request is
        // sent.
        BigDecimal bigDecimal = new BigDecimal(price);
        int result = bigDecimal.multiply(new BigDecimal(100)).intValue();
        params.put("price", result);
        // The request always sends a tag of 0.
        params.put("tag", 0);
        params.put("spProductId", product.getSpProductId());

        apiService.updateProduct(params).compose(threadTransformer()).
                subscribe(new ApiObserver(context) {
                    @Override
                    public void onNext(Object data) {
                        handlePriceChanged((ResponseParser<Object>) data);
                    }

                    public void handlePriceChanged(ResponseParser<Object> parser) {
                        super.onNext(parser);
                        ToastUtils.showAppToast("\u4fee\u6539\u6210\u529f");
                        // The view is given the product's existing tag, not the 0 sent in the
                        // request.
                        view.showTag(product.getTag());
                    }
                });
    }

    public void takeOffShelf(ApiService apiService, ProductBean productBean) {

        apiService.offShelfProduct(productBean.getSpProductId()).
                compose(threadTransformer()).
                subscribe(new ApiObserver<Object>(context) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        ToastUtils.showAppToast("\u4e0b\u67b6\u6210\u529f");
                        // Off-shelf and revoke both end in the same `onStatusChanged` callback, so
                        // the view cannot tell them apart from the callback alone.
                        view.onStatusChanged();
                    }
                });

    }

    public void revokeProduct(ApiService apiService, ProductBean productBean) {

        apiService.revokeProduct(productBean.getSpProductId()).
                compose(threadTransformer()).
                subscribe(new ApiObserver<Object>(context) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        ToastUtils.showAppToast("\u64a4\u9500\u6210\u529f");
                        view.onStatusChanged();
                    }
                });
    }


    public void loadCategories(ApiService apiService) {

        apiService.getCategories(GlobalConfig.shopId, 1, 0).
                compose(threadTransformer()).
                subscribe(new ApiObserver(context) {
                    @Override
                    public void onNext(Object data) {
                        handleCategories((ResponseParser<List<SpCategoryBean>>) data);
                    }

                    public void handleCategories(ResponseParser<List<SpCategoryBean>> responseParser) {
                        super.onNext(responseParser);
                        // The null check guards only the parser. The data list inside it is passed
                        // to the view as it stands.
                        if (responseParser != null) {
                            view.showCategories(responseParser.getData());
                        }
                    }
                });
    }

    /**
     * Builds a new list on every call with six fixed status filters in order. The status code ("0"
     * to "5") is carried in `CateBean`'s `spCategoryId` field, and the first entry, with code "0",
     * is the catch-all filter.
     */
    public List<CateBean> buildStatusFilters() {

        List<CateBean> cateBeans = new ArrayList<>();

        CateBean cateBean0 = new CateBean();
        cateBean0.setName("\u5168\u90e8\u72b6\u6001");
        cateBean0.setSpCategoryId("0");
        cateBeans.add(cateBean0);

        CateBean cateBean1 = new CateBean();
        cateBean1.setName("\u5728\u552e");
        cateBean1.setSpCategoryId("1");
        cateBeans.add(cateBean1);

        CateBean cateBean2 = new CateBean();
        cateBean2.setName("\u5356\u5149");
        cateBean2.setSpCategoryId("2");
        cateBeans.add(cateBean2);

        CateBean cateBean3 = new CateBean();
        cateBean3.setName("\u505c\u552e");
        cateBean3.setSpCategoryId("3");
        cateBeans.add(cateBean3);

        CateBean cateBean4 = new CateBean();
        cateBean4.setName("\u4e0b\u67b6");
        cateBean4.setSpCategoryId("4");
        cateBeans.add(cateBean4);

        CateBean cateBean5 = new CateBean();
        cateBean5.setName("\u5f85\u5ba1\u6838");
        cateBean5.setSpCategoryId("5");
        cateBeans.add(cateBean5);

        return cateBeans;
    }
}
