/*
 * Builds a stall owner's home screen as one scrolling list. A header shows the stall's avatar,
 * name, notice, business status and a sideways row of recommended products, then a category bar
 * with three chained dropdowns, then a two-column grid of paged products. The grid pages through a
 * PageLoader whose page source reads the current filter fields on every request, so each dropdown
 * handler rewrites those fields and then calls refresh. HomeProductPresenter runs the requests for
 * stall info, categories, recommendations, price and status changes, and answers through the
 * ProductView callbacks implemented here. RxBus events from other screens either reload data or
 * patch header views directly. A second copy of the category bar in the fragment's own layout is
 * shown at the top once the header copy scrolls up to it, and both copies share adapters and
 * handlers.
 */
package com.evritro.store.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.jpush.MarketDeliveryTimeEvent;
import com.evritro.store.model.event.jpush.StallStatusEvent;
import com.evritro.store.model.event.personal.RestChoiceEven;
import com.evritro.store.model.event.personal.RestDateEvent;
import com.evritro.store.model.event.stall.RefreshProductEven;
import com.evritro.store.model.event.stall.StallBusinessStatusEvent;
import com.evritro.store.model.event.stall.StallBusinessTimeEvent;
import com.evritro.store.model.event.stall.StallHeadIconEvent;
import com.evritro.store.model.event.stall.StallNameEvent;
import com.evritro.store.model.event.stall.StallNoticeEvent;
import com.evritro.store.model.stall.BusinessTimeBean;
import com.evritro.store.model.stall.CateBean;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.stall.StallBean;
import com.evritro.store.model.stall.StallInfo;
import com.evritro.store.model.stall.UpdateProductBean;
import com.evritro.store.ui.base.BaseSwitchFragment;
import com.evritro.store.ui.dialogs.AddProductDialog;
import com.evritro.store.ui.dialogs.BusinessDialog;
import com.evritro.store.ui.dialogs.MarketDeliveryTimeDialog;
import com.evritro.store.ui.dialogs.TwoTipsDialog;
import com.evritro.store.ui.dialogs.UpdatePriceDialog;
import com.evritro.store.ui.dialogs.order.OrderAdvanceToRemindDialog;
import com.evritro.store.ui.helper.BusinessStatusHelper;
import com.evritro.store.ui.home.activity.AddProductActivity;
import com.evritro.store.ui.home.activity.ManageProductStatusActivity;
import com.evritro.store.ui.home.activity.TempleHomeActivity;
import com.evritro.store.ui.home.activity.UpdateProductActivity;
import com.evritro.store.ui.home.adapter.StallSpecialAdapter;
import com.evritro.store.ui.home.adapter.StallsAdapter;
import com.evritro.store.ui.home.adapter.StallsCateAdapter;
import com.evritro.store.ui.home.adapter.StallsOneCategoryAdapter;
import com.evritro.store.ui.home.adapter.StallsTwoCategoryAdapter;
import com.evritro.store.ui.home.presenter.HomeProductPresenter;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.stall.StallNoticeActivity;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.utils.a.EmptyView;
import com.evritro.store.utils.statusbar.StatusBarHelper;
import com.evritro.store.widget.ColorGridDecorationEven;
import com.evritro.store.widget.dropdownmenu.DropdownCate;
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StallFragment extends BaseSwitchFragment implements View.OnClickListener, HomeProductPresenter.ProductView {

    private static final String logTag = StallFragment.class.getName();
    /**
     * Filled by getFragmentComponent().inject in onViewCreated; null before that call.
     */
    @Inject
    StallApi mStallApi;
    @Inject
    Navigator navigator;
    /**
     * Views bound by ButterKnife from fragment_stall, which the fragment's onCreateView inflates;
     * the *Top views form the pinned copy of the category bar, which mirrors the header copy built
     * in initHeaderViews.
     */
    @BindView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.rv_product)
    RecyclerView mRv;
    @BindView(R.id.np_three_cate)
    DropdownCate dropdownThreeTop;
    @BindView(R.id.np_two_cate)
    DropdownCate dropdownTwoTop;
    @BindView(R.id.np_one_cate)
    DropdownCate dropdownOneTop;
    @BindView(R.id.ll_stalls_cat)
    LinearLayout mLlStallsCate;
    @BindView(R.id.ll_product_tips)
    LinearLayout llProductTips;
    @BindView(R.id.tv_product_num_top)
    TextView tvProductNumTop;
    @BindView(R.id.tv_add_product_top)
    TextView tvAddProductTop;
    @BindView(R.id.ll_search_top)
    LinearLayout llSearchTop;
    /**
     * Found by hand in initHeaderViews, because they live in header layouts that are inflated
     * separately and handed to productAdapter rather than bound by ButterKnife.
     */
    LinearLayout statusLayout;
    LinearLayout headerLayout;
    LinearLayout searchLayout;
    LinearLayout noticeLayout;
    LinearLayout cateLayout;
    LinearLayout specialLayout;
    DropdownCate dropdownOne;
    DropdownCate dropdownTwo;
    DropdownCate dropdownThree;
    SimpleDraweeView avatarView;
    TextView nameText;
    TextView statusText;
    TextView noticeText;
    TextView brandText;
    TextView productNumText;
    TextView manageText;
    TextView addProductText;
    RecyclerView recommendRv;
    /**
     * Created in onViewCreated with the injected StallApi, this fragment as its view, and the
     * fragment's disposables.
     */
    HomeProductPresenter stallPresenter;
    private Unbinder unbinder2;
    private View userHeaderView;
    private View emptyView;
    private View cateHeaderView;
    /**
     * Set to 1 by RefreshProductEven so that the next showCategories resets every dropdown to its
     * first entry; showCategories then puts it back to 0.
     */
    private int reloadFlag = 0;
    /**
     * Backing list handed to productAdapter; the grid pages are loaded through pageLoader, which
     * wraps the same adapter.
     */
    private List<ProductBean> productList = new ArrayList<>();
    /**
     * Backing list of the recommend row; showRecommendProducts replaces its whole contents on each
     * load.
     */
    private List<ProductBean> specialList = new ArrayList<>();
    private StallsAdapter productAdapter;
    private StallSpecialAdapter specialAdapter;
    private BusinessDialog businessHintDialog;
    private AddProductDialog addChoiceDialog;
    private StallsCateAdapter cateAdapter;
    private StallsOneCategoryAdapter oneCateAdapter;
    private StallsTwoCategoryAdapter twoCateAdapter;
    /**
     * First-level filter entries from the presenter's buildStatusFilters; each entry's
     * spCategoryId becomes the request filter when picked.
     */
    private ArrayList<CateBean> cateList = new ArrayList<>();
    /**
     * Second and third dropdown levels: after showCategories, index 0 of each is a built-in entry
     * with category id 0, followed by server entries.
     */
    private List<SpCategoryBean> spCateList = new ArrayList<>();
    private List<SpCategoryBean.ChildrenBean> spChildCateList = new ArrayList<>();
    /**
     * Request filters passed straight to getProducts; spCategoryId starts and resets to "0", while
     * cateId and subCateId stay null until a dropdown is used and become "" after
     * RefreshProductEven.
     */
    private String spCategoryId = "0";
    private String cateId;
    private String subCateId;
    private String keyword;
    private StallBean stallBean;
    BusinessTimeBean businessTime;
    /**
     * Screen Y of the pinned bar mLlStallsCate, recorded on every scroll-state change and compared
     * with the header bar's Y in onScrolled.
     */
    private int cateLayoutY;
    List<BusinessTimeBean> businessTimes;
    private PageLoader<ProductBean> pageLoader;
    /**
     * Raised by MarketDeliveryTimeEvent so that the next showStallInfo opens the delivery time
     * dialog once, then lowered again.
     */
    boolean deliveryTimeChanged = false;
    /**
     * Shared by the status and remove confirmations; each one creates a new dialog here, and the
     * button lambdas read this field, so they act on the latest dialog.
     */
    TwoTipsDialog confirmDialog;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible does anything: it reapplies a translucent, transparent status
        // bar for this fragment each time it is shown again.
        super.onHiddenChanged(hidden);

        if (!hidden) {
            StatusBarHelper.forActivity(getActivity())
                    .useFragment(this)
                    .setTranslucent(true)
                    .setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so layout params from the root tag of fragment_stall are
        // not applied against container.
        View view = inflater.inflate(R.layout.fragment_stall, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before the presenter below, which receives mStallApi.
        getFragmentComponent().inject(this);

        // Bound before initViews, because initHeaderViews hides llProductTips and the click and
        // dropdown wiring uses the bound top views.
        unbinder2 = ButterKnife.bind(this, view);

        stallPresenter = new HomeProductPresenter(getActivity(),mStallApi,StallFragment.this,getDisposables());

        initViews();
    }

    /**
     * Order matters: headers and emptyView are inflated first because initRecyclerViews attaches
     * them, the adapters exist before bindProductClicks and initLoader use productAdapter, and the
     * first product refresh fires from initLoader last.
     */
    private void initViews() {
        initHeaderViews();
        initRecyclerViews();
        initInjector();
        subscribeEvents();
        bindDropdownListeners();
        bindProductClicks();
        initAddChoice();
        initLoader();
    }

    @Override
    public void lazyLoad() {
        // One adapter serves both the header and pinned first-level dropdowns, so their lists are
        // the same; categories for the lower levels come back later through showCategories.
        cateAdapter = new StallsCateAdapter(getContext(),cateList);
        cateList.addAll(stallPresenter.buildStatusFilters());
        dropdownOne.setAdapter(cateAdapter);
        dropdownOneTop.setAdapter(cateAdapter);

        stallPresenter.loadCategories(dataManager);
    }


    private void initLoader() {
        // PageLoader drives mPtrFrame pull-to-refresh, shows the "no products" empty view and
        // feeds pages into productAdapter.
        pageLoader = new PageLoader<>(getActivity(), productAdapter);
        EmptyView emptyState = new EmptyView(getActivity(), R.drawable.no_shop_ic, "您还没有商品");
        pageLoader.setRefreshLayout(mPtrFrame).setEmptyView(emptyState.getView()).setUseEmptyView(true);
        pageLoader.setStateLayout(stateLayoutHelper);
        // The page source is a lambda over the live fields, so a refresh after any filter change
        // requests page 1 with the new filter.
        pageLoader.setPageSource((page, pageSize) -> requestProducts(page, pageSize));
        pageLoader.refresh();
        // Each loaded page is reported here; onProductsLoaded acts only on page 1.
        pageLoader.setPageLoadListener((productPageData, page) -> onProductsLoaded(productPageData, page));
    }

    /**
     * 请求档口商品分页数据
     */
    io.reactivex.Observable requestProducts(int page, int pageSize) {

        // Each call reads shopId, keyword and the three category fields at the moment of the
        // request; null and empty filter values are passed on as they are.
        return dataManager.getProducts(GlobalConfig.shopId, page, pageSize, keyword, cateId, subCateId, spCategoryId, 2);
    }

    void onProductsLoaded(PageData productPageData, int page) {
        // Only a first page, that is a refresh, reloads the stall header and recommendations and
        // rewrites the count; later pages leave them alone. With total 37 both count texts read
        // 共有37件商品.
        if (page == 1) {
            stallPresenter.loadStallInfo();
            productNumText.setText(String.valueOf("共有" + productPageData.total + "件商品"));
            // The pinned count text is null-checked before use; the header copy is not.
            if(tvProductNumTop!=null){

                tvProductNumTop.setText(String.valueOf("共有" + productPageData.total + "件商品"));
            }
            stallPresenter.loadRecommendProducts(dataManager);
        }
    }

    /**
     * 给下拉菜单绑定回调接口
     */
    private void bindDropdownListeners() {
        // The header and pinned copies of each level call the same handlers, and those handlers
        // write titles into both copies, so the two bars stay in step.
        dropdownOne.setOnItemClickListener((adapterView, view, position, id) -> onOneItemClick(adapterView, view, position, id));

        dropdownTwo.setOnItemClickListener((adapterView, view, position, id) -> onTwoItemClick(adapterView, view, position, id));

        dropdownThree.setOnItemClickListener((adapterView, view, position, id) -> onThreeItemClick(adapterView, view, position, id));

        dropdownOneTop.setOnItemClickListener((adapterView, view, position, id) -> onOneTopItemClick(adapterView, view, position, id));

        dropdownTwoTop.setOnItemClickListener((adapterView, view, position, id) -> onTwoTopItemClick(adapterView, view, position, id));

        dropdownThreeTop.setOnItemClickListener((adapterView, view, position, id) -> onThreeTopItemClick(adapterView, view, position, id));
    }

    /**
     * The six click adapters drop everything but the position and forward it to the level's
     * handler.
     */
    final void onOneItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        onOneCateSelected(position);
    }

    final void onTwoItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        onTwoCateSelected(position);
    }

    final void onThreeItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectThreeCate(position);
    }


    final void onOneTopItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        onOneCateSelected(position);
    }

    final void onTwoTopItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        onTwoCateSelected(position);
    }

    final void onThreeTopItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectThreeCate(position);
    }

    /**
     * Selection and refresh are split so that showCategories can reset the dropdowns through
     * selectOneCate without triggering a request.
     */
    private void onOneCateSelected(int position) {
        selectOneCate(position);
        pageLoader.refresh();
    }

    /**
     * A first-level pick clears subCateId, hides the third dropdowns, takes spCategoryId from the
     * picked entry and, once categories exist, selects the second-level entry at index 0, which
     * sets cateId to "0" and hides the third level with GONE; with no categories cateId keeps its
     * old value.
     */
    private void selectOneCate(int position) {
        subCateId = "";
        dropdownOne.getTitleView().setText(cateList.get(position).getName());
        if (dropdownOneTop != null) {
            dropdownOneTop.getTitleView().setText(cateList.get(position).getName());
        }
        dropdownThree.setVisibility(View.INVISIBLE);
        if (dropdownThreeTop != null) {
            dropdownThreeTop.setVisibility(View.INVISIBLE);
        }
        spCategoryId = cateList.get(position).getSpCategoryId();
        oneCateAdapter.setCheckItem(0);
        if (!spCateList.isEmpty()) {
            selectTwoCate(0);
        }
    }

    private void onTwoCateSelected(int position) {
        selectTwoCate(position);
        pageLoader.refresh();
    }

    /**
     * cateId is the picked category id turned into a string, e.g. id 12 gives "12" and the
     * built-in entry at index 0 gives "0". The third-level list is rebuilt: for index 0 it stays
     * empty and both third dropdowns are GONE; otherwise it gets a built-in entry with id 0 plus
     * the picked category's children, so three children give four entries. The VISIBLE calls just
     * above are always followed by the branch's own visibility.
     */
    private void selectTwoCate(int position) {
        dropdownTwo.getTitleView().setText(spCateList.get(position).getCategoryName());
        dropdownTwoTop.getTitleView().setText(spCateList.get(position).getCategoryName());
        cateId = spCateList.get(position).getCategoryId() + "";
        subCateId = "";
        dropdownThree.setTitle("所有分类");
        dropdownThree.setVisibility(View.VISIBLE);
        dropdownThreeTop.setTitle("所有分类");
        dropdownThreeTop.setVisibility(View.VISIBLE);
        spChildCateList.clear();
        SpCategoryBean.ChildrenBean childrenBean = new SpCategoryBean.ChildrenBean();
        childrenBean.setCategoryName("所有分类");
        childrenBean.setCategoryId(0);
        if (position == 0) {
            dropdownThree.setVisibility(View.GONE);
            dropdownThreeTop.setVisibility(View.GONE);

        } else {
            dropdownThree.setVisibility(View.VISIBLE);
            dropdownThreeTop.setVisibility(View.VISIBLE);
            spChildCateList.add(childrenBean);
            spChildCateList.addAll(spCateList.get(position).getChildren());
        }
        twoCateAdapter.setCheckItem(0);
    }

    /**
     * subCateId is the picked child's id as a string; the built-in first entry gives "0". The list
     * then reloads from page 1.
     */
    private void selectThreeCate(int position) {
        dropdownThree.getTitleView().setText(spChildCateList.get(position).getCategoryName());
        dropdownThreeTop.getTitleView().setText(spChildCateList.get(position).getCategoryName());
        subCateId = spChildCateList.get(position).getCategoryId() + "";
        pageLoader.refresh();
    }

    private void initRecyclerViews() {
        oneCateAdapter = new StallsOneCategoryAdapter(getActivity(), spCateList);
        twoCateAdapter = new StallsTwoCategoryAdapter(getActivity(), spChildCateList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRv.setLayoutManager(linearLayoutManager);
        // While the recommend row moves sideways, pull-to-refresh is switched off so the
        // horizontal drag is not taken as a pull; it is switched back on when scrolling becomes
        // idle.
        recommendRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dx != 0) {
                    mPtrFrame.setEnabled(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPtrFrame.setEnabled(true);
                }
            }
        });
        specialAdapter = new StallSpecialAdapter(specialList);
        // Uses the emptyView inflated in initHeaderViews, so that method must run first.
        specialAdapter.setEmptyView(emptyView);
        recommendRv.setAdapter(specialAdapter);

        // 7dp grey dividers on both axes, edges included, around the two-column product grid.
        ColorGridDecorationEven gridDecoration = new ColorGridDecorationEven.Builder(getActivity())
                .setDividerHeight(R.dimen.dimen_7)
                .setDividerWidth(R.dimen.dimen_7)
                .setColorRes(R.color.color_E5E5E5)
                .setIncludeEdge(true)
                .build();

        mRv.addItemDecoration(gridDecoration);
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        productAdapter = new StallsAdapter(productList);

        mRv.setAdapter(productAdapter);

        // Headers are added in order: stall header first, category header below it;
        // setHeaderAndEmpty(true) is requested before they are added.
        productAdapter.setHeaderAndEmpty(true);

        productAdapter.addHeaderView(userHeaderView);
        productAdapter.addHeaderView(cateHeaderView);

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Records the pinned bar's on-screen Y each time the scroll state changes;
                // onScrolled compares against this value.
                int[] location = new int[2];

                mLlStallsCate.getLocationOnScreen(location);

                int y = location[1];

                cateLayoutY = y;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 分类栏滚到吸顶位置时显示顶部分类栏
                if (cateHeaderView != null) {
                    // Example: with the pinned bar recorded at y=120 and the header bar at y=300,
                    // 300 > 120, so the pinned bar is moved to Y 0 and hidden; once the header bar
                    // reaches y 120 or less the pinned bar is shown.
                    if (getCateLayoutY() <= cateLayoutY) {
                        mLlStallsCate.setVisibility(View.VISIBLE);
                    } else {
                        mLlStallsCate.setY(0);
                        mLlStallsCate.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Points every clickable header and pinned-bar view at onClick; the header views must already
     * be found and the top views bound.
     */
    public void initInjector() {
        statusLayout.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        addProductText.setOnClickListener(this);
        manageText.setOnClickListener(this);
        tvAddProductTop.setOnClickListener(this);
        llSearchTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Header and pinned copies of search and add product share a case, so either copy acts the
        // same.
        switch (view.getId()) {
            case R.id.ll_status:
                navigator.openStallBusinessStatus();
                break;
            case R.id.ll_search:
            case R.id.ll_search_top:
                navigator.openSearch();
                break;
            case R.id.ll_update_notice:
                // Opening the notice editor waits until stall info has loaded; an empty or null
                // notice is sent as "".
                if(stallBean!=null){

                    startActivity(new Intent(CcApplication.mApplicationContext, StallNoticeActivity.class)
                            .putExtra("notice", TextUtils.isEmpty(stallBean.getNotice())?"":stallBean.getNotice()));
                }

                break;
            case R.id.tv_manage:
                navigator.openSpecial();
                break;
            case R.id.tv_add_product:
            case R.id.tv_add_product_top:
                // The dialog offers the user-defined flow and the template flow (see initAddChoice).
                addChoiceDialog.show();
                break;

            case R.id.ll_header:
                navigator.openStallDetails();
                break;

            default:
                break;
        }
    }

    /**
     * The extras carry the product id, template id and customized flag; the same flag value goes
     * under both the customized and updataType keys.
     */
    private void openUpdateProduct(ProductBean product) {

        Intent updateProduct = new Intent(CcApplication.mApplicationContext, UpdateProductActivity.class);
        updateProduct.putExtra("customized", product.getCustomized());
        updateProduct.putExtra("spProductId", product.getSpProductId());
        updateProduct.putExtra("spTemplateId", product.getSpTemplateId());
        updateProduct.putExtra("updataType", product.getCustomized());
        startActivity(updateProduct);
    }

    /**
     * The request body takes a list of ids, so the single id is wrapped in one; the presenter
     * reports the result through onUpdateSuccess.
     */
    public void updateProductStatus(int tag, String productId) {
        UpdateProductBean bean = new UpdateProductBean();

        List<String> productIdList = new ArrayList<>();
        productIdList.add(productId);
        bean.setProductIds(productIdList);
        bean.setStatus(tag);

        stallPresenter.updateProduct(bean);
    }

    /**
     * 确认更改商品状态
     */
    private void showStatusConfirm(int tag, ProductBean bean, String statusText) {
        // A new dialog is built on each call and stored in confirmDialog; its buttons are set
        // after show, and confirming calls applyStatus with the tag and bean.
        confirmDialog = new TwoTipsDialog(getActivity());
        confirmDialog.setTitle("更改商品状态为" + statusText + "吗？");

        confirmDialog.show();
        confirmDialog.setCancel("取消", () -> dismissConfirm());
        confirmDialog.setYes("确定", () -> applyStatus(tag, bean));
    }

    final void dismissConfirm() {
        confirmDialog.dismiss();
    }

    /**
     * Besides sending the request, writes the new status into the in-memory bean at once; the list
     * itself reloads when the presenter calls onUpdateSuccess.
     */
    void applyStatus(int tag, ProductBean bean) {
        updateProductStatus(tag, bean.getSpProductId());
        bean.setStatus(tag);
        confirmDialog.dismiss();
    }

    public void subscribeEvents() {
        // Every subscription is composed with bindLifeCycle, so it lives only as long as the
        // fragment's lifecycle binding; most events simply reload stall info.
        RxBus.observe(StallBusinessStatusEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<StallBusinessStatusEvent>() {

                    @Override
                    public void onNext(StallBusinessStatusEvent event) {
                        super.onNext(event);

                        if (event != null) {
                            stallPresenter.loadStallInfo();
                        }
                    }
                });

        RxBus.observe(StallNoticeEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<StallNoticeEvent>() {

                    @Override
                    public void onNext(StallNoticeEvent event) {
                        super.onNext(event);

                        // The cached stallBean is updated too, so the notice editor opened from
                        // onClick starts from the new text.
                        if (event != null) {
                            noticeText.setText(event.getNotice());
                            stallBean.setNotice(event.getNotice());
                        }
                    }
                });

        RxBus.observe(StallNameEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<StallNameEvent>() {

                    @Override
                    public void onNext(StallNameEvent event) {
                        super.onNext(event);

                        if (event != null) {
                            nameText.setText(event.getName());
                        }
                    }
                });

        RxBus.observe(StallHeadIconEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<StallHeadIconEvent>() {

                    @Override
                    public void onNext(StallHeadIconEvent event) {
                        super.onNext(event);

                        if (event != null) {
                            avatarView.setImageURI(event.getHeadUrl());
                        }
                    }
                });

        RxBus.observe(StallBusinessTimeEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<StallBusinessTimeEvent>() {

                    @Override
                    public void onNext(StallBusinessTimeEvent event) {
                        super.onNext(event);

                        if (event != null) {
                            stallPresenter.loadStallInfo();
                        }
                    }
                });

        RxBus.observe(StallStatusEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<StallStatusEvent>() {

                    @Override
                    public void onNext(StallStatusEvent event) {
                        super.onNext(event);

                        // The status text is updated at once; for status 1 the advance order count
                        // is fetched and a reminder dialog opens only when the count is non-null
                        // and above 0. Stall info reloads for every status.
                        if (event != null) {
                            statusText.setText( BusinessStatusHelper.getStallBusinessStatus(event.getStatus()));
                            if(event.getStatus()==1){
                                dataManager.getAdvanceOrderCount(GlobalConfig.getShopId())
                                        .compose(bindLifeCycle())
                                        .subscribe(new ApiObserver<ResponseParser<Integer>>(getActivity()) {
                                            @Override
                                            public void onNext(ResponseParser<Integer> responseParser) {
                                                super.onNext(responseParser);


                                                OrderAdvanceToRemindDialog orderAdvanceToRemindDialog = new OrderAdvanceToRemindDialog(getActivity());

                                                if(responseParser.getData()!=null&&responseParser.getData()>0){

                                                    orderAdvanceToRemindDialog.setOrderCount(responseParser.getData());
                                                    orderAdvanceToRemindDialog.show();
                                                }


                                            }
                                        });
                            }
                            stallPresenter.loadStallInfo();
                        }
                    }
                });

        RxBus.observe(MarketDeliveryTimeEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<MarketDeliveryTimeEvent>() {

                    @Override
                    public void onNext(MarketDeliveryTimeEvent event) {
                        super.onNext(event);

                        if (event != null) {
                            stallPresenter.loadStallInfo();
                            // Set after the reload is requested; showStallInfo checks it when that
                            // response arrives.
                            deliveryTimeChanged = true;
                        }
                    }
                });
        RxBus.observe(RestDateEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<RestDateEvent>() {

                    @Override
                    public void onNext(RestDateEvent event) {
                        super.onNext(event);

                        if (event != null) {
                            stallPresenter.loadStallInfo();
                        }
                    }
                });
        RxBus.observe(RestChoiceEven.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<RestChoiceEven>() {

                    @Override
                    public void onNext(RestChoiceEven event) {
                        super.onNext(event);

                        if (event != null) {
                            // Reloads categories, products and recommendations but keeps the
                            // current filter fields.
                            stallPresenter.loadCategories(dataManager);
                            pageLoader.refresh();
                            stallPresenter.loadRecommendProducts(dataManager);
                        }
                    }
                });

        RxBus.observe(RefreshProductEven.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<RefreshProductEven>() {

                    @Override
                    public void onNext(RefreshProductEven event) {
                        super.onNext(event);

                        // Resets every filter to its default before the refresh, and raises
                        // reloadFlag so the categories that arrive next also reset the dropdown
                        // titles and checks.
                        reloadFlag = 1;
                        stallPresenter.loadCategories(dataManager);

                        cateId = "";
                        subCateId = "";
                        spCategoryId = "0";

                        pageLoader.refresh();
                    }
                });
    }

    /**
     * Does nothing until showStallInfo has set stallBean. The phone number goes to GlobalConfig
     * and to preferences under PHONE.
     */
    private void bindStallInfo() {
        if (stallBean != null) {
            GlobalConfig.setPhone(stallBean.getMobileno());

            PrefsUtil.putString(getActivity(),"PHONE",stallBean.getMobileno());

            avatarView.setImageURI(stallBean.getHeadUrl());
            nameText.setText(stallBean.getShopName());
            noticeText.setText(stallBean.getNotice());

            // The brand label shows only when shopTag is 1.
            if (1 == stallBean.getShopTag()) {
                brandText.setVisibility(View.VISIBLE);
            } else {
                brandText.setVisibility(View.GONE);
            }

            String statusValue = BusinessStatusHelper.getStallBusinessStatus(stallBean.getBusinessStatus());
            statusText.setText(statusValue);
            // The logged-in flag works as a one-shot: it is cleared right away, so the first-open
            // hint shows once each time the flag is set. The time range is filled only when a
            // start hour is present.
            if (GlobalConfig.isLoggedIn()) {
                GlobalConfig.setLoggedIn(false);
                showFirstOpenHint();
                businessHintDialog.setMessage(statusValue);
                businessHintDialog.setTips(BusinessStatusHelper.getStallBusinessStatusDesc2(stallBean.getBusinessStatus()));
                if (!TextUtils.isEmpty(businessTime.getBusinessStartHour())) {
                    businessHintDialog.setTime(BusinessStatusHelper.formatBusinessTimeRange(businessTime.getBusinessStartHour(), businessTime.getBusinessEndHour()));
                }
            }


        }
    }

    /**
     * 商品操作项点击
     */
    private void bindProductClicks() {
        // Handles the action buttons on each product card; status changes go through a
        // confirmation dialog first.
        productAdapter.setOnStallClickListener(new StallsAdapter.OnStallClickListener() {
            @Override
            public void updatePriceClick(ProductBean bean) {
                showProductMenu(bean);
            }

            @Override
            public void updataDeilsClick(ProductBean bean) {
                openUpdateProduct(bean);
            }

            // Stop selling always asks to set status 3.
            @Override
            public void notSaleClick(ProductBean bean) {
                showStatusConfirm(3, bean, "停售");
            }

            @Override
            public void soldClick(ProductBean bean) {
                // Status 1 offers a change to 2, status 2 or 3 offers a change to 1; any other
                // status does nothing.
                if (bean.getStatus() == 1) {
                    showStatusConfirm(2, bean, "卖光");
                } else if (bean.getStatus() == 2 || bean.getStatus() == 3) {
                    showStatusConfirm(1, bean, "开卖");
                }
            }

            @Override
            public void imgClick(ProductBean bean) {
                // Audit status 2 or 5 only shows a toast; any other status opens the edit screen.
                if (bean.getAuditStatus() == 2||bean.getAuditStatus() == 5) {
                    ToastUtils.showAppToast("商品审核中");
                } else {
                    openUpdateProduct(bean);
                }
            }

            @Override
            public void userLongClick() {
                // A long press opens the status management screen with the activity_open enter
                // animation.
                Intent intent = new Intent(getActivity(), ManageProductStatusActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_open, 0);
            }

            @Override
            public void removeTagFromProduct(ProductBean bean) {
                // Removal is confirmed first; confirming calls confirmRemove, which asks the
                // presenter to take the product off shelf.
                confirmDialog = new TwoTipsDialog(getActivity());
                confirmDialog.setTitle("确认该商品从展位移除吗？");

                confirmDialog.show();
                confirmDialog.setCancel("取消", () -> dismissRemoveDialog());
                confirmDialog.setYes("确定", () -> confirmRemove(bean));
            }

            @Override
            public void cancelSubmit(ProductBean bean) {
                // Revokes the submission at once, without a confirmation dialog.
                stallPresenter.revokeProduct(dataManager,bean);
            }
        });
    }

    void dismissRemoveDialog() {
        confirmDialog.dismiss();
    }

    void confirmRemove(ProductBean bean) {
        stallPresenter.takeOffShelf(dataManager,bean);
        confirmDialog.dismiss();
    }

    /**
     * 展开商品改价对话框
     */
    private void showProductMenu(ProductBean product) {
        // The dialog is captured by its own button lambdas, which close it after their work.
        UpdatePriceDialog updatePriceDialog = new UpdatePriceDialog(getActivity(), product);
        updatePriceDialog.setCancel("取消", () -> dismissMenu(updatePriceDialog));
        updatePriceDialog.setYes("确定", price -> submitPrice(product, updatePriceDialog, price));
        updatePriceDialog.setUpdateMore("修改更多", () -> openProductDetail(product, updatePriceDialog));
        updatePriceDialog.show();
    }

    static void dismissMenu(UpdatePriceDialog updatePriceDialog) {
        updatePriceDialog.dismiss();
    }

    void submitPrice(ProductBean product, UpdatePriceDialog updatePriceDialog, String price) {
        // An empty entry shows a toast and leaves the dialog open; any other text is passed to the
        // presenter as typed and the dialog closes.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showAppToast("请输入价格");
        } else {
            stallPresenter.changePrice(dataManager,product,price);
            updatePriceDialog.dismiss();
        }
    }

    void openProductDetail(ProductBean product, UpdatePriceDialog updatePriceDialog) {
        openUpdateProduct(product);
        updatePriceDialog.dismiss();
    }

    /**
     * Built once and reused; the user-defined choice sends customized 1 to AddProductActivity, the
     * template choice sends customized 0 to TempleHomeActivity, and every button closes the
     * dialog.
     */
    private void initAddChoice() {
        addChoiceDialog = new AddProductDialog(getActivity());
        addChoiceDialog.setListener(new AddProductDialog.AddProductListener() {

            @Override
            public void onCancel() {
                addChoiceDialog.dismiss();
            }

            @Override
            public void onUserDefined() {
                startActivity(new Intent(CcApplication.mApplicationContext, AddProductActivity.class)
                        .putExtra("customized", 1));
                addChoiceDialog.dismiss();
            }

            @Override
            public void onTemplate() {
                startActivity(new Intent(CcApplication.mApplicationContext, TempleHomeActivity.class)
                        .putExtra("customized", 0));
                addChoiceDialog.dismiss();
            }
        });
    }

    @Override
    public void showTag(int tag) {
        // The tag value is not used; any call just reloads the product list from page 1.
        pageLoader.refresh();
    }

    @Override
    public void showRecommendProducts(List<ProductBean> list) {
        specialList.clear();
        specialList.addAll(list);
        specialAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStallInfo(ResponseParser<StallInfo> response) {
        // A null response or null data is ignored. The printer name is saved under PRINTER_NAME
        // and also set as the GlobalConfig session id.
        if (response != null && response.getData() != null) {
            String sessionId = response.getData().getPrinterName();
            PrefsUtil.putString(getActivity(),"PRINTER_NAME",sessionId);
            GlobalConfig.setSessionId(sessionId);
            // These fields must be set before bindStallInfo, which reads stallBean and
            // businessTime.
            stallBean = response.getData().getMsShopVo();
            businessTime = response.getData().getMarketBusinessTime();
            businessTimes = response.getData().getBusinessTimes();
            bindStallInfo();

            if (deliveryTimeChanged) {
                MarketDeliveryTimeDialog deliveryTimeDialog = new MarketDeliveryTimeDialog(getActivity());
                deliveryTimeDialog.setDeliveryData(stallBean.getBusinessStatus(), businessTimes, businessTime);
                deliveryTimeDialog.show();
                deliveryTimeChanged = false;
            }
        }
    }

    @Override
    public void onUpdateSuccess() {
        ToastUtils.showAppToast("修改商品状态成功");
        pageLoader.refresh();
    }

    @Override
    public void onStatusChanged() {
        pageLoader.refresh();
    }

    @Override
    public void showCategories(List<SpCategoryBean> response) {

        // An empty list leaves the current lists and adapters unchanged. Example: three server
        // categories whose first has two children give a second level of four entries and a third
        // level of three.
        if (response.size() > 0) {
            spCateList.clear();
            spChildCateList.clear();

            SpCategoryBean spCategoryBean = new SpCategoryBean();
            spCategoryBean.setCategoryName("所有分类");
            spCategoryBean.setCategoryId(0);

            SpCategoryBean.ChildrenBean childrenBean = new SpCategoryBean.ChildrenBean();
            childrenBean.setCategoryName("所有分类");
            childrenBean.setCategoryId(0);

            spCateList.add(spCategoryBean);
            spChildCateList.add(childrenBean);
            spCateList.addAll(response);
            // The third level starts from the children of the first server category, not of the
            // built-in entry at index 0.
            spChildCateList.addAll(response.get(0).getChildren());

            oneCateAdapter.notifyDatas(spCateList);
            twoCateAdapter.notifyDatas(spChildCateList);

            // Both copies of each level share one adapter, so the header and pinned dropdowns show
            // the same lists.
            dropdownTwo.setAdapter(oneCateAdapter);
            dropdownThree.setAdapter(twoCateAdapter);
            dropdownTwoTop.setAdapter(oneCateAdapter);
            dropdownThreeTop.setAdapter(twoCateAdapter);


            // No refresh is started here, because RefreshProductEven already called refresh after
            // raising the flag.
            if (reloadFlag == 1) {
                selectOneCate(0);
                selectTwoCate(0);
                cateAdapter.setCheckItem(0);
                oneCateAdapter.setCheckItem(0);
                reloadFlag = 0;
            }
        }

    }

    /**
     * The dialog is created on first use and then reused; it is shown before bindStallInfo fills
     * in the message, tips and time.
     */
    private void showFirstOpenHint() {
        if (businessHintDialog == null) {
            businessHintDialog = new BusinessDialog(getActivity());
        }
        businessHintDialog.show();
        businessHintDialog.setTitleText("首次开档提醒");
        businessHintDialog.setYes("知道了", () -> dismissHint());
        // The change button opens the stall business status screen and does not close this dialog.
        businessHintDialog.setUpdate("修改", () -> openHomeNavigator());
    }

    final void dismissHint() {
        businessHintDialog.dismiss();
    }

    final void openHomeNavigator() {
        navigator.openStallBusinessStatus();
    }

    private void initHeaderViews() {
        // Headers are inflated with a null root and not attached here; initRecyclerViews adds them
        // to productAdapter.
        LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        userHeaderView = layoutInflater.inflate(R.layout.layout_stalls_user_data_header,null,false);
        cateHeaderView = layoutInflater.inflate(R.layout.layout_stalls_cate_header,null,false);
        emptyView = layoutInflater.inflate(R.layout.view_txt_empty,null,false);

        avatarView = (SimpleDraweeView) userHeaderView.findViewById(R.id.user_image_iv);
        headerLayout = (LinearLayout) userHeaderView.findViewById(R.id.ll_header);
        statusLayout = (LinearLayout) userHeaderView.findViewById(R.id.ll_status);
        nameText = (TextView) userHeaderView.findViewById(R.id.tv_user_name);
        statusText = (TextView) userHeaderView.findViewById(R.id.tv_status);
        noticeText = (TextView) userHeaderView.findViewById(R.id.tv_notice);
        noticeLayout = (LinearLayout) userHeaderView.findViewById(R.id.ll_update_notice);
        recommendRv = (RecyclerView) userHeaderView.findViewById(R.id.rv_recommend);
        manageText = (TextView) userHeaderView.findViewById(R.id.tv_manage);
        brandText = (TextView) userHeaderView.findViewById(R.id.tv_brand);
        specialLayout = (LinearLayout) userHeaderView.findViewById(R.id.ll_special);

        cateLayout = (LinearLayout) cateHeaderView.findViewById(R.id.ll_stalls_cate);

        searchLayout = (LinearLayout) cateHeaderView.findViewById(R.id.ll_search);
        productNumText = (TextView) cateHeaderView.findViewById(R.id.tv_product_num);
        dropdownOne = (DropdownCate) cateHeaderView.findViewById(R.id.dropdown_one);
        dropdownTwo = (DropdownCate) cateHeaderView.findViewById(R.id.dropdown_two);
        dropdownThree = (DropdownCate) cateHeaderView.findViewById(R.id.dropdown_three);
        addProductText = (TextView) cateHeaderView.findViewById(R.id.tv_add_product);

        // The product tips bar in the fragment layout starts hidden.
        llProductTips.setVisibility(View.GONE);
    }

    /**
     * Returns the on-screen Y of the category bar inside the header, read from the second slot of
     * the location array; onScrolled compares it with cateLayoutY.
     */
    public int getCateLayoutY() {
        int[] location = new int[2];
        cateLayout.getLocationOnScreen(location);
        int y = location[1];
        return y;
    }
}
