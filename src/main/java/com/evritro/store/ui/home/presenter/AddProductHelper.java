/*
 * Runs the network work behind the add and edit product screen. It turns the two picture lists it
 * shares with its caller into a picture payload and saves the product. It also deletes products
 * and loads categories, attributes, templates and existing products, passing the results to two
 * callbacks. Every request ends when the lifecycle subject emits DESTROY, through untilLifeCycle,
 * LifeCycleTransformer and LifeCyclePredicate. The fill methods rebuild the picture lists, and
 * uploadProduct later reads them back, so both sides must agree on which trailing entries are
 * placeholders.
 */
package com.evritro.store.ui.home.presenter;

import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.stall.RefreshProductEven;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.start.SpAttrsBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.dialogs.LoadingDialog2;
import com.evritro.store.ui.home.callback.ProductCallback;
import com.evritro.store.ui.home.callback.SpecCallback;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class AddProductHelper {

    /**
     * Passed to the loaders' ApiObservers and finished after a successful delete.
     */
    private BaseActivity activity;
    private StallApi productRepository;
    private ApiService stallApi;
    /**
     * Emits the host's lifecycle events; bindUntilLifeCycle watches it to end requests.
     */
    private io.reactivex.subjects.BehaviorSubject<LifeCycle> lifeCycleSubject;

    private ProductCallback addProductCallback;
    /**
     * Receives onRefresh after a save, plus the category and attribute results, so
     * setBaseProductModelCallback must be called before any of those responses arrive.
     */
    private SpecCallback baseProductCallback;

    private static String logTag = AddProductHelper.class.getSimpleName();

    /**
     * Held by reference: the fill methods clear and refill these same caller-owned lists, and
     * doUploadProduct reads them, so the caller sees every change.
     */
    private List<ProductBean.PicturesBean> mainPictures;
    private List<ProductBean.PicturesBean> detailPictures;

    public AddProductHelper(BaseActivity activity, StallApi repository,
                            ApiService stallApi2, io.reactivex.subjects.BehaviorSubject<LifeCycle> lifeCycleSubject2,
                            List<ProductBean.PicturesBean> mainPictures, List<ProductBean.PicturesBean> detailPictures) {
        this.activity = activity;
        this.productRepository = repository;
        this.stallApi = stallApi2;
        this.lifeCycleSubject = lifeCycleSubject2;

        this.mainPictures = mainPictures;
        this.detailPictures = detailPictures;
    }


    /**
     * 绑定生命周期
     *
     * @param desired 生命周期
     * @param upstream 当前上游
     * @param <T> 上游数据类型
     * @return 绑定之后的生产者
     */
    @SuppressWarnings("WeakerAccess")
    <T> ObservableSource bindUntilLifeCycle(LifeCycle desired, Observable<T> upstream) {
        // takeUntil fires on the first lifecycle value equal to desired: skipWhile drops values
        // that differ, and take(1) stops after the match. Because a BehaviorSubject replays its
        // latest value, a stream subscribed while the host is already at desired ends at once.
        return upstream.takeUntil(lifeCycleSubject.skipWhile(LifeCyclePredicate.create(desired)).take(1L));
    }

    /**
     * True while the emitted lifecycle differs from the desired one, which keeps skipWhile
     * skipping.
     */
    static boolean isNotSameCycle(LifeCycle desired, LifeCycle value) throws Exception {
        return !value.equals(desired);
    }

    public <T> ObservableTransformer<T, T> untilLifeCycle(LifeCycle desired) {
        return LifeCycleTransformer.create(this, desired);
    }


    public void uploadProduct(LoadingDialog2 dialog, ProductBean product, int from){
        doUploadProduct(dialog, product, from);
    }

    private void doUploadProduct(LoadingDialog2 dialog, ProductBean product, int from) {

        List<ProductBean.PicturesBean> pictures = new ArrayList<>();

        // 最后一张为占位图片，不上传
        int mainSize = mainPictures.size()-1;
        // An empty list, or one holding only the placeholder, gives zero or less: a toast is shown
        // and no request is made.
        if(mainSize<=0){
            ToastUtils.showAppToast("请选择图片");
        }else {
            for (int i = 0; i < mainSize; i++) {
                ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
                picturesBean.setTypes(1);
                // Only the first main picture is flagged as main, and its URL also becomes the
                // product's main picture URL.
                if (i == 0) {
                    picturesBean.setIsMain(1);
                    product.setMainPictureUrl(mainPictures.get(i).getPictureUrl());
                } else {
                    picturesBean.setIsMain(0);
                }
                // idx is one-based, so three main pictures get idx 1, 2 and 3.
                picturesBean.setIdx(i+1);
                picturesBean.setPictureUrl(mainPictures.get(i).getPictureUrl());
                pictures.add(picturesBean);
            }

            // The detail list carries a placeholder only when from is 1, so only then is its last
            // entry left out. With three entries, from 1 sends two, and any other value sends all
            // three.
            int detailSize = detailPictures.size();
            if (from == 1) {
                detailSize--;
            }

            for (int i = 0; i < detailSize; i++) {
                ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
                picturesBean.setTypes(2);
                picturesBean.setIsMain(0);
                // Detail idx restarts at 1, so in the payload the types value, not idx, separates
                // main pictures from detail pictures.
                picturesBean.setIdx(i+1);
                picturesBean.setPictureUrl(detailPictures.get(i).getPictureUrl());
                pictures.add(picturesBean);
            }

            product.setPictures(pictures);
            Logger.logWarning(logTag, "上传给后台的数据.:...... " + JsonUtils.toJson(product));
            // Runs the save off the main thread and delivers results on it, and drops it on
            // DESTROY. handleResult checks the response with a callback that only logs its
            // message. The loading dialog is shown on subscribe and dismissed in doFinally, which
            // runs after success, error or disposal.
            productRepository.saveOrUpdateProduct(product)
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(untilLifeCycle(LifeCycle.DESTROY))
                    .compose(RxTransformers.handleResult(new ResponseCallback() {
                        @Override
                        public void call(ResponseParser response) {
                            Logger.logWarning("返回上传商品正确的错误", "call: "+response.getMsg());
                        }
                    }))
                    .doOnSubscribe(UploadProgressShowConsumer.create(dialog))
                    .doFinally(UploadProgressDismissAction.create(dialog))
                    .subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override
                        public void onNext(ResponseParser<Object> response) {
                            super.onNext(response);
                            // Shows the response data as text, then asks the base callback to
                            // refresh.
                            ToastUtils.showAppToast(response.getData() + "");
                            baseProductCallback.onRefresh();
                        }
                    });
        }
    }

    /**
     * Called through UploadProgressShowConsumer at subscribe time: opens the loading dialog and
     * sets its upload tip.
     */
    static void showUploadProgress(LoadingDialog2 dialog, Disposable disposable) throws Exception {
        dialog.show();
        dialog.setTips("商品上传中,请稍后");
    }

    static void dismissUploadProgress(LoadingDialog2 dialog) throws Exception {
        dialog.dismiss();
    }

    /**
     * Deletes by id. On success it shows the returned data, closes the activity and posts
     * RefreshProductEven on RxBus for its subscribers.
     */
    public void deleteProduct(String productId) {
        productRepository.deleteProduct(productId)
                .compose(RxTransformers.ioMainTransformer())
                .compose(untilLifeCycle(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResultDefault())
                .subscribe(new ApiObserver<ResponseParser<Object>>() {
                    @Override
                    public void onNext(ResponseParser<Object> response) {
                        super.onNext(response);
                        ToastUtils.showAppToast(response.getData() + "");
                        activity.finish();
                        RxBus.post(new RefreshProductEven());
                    }
                });
    }

    public void fillPicturesFromTemplate(ProductTemplateDetailsBean t){
        // Both lists are cleared first, so the template's pictures fully replace the previous
        // contents.
        mainPictures.clear();
        detailPictures.clear();

        int size = t.getPictures().size();

        for(int i =0;i<size;i++){
            // Type 1 goes to the main list and type 2 to the detail list, keeping template order;
            // pictures of any other type are dropped. Only the URL and the main flag are copied.
            if(t.getPictures().get(i).getTypes()==1){
                ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
                picturesBean.setPictureUrl(t.getPictures().get(i).getPictureUrl());
                picturesBean.setIsMain(t.getPictures().get(i).getIsMain());
                mainPictures.add(picturesBean);
            }else  if(t.getPictures().get(i).getTypes()==2){
                ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
                picturesBean.setPictureUrl(t.getPictures().get(i).getPictureUrl());
                picturesBean.setIsMain(t.getPictures().get(i).getIsMain());
                detailPictures.add(picturesBean);
            }
        }
    }

    public void fillPicturesFromProduct(ProductBean t, int flag){
        mainPictures.clear();
        detailPictures.clear();

        int size = t.getPictures().size();

        for(int i =0;i<size;i++){
            if(t.getPictures().get(i).getTypes()==1){
                ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
                picturesBean.setPictureUrl(t.getPictures().get(i).getPictureUrl());
                picturesBean.setIsMain(t.getPictures().get(i).getIsMain());
                mainPictures.add(picturesBean);
            }else  if(t.getPictures().get(i).getTypes()==2){
                ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
                picturesBean.setPictureUrl(t.getPictures().get(i).getPictureUrl());
                picturesBean.setIsMain(t.getPictures().get(i).getIsMain());
                detailPictures.add(picturesBean);
            }
        }

        // With flag 1, a placeholder with URL "1" is appended to both lists as their last entry,
        // the same object in each. doUploadProduct skips that trailing entry when building the
        // payload.
        if(flag==1){
            ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
            picturesBean.setPictureUrl("1");//占位图片，保存时去掉后再传给后台
            mainPictures.add(picturesBean);
            detailPictures.add(picturesBean);
        }
    }


    public void setAddProductModelCallback(ProductCallback addProductCallback){
        this.addProductCallback = addProductCallback;
    }

    public void setBaseProductModelCallback(SpecCallback BaseProductCallback){
        this.baseProductCallback = BaseProductCallback;
    }

    public void loadCategories() {
        // Categories for the current shop go to baseProductCallback only when the response is
        // non-null, and the request is cut off on DESTROY.
        stallApi.getCategories(GlobalConfig.shopId, 0,0)
                .compose(untilLifeCycle(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ResponseParser<List<SpCategoryBean>>>(activity) {
                    @Override
                    public void onNext(ResponseParser<List<SpCategoryBean>> response) {
                        super.onNext(response);
                        if (response != null) {
                            baseProductCallback.onCategoriesLoaded(response.getData());
                        }
                    }
                });
    }

    public void loadSpAttrs(int attrsId) {
        // Attribute data for attrsId goes to baseProductCallback.onAttrsLoaded; a null response is
        // ignored.
        stallApi.getSpAttrs(attrsId)
                .compose(untilLifeCycle(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<SpAttrsBean>(activity) {
                    @Override
                    public void onNext(SpAttrsBean response) {
                        super.onNext(response);
                        if (response != null) {
                            baseProductCallback.onAttrsLoaded(response);
                        }
                    }
                });
    }

    public void loadProductTemplate(int productId) {
        // Template details go to addProductCallback, so setAddProductModelCallback must have been
        // called first; a null response is ignored.
        stallApi.getProductTemplateDetails(productId)
                .compose(untilLifeCycle(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ProductTemplateDetailsBean>(activity) {
                    @Override
                    public void onNext(ProductTemplateDetailsBean response) {
                        super.onNext(response);
                        if (response != null) {
                            addProductCallback.onTemplateLoaded(response);
                        }
                    }
                });
    }

    public void loadProduct(String productId) {
        // Product data goes to addProductCallback.onProductLoaded; like the other loaders, this
        // request ends on DESTROY.
        stallApi.getProduct(productId)
                .compose(untilLifeCycle(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ProductBean>(activity) {
                    @Override
                    public void onNext(ProductBean response) {
                        super.onNext(response);
                        if (response != null) {
                            addProductCallback.onProductLoaded(response);
                        }
                    }
                });
    }

    NumberFormat priceFormat = NumberFormat.getInstance();
}
