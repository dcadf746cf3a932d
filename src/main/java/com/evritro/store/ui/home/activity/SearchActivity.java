/*
 * Drives a two-column, paged product search for the current shop. search() stores the keyword and
 * refreshes the PageLoader, and fetchPage builds each page's query from that keyword. Product
 * clicks open the editor, a status or removal confirmation, or one of two price dialogs. Status,
 * price and shelf changes go through HomeProductPresenter, which shares this activity's
 * CompositeDisposable; special-price edits call dataManager directly. The presenter callbacks and
 * special-price success reload results by refreshing the loader.
 */
package com.evritro.store.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.stall.StallInfo;
import com.evritro.store.model.stall.UpdateProductBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.dialogs.RecommendPriceDialog;
import com.evritro.store.ui.dialogs.TwoTipsDialog;
import com.evritro.store.ui.dialogs.UpdatePriceDialog;
import com.evritro.store.ui.home.adapter.SearchAdapter;
import com.evritro.store.ui.home.presenter.HomeProductPresenter;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.utils.a.EmptyView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索档口商品：按商品名分页查询本档口的商品。结果上的改价、改状态、移除展位和 StallFragment 相同，
 * 特价商品改的是特价（RecommendPriceDialog）。
 */
public class SearchActivity extends BaseActivity implements SearchAdapter.OnStallClickListener, HomeProductPresenter.ProductView {

    /**
     * Injected in onCreate before the presenter is built, because the presenter receives it in its
     * constructor.
     */
    @Inject
    StallApi mStallApi;
    private EditText mEtProduct;
    private SearchAdapter adapter;
    private PageLoader<ProductBean> loader;
    private HomeProductPresenter presenter;
    /**
     * Created with the activity, handed to the presenter, and disposed in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each dialog field holds only the most recently created dialog and stays null until its first
     * use, so the matching dismiss methods must not run before then.
     */
    private TwoTipsDialog confirmDialog;
    private TwoTipsDialog removeDialog;
    private RecommendPriceDialog productDialog;
    /**
     * Set by search() and read by fetchPage; null until the first search.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is built, since the presenter takes mStallApi.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_search);
        mEtProduct = findViewById(R.id.et_product);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with an empty list; the same adapter is then handed to the PageLoader.
        adapter = new SearchAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnStallClickListener(this);
        presenter = new HomeProductPresenter(this, mStallApi, this, disposables);

        loader = new PageLoader<>(this, adapter);
        // Pull-to-refresh layout plus an empty view with search-specific hint text ("no matching
        // product name, try another word"); setUseEmptyView(true) turns that view on.
        loader.setRefreshLayout(findViewById(R.id.ptrLayout))
                .setEmptyView(new EmptyView(this, R.drawable.no_shop_search, "暂无搜索到相应的商品名\n您可以尝试换其他的商品词").getView())
                .setUseEmptyView(true);
        loader.setPageSource(SearchPageLoader.create(this));

        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Returns true only for the search action, marking it as consumed; any other action
        // returns false and gets default handling.
        mEtProduct.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // Stored before the check, so a rejected empty input still replaces the previous keyword.
        // The text is not trimmed, so input made only of spaces passes.
        keyword = mEtProduct.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showWarning("请输入商品名称");
        } else {
            // The keyboard is hidden, then the loader is refreshed to run the query again with the
            // new keyword.
            hideSoftInput(mEtProduct.getWindowToken());
            loader.refresh();
        }
    }

    /**
     * Builds one page query from the shop id in GlobalConfig and the current keyword; the
     * remaining arguments are the same fixed values for every page. Returns a raw Observable.
     */
    Observable fetchPage(int page, int pageSize) {
        return dataManager.getProducts(GlobalConfig.shopId, page, pageSize, keyword, "", "", "0", 2);
    }

    @Override
    protected void onDestroy() {
        // Disposes the subscriptions shared with the presenter before the base class tears down.
        disposables.dispose();
        super.onDestroy();
    }

    private void openUpdateProduct(ProductBean product) {
        // customized is sent under two keys, customized and updataType, together with the product
        // and template ids.
        startActivity(new Intent(this, UpdateProductActivity.class)
                .putExtra("customized", product.getCustomized())
                .putExtra("spProductId", product.getSpProductId())
                .putExtra("spTemplateId", product.getSpTemplateId())
                .putExtra("updataType", product.getCustomized()));
    }

    /**
     * Replaces confirmDialog with a new dialog whose title includes statusText. The yes listener
     * gets the target status and the product; the cancel listener gets only this activity.
     */
    private void showStatusConfirm(int status, ProductBean bean, String statusText) {
        confirmDialog = new TwoTipsDialog(this);
        confirmDialog.setTitle("更改商品状态为" + statusText + "吗？");
        confirmDialog.show();
        confirmDialog.setCancel("取消", SearchReloadListener.create(this));
        confirmDialog.setYes("确定", SearchDeleteListener.create(this, status, bean));
    }

    void dismissConfirmDialog() {
        confirmDialog.dismiss();
    }

    void changeStatus(int status, ProductBean bean) {
        // Sends a one-item productIds list with the new status. The local bean takes the new
        // status at once, before any reply, and the confirm dialog closes without waiting.
        UpdateProductBean updateProductBean = new UpdateProductBean();
        List<String> productIds = new ArrayList<>();
        productIds.add(bean.getSpProductId());
        updateProductBean.setProductIds(productIds);
        updateProductBean.setStatus(status);
        presenter.updateProduct(updateProductBean);
        bean.setStatus(status);
        confirmDialog.dismiss();
    }

    static void dismissMenuDialog(UpdatePriceDialog dialog) {
        dialog.dismiss();
    }

    void submitPriceAndDismiss(ProductBean bean, UpdatePriceDialog dialog, String price) {
        // An empty price keeps the dialog open and shows a toast. Otherwise the price string goes
        // to the presenter as typed, and the dialog closes at once.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showAppToast("请输入价格");
        } else {
            presenter.changePrice(dataManager, bean, price);
            dialog.dismiss();
        }
    }

    void editAndDismiss(ProductBean bean, UpdatePriceDialog dialog) {
        // Opens the editor first, then dismisses the menu dialog.
        openUpdateProduct(bean);
        dialog.dismiss();
    }

    void dismissProductDialog() {
        productDialog.dismiss();
    }

    /**
     * 修改特价，与 SpecialActivity 相同：元转为分，tag "2"。
     */
    void updatePrice(ProductBean bean, String price) {
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showAppToast("请输入价格");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Converts a yuan string to cents: "19.9" becomes 1990. intValue drops any fraction of a
        // cent, so "1.999" gives 199. The input must be a decimal numeral, because the BigDecimal
        // constructor rejects anything else.
        params.put("price", new BigDecimal(price).multiply(new BigDecimal(100)).intValue());
        params.put("tag", "2");
        params.put("spProductId", bean.getSpProductId());
        dataManager.updateProduct(params)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        // On success the special-price dialog closes and the list reloads, so the
                        // new price shows.
                        super.onNext(object);
                        ToastUtils.showAppToast("修改成功");
                        productDialog.dismiss();
                        loader.refresh();
                    }
                });
    }

    void dismissRemoveDialog() {
        removeDialog.dismiss();
    }

    void recommendAndDismiss(ProductBean bean) {
        // Asks the presenter to take the product off the shelf and closes the remove dialog
        // without waiting for the result.
        presenter.takeOffShelf(dataManager, bean);
        removeDialog.dismiss();
    }

    @Override
    public void imgClick(CheckBox cbMessage, ProductBean item) {
        // Audit status 2 or 5 blocks editing with an under-review toast; any other value opens the
        // editor.
        if (item.getAuditStatus() == 2 || item.getAuditStatus() == 5) {
            ToastUtils.showAppToast("商品审核中");
        } else {
            openUpdateProduct(item);
        }
    }

    @Override
    public void updatePriceClick(ProductBean item) {
        // Tag 2 opens a RecommendPriceDialog, kept in productDialog. Any other tag gets a local
        // UpdatePriceDialog with cancel, confirm and edit-more buttons, and the dialog is passed
        // to its own listeners.
        if (item.getTag() == 2) {
            productDialog = new RecommendPriceDialog(this, item);
            productDialog.show();
            productDialog.setCancleOnclickListener(SearchRefreshListener.create(this));
            productDialog.setYesOnclickListener(SearchDialogTextListener.create(this, item));
        } else {
            UpdatePriceDialog dialog = new UpdatePriceDialog(this, item);
            dialog.setCancel("取消", SearchDismissListener.create(dialog));
            dialog.setYes("确定", SearchDialogInputListener.create(this, item, dialog));
            dialog.setUpdateMore("修改更多", SearchDialogConfirmListener.create(this, item, dialog));
            dialog.show();
        }
    }

    @Override
    public void updataDeilsClick(ProductBean item) {
        openUpdateProduct(item);
    }

    @Override
    public void removeTagFromProduct(ProductBean item) {
        removeDialog = new TwoTipsDialog(this);
        removeDialog.setTitle("确认该商品从展位移除吗？");
        removeDialog.show();
        removeDialog.setCancel("取消", SearchSecondaryReloadListener.create(this));
        removeDialog.setYes("确定", SearchSecondaryDeleteListener.create(this, item));
    }

    @Override
    public void soldClick(ProductBean item) {
        // Status 1 offers a switch to 2, and statuses 2 and 3 offer a switch back to 1; any other
        // status shows nothing.
        if (item.getStatus() == 1) {
            showStatusConfirm(2, item, "卖光");
        } else if (item.getStatus() == 2 || item.getStatus() == 3) {
            showStatusConfirm(1, item, "开卖");
        }
    }

    @Override
    public void notSaleClick(ProductBean item) {
        // Always offers status 3, whatever the current status is.
        showStatusConfirm(3, item, "停售");
    }

    @Override
    public void bgStallClick(int position) {
    }

    @Override
    public void userLongClick() {
        // A long press opens ManageProductStatusActivity with no extras.
        startActivity(new Intent(this, ManageProductStatusActivity.class));
    }

    @Override
    public void showRecommendProducts(List<ProductBean> productBeans) {
    }

    @Override
    public void showStallInfo(ResponseParser<StallInfo> stallInfoResponseParser) {
    }

    @Override
    public void showCategories(List<SpCategoryBean> categoryBeans) {
    }

    @Override
    public void showTag(int tag) {
        // Each presenter result here reloads the whole result list through the loader instead of
        // patching single rows.
        loader.refresh();
    }

    @Override
    public void onUpdateSuccess() {
        ToastUtils.showAppToast("修改商品状态成功");
        loader.refresh();
    }

    @Override
    public void onStatusChanged() {
        loader.refresh();
    }
}
