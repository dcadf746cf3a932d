/*
 * Screen for entering a product: it inflates the add-product layout, reads the customized flag,
 * template id and update type from the launching intent, and then shows either template views or
 * the category and nature dropdowns. Main and detail pictures live in two lists that are handed to
 * AddProductHelper and to both adapters. Photo-dialog uploads and MainPictureEvent posts both end
 * in uploadFile, which uses the last pictureAction to decide between inserting a picture and
 * replacing one. The helper loads categories and attributes and reports back through a
 * SpecCallback, while validateInput copies the form fields into product before a save.
 */
package com.evritro.store.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.event.stall.MainPictureEvent;
import com.evritro.store.model.event.stall.RefreshProductEven;
import com.evritro.store.model.stall.CateBean;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.PropertyBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.start.SpAttrsBean;
import com.evritro.store.model.start.SpAttrsUnitBean;
import com.evritro.store.ui.base.BaseTakePhotoActivity;
import com.evritro.store.ui.dialogs.ChoicePopupWindow;
import com.evritro.store.ui.home.adapter.StallsCateAdapter;
import com.evritro.store.ui.home.adapter.ProductIntroAdapter;
import com.evritro.store.ui.home.adapter.ProductMainAdapter;
import com.evritro.store.ui.home.adapter.StallsOneCategoryAdapter;
import com.evritro.store.ui.home.adapter.StallsTwoCategoryAdapter;
import com.evritro.store.ui.home.callback.SpecCallback;
import com.evritro.store.ui.home.presenter.AddProductHelper;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.ShowImageActivity;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.DividerDecoration;
import com.evritro.store.widget.NoScrollGridLayoutManager;
import com.evritro.store.widget.dropdownmenu.DropdownLinearLayout;
import com.evritro.store.widget.price.EditTextLimitNum;
import com.evritro.store.widget.price.EditTextNonPrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Nothing in this class calls bindClickListeners or loadProductTemplate, so categories and
 * template attributes are fetched only when a caller such as a subclass invokes them; setUnits is
 * an empty hook.
 */
public class BaseProductActivity extends BaseTakePhotoActivity {
    private static final String TAG2 = BaseProductActivity.class.getName();

    /**
     * Values of pictureAction, set when a picture slot is tapped and read in uploadFile to decide
     * whether the uploaded URL is inserted before the trailing add slot or replaces the entry at
     * editPictureIndex or editIntroIndex.
     */
    protected static final int PIC_ACTION_ADD_MAIN = 1;
    protected static final int PIC_ACTION_ADD_DETAIL = 2;
    protected static final int PIC_ACTION_UPDATE_DETAIL = 3;
    protected static final int PIC_ACTION_UPDATE_MAIN = 4;

    /**
     * Compared with customized, which defaults to -1 when the intent has no extra;
     * setupProductTypeViews treats every value except 0 like YES, but the intro listener and the
     * category checks in validateInput require exactly 1, so -1 gets neither.
     */
    protected static final int CUSTOMIZED_NO = 0;
    protected static final int CUSTOMIZED_YES = 1;

    /**
     * Filled by getActivityGraph().inject in onCreate, which must run before AddProductHelper is
     * built with it.
     */
    @Inject
    StallApi mStallApi;

    @BindView(R.id.choice_btn_1)
    DropdownLinearLayout mChoiceBtn1;
    @BindView(R.id.choice_btn_2)
    DropdownLinearLayout mChoiceBtn2;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.rv_add_picture)
    RecyclerView mRvAddPicture;
    @BindView(R.id.rv_intro)
    RecyclerView mRvIntro;
    @BindView(R.id.tv_product_type)
    TextView mTvProductType;
    @BindView(R.id.product_choice)
    TextView mTvProductChoice;
    @BindView(R.id.ll_product_temple)
    LinearLayout mLlProductTemple;
    @BindView(R.id.ed_ln_product_name)
    EditTextLimitNum mEdlnProductName;
    @BindView(R.id.dropdown_nature)
    DropdownLinearLayout mDropdownNature;
    @BindView(R.id.ev_product_origin)
    EditText mEvProductOrigin;
    @BindView(R.id.ll_product_origin)
    LinearLayout mLLProductOrigin;
    @BindView(R.id.ed_no_price)
    EditTextNonPrice mEdNonPrice;
    @BindView(R.id.ed_price_two)
    EditText mEdPriceTwo;
    @BindView(R.id.tv_price_unit_one)
    TextView mTvPriceUnitOne;
    @BindView(R.id.tv_price_unit_two)
    TextView mTvPriceUnitTwo;
    @BindView(R.id.include_price)
    View mIncludePrice;
    @BindView(R.id.tv_txt_tips)
    TextView mTvTxtTips;
    @BindView(R.id.tv_nature)
    TextView mTvNature;
    @BindView(R.id.ll_price_unit_one)
    LinearLayout mLlPriceUnitOne;
    @BindView(R.id.ll_price_unit_two)
    LinearLayout mLlPriceUnitTwo;
    @BindView(R.id.tv_save_return)
    TextView mTvSaveReturn;
    @BindView(R.id.et_slogan)
    EditTextLimitNum mEtSlogan;
    @BindView(R.id.ll_non_price)
    LinearLayout mLlNonPrice;


    /**
     * Collects the form state: category picks, unit codes and the modifyPic flag are written as
     * the user acts, and validateInput adds the typed fields. readIntentExtras creates it empty,
     * so no existing product data is loaded into it here.
     */
    protected ProductBean product;
    protected ChoicePopupWindow popupWindow;
    protected ProductMainAdapter mainPictureAdapter;
    protected ProductIntroAdapter introAdapter;
    protected AddProductHelper presenter;

    protected int templateId;
    protected int standard;

    protected int selectedIndex;
    /**
     * Read only by loadChildCategories when updateType is 1; this class never assigns it, so it
     * stays 0 unless a subclass sets it.
     */
    protected int initialCategoryId;

    protected boolean pricingChanged;

    /**
     * Nature choices for mDropdownNature, filled by getCateList with two entries whose id strings
     * "0" and "1" are parsed into standard.
     */
    private ArrayList<CateBean> cateList = new ArrayList<>();

    protected List<PropertyBean> properties = new ArrayList<>();
    protected List<ProductBean.PicturesBean> mainPictures = new ArrayList<>();
    protected List<ProductBean.PicturesBean> introPictures = new ArrayList<>();

    /**
     * Lists shown by the two unit popups; the selected popup position is used as an index into
     * these same lists, so their order must match what the popup displays.
     */
    protected List<SpAttrsUnitBean> weightUnits = new ArrayList<>();
    protected List<SpAttrsUnitBean> productUnits = new ArrayList<>();
    protected List<SpCategoryBean> categories = new ArrayList<>();
    protected List<SpCategoryBean.ChildrenBean> childCategories = new ArrayList<>();

    /**
     * Stays -1 until a picture slot is tapped; with -1 uploadFile matches no case, so it only sets
     * modifyPic and re-checks the grid.
     */
    private int pictureAction = -1;
    /**
     * Positions saved when a replace is started and read later in uploadFile, once the new
     * picture's URL arrives.
     */
    private int editPictureIndex;
    private int editIntroIndex;

    protected int customized = -1;
    protected Map<String, String> params = new HashMap<>();
    private NoScrollGridLayoutManager gridLayoutManager;
    /**
     * Taken from the "updataType" extra, default 0; a value of 1 makes onCategoriesLoaded take the
     * child list from the parent matching initialCategoryId instead of preselecting the first
     * parent.
     */
    private int updateType;

    /**
     * The order of steps matters: injection comes before the helper is built with mStallApi,
     * ButterKnife binding comes before any view access, and readIntentExtras sets customized
     * before initRecyclerViews passes it to the adapters and before initListeners decides whether
     * to attach the intro listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityGraph().inject(this);
        setContentView(R.layout.activity_add_product);
        ButterKnife.bind(this);

        presenter = new AddProductHelper(this, mStallApi, dataManager, getLifeCycleSubject(), mainPictures, introPictures);

        initToolbar();
        readIntentExtras();
        initRecyclerViews();
        initListeners();
        bindPresenterCallback();
        subscribeMainPictureEvent();

    }

    /**
     * Each MainPictureEvent posted on RxBus goes through uploadFile like a freshly uploaded file,
     * so the pictureAction set before navigating decides whether it is added or replaces the entry
     * at editPictureIndex. bindLife(DESTROY) ends the subscription with the activity.
     */
    private void subscribeMainPictureEvent() {
        RxBus.observe(MainPictureEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver<MainPictureEvent>() {

            @Override
            public void onNext(MainPictureEvent t) {
                super.onNext(t);
                String picUrl = t.getPicUrl();
                uploadFile(picUrl);
                Logger.logWarning("打印测试", "测试MainPictureEvent");
            }
        });
    }

    /**
     * All three extras fall back to defaults (-1, -1, 0) when they are absent;
     * setupProductTypeViews must run after customized is read.
     */
    private void readIntentExtras() {
        product = new ProductBean();
        customized = getIntent().getIntExtra("customized", -1);
        templateId = getIntent().getIntExtra("spTemplateId", -1);
        updateType = getIntent().getIntExtra("updataType", 0);
        setupProductTypeViews();
    }

    private void initToolbar() {
        ButterKnife.bind(this);
        //设置TitleBar隐藏显示
        setActionBarVisible(true);
        //设置Title
        setTitleText("添加商品");
        //设置返回按钮可见
        setBackButtonVisible(true);
    }

    /**
     * Only customized == 0 shows the template row and the fixed type and nature text; every other
     * value, including the -1 default, shows both category dropdowns and a nature dropdown.
     */
    private void setupProductTypeViews() {
        if (customized == CUSTOMIZED_NO) {
            mLlProductTemple.setVisibility(View.VISIBLE);
            mTvProductType.setVisibility(View.VISIBLE);
            mChoiceBtn1.setVisibility(View.GONE);
            mChoiceBtn2.setVisibility(View.GONE);
            mDropdownNature.setVisibility(View.GONE);
            mTvNature.setVisibility(View.VISIBLE);
        } else {
            mLlProductTemple.setVisibility(View.GONE);
            mTvProductType.setVisibility(View.GONE);
            mChoiceBtn1.setVisibility(View.VISIBLE);
            mChoiceBtn2.setVisibility(View.VISIBLE);
            // Fills cateList before the adapter is built on it; a second call would append the two
            // entries again.
            getCateList();
            mDropdownNature.setVisibility(View.VISIBLE);
            mDropdownNature.setAdapter(new StallsCateAdapter(this, cateList));
            mTvNature.setVisibility(View.GONE);
        }
    }

    /**
     * Only starts the category request; the result arrives in onCategoriesLoaded inside
     * bindPresenterCallback.
     */
    protected void bindClickListeners() {
        presenter.loadCategories();
    }

    protected void loadProductTemplate() {
        // templateId is passed as is, so it is -1 when the intent had no spTemplateId; the
        // response reaches setUnits through onAttrsLoaded.
        presenter.loadSpAttrs(templateId);
    }

    /**
     * The main pictures use a four-column grid whose scrolling updateGridLayout switches on by
     * picture count. The intro list refuses vertical scrolling and has nested scrolling off, so it
     * lays out at full height inside the page.
     */
    private void initRecyclerViews() {
        DividerDecoration itemDecoration = new DividerDecoration(this, 2, DensityUtils.dp2px(this, 2.0f), getResources().getColor(R.color.white));
        mRvAddPicture.addItemDecoration(itemDecoration);
        gridLayoutManager = new NoScrollGridLayoutManager(this, 4);
        gridLayoutManager.setScrollEnabled(false);
        mRvAddPicture.setLayoutManager(gridLayoutManager);
        mainPictureAdapter = new ProductMainAdapter(mainPictures, customized);
        mRvAddPicture.setAdapter(mainPictureAdapter);
        mRvIntro.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        introAdapter = new ProductIntroAdapter(introPictures, customized);
        mRvIntro.setAdapter(introAdapter);
        mRvIntro.setNestedScrollingEnabled(false);
    }

    private void initListeners() {
        mChoiceBtn1.setOnItemClickListener(this::onCategoryParentSelected);
        mChoiceBtn2.setOnItemClickListener(this::onCategoryChildSelected);
        mDropdownNature.setOnItemClickListener(this::onNatureSelected);

        mainPictureAdapter.setOnAddPictureClickListen(new ProductMainAdapter.OnPictureClickListener() {
            @Override
            public void addPicture(ImageView i, final int position) {
                // Set first so the add and preview paths record an add; the replace branch below
                // overwrites it with PIC_ACTION_UPDATE_MAIN.
                pictureAction = PIC_ACTION_ADD_MAIN;

                // An entry whose URL is "1" serves as the add slot, and getPictureUrls leaves it
                // out. Tapping it opens the photo dialog unless customized is 0, in which case the
                // template picture screen opens with the current URLs. Tapping a real picture
                // opens a full-size preview when customized is 1 and the URL is non-empty;
                // otherwise it starts a replace from template pictures.
                if (mainPictures.get(position).getPictureUrl().equals("1")) {
                    //添加图片
                    if (CUSTOMIZED_NO != customized) {
                        //开启相册
                        initDialogs();
                    } else {
                        navigator.withInt("spTemplateId", templateId)
                                .withStringArrayList("product_url_list", getPictureUrls())
                                .navigateToTemplatePictures();
                    }
                } else {

                    if (CUSTOMIZED_YES == customized) {
                        //点击图片则进入大图页面
                        if (!TextUtils.isEmpty(mainPictures.get(position).getPictureUrl())) {

                            Intent intent = new Intent();
                            intent.putExtra("pictUrl", mainPictures.get(position).getPictureUrl());
                            intent.setClass(BaseProductActivity.this, ShowImageActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        //重新从模板选择图片
                        editPictureIndex = position;
                        pictureAction = PIC_ACTION_UPDATE_MAIN;
                        navigator.withInt("spTemplateId", templateId)
                                .withStringArrayList("product_url_list", getPictureUrls())
                                .navigateToTemplatePictures();
                    }

                }
            }

            @Override
            public void deletePicture(TextView view, int position) {
                // Marks the pictures as modified before removing the entry. Only when customized
                // is 0 are the grid scrolling and the adapter's size count also updated; in other
                // modes only the adapter redraws.
                product.setModifyPic(1);
                mainPictures.remove(position);
                mainPictureAdapter.notifyDataSetChanged();


                if (customized == CUSTOMIZED_NO) {
                    //非定制商品
                    updateGridLayout();
                    mainPictureAdapter.notifyPicSize(mainPictures.size());
                }
            }
        });
        // Attached only when customized is exactly 1, so in other modes taps on detail pictures
        // reach no handler set here.
        if (customized == CUSTOMIZED_YES) {
            introAdapter.setOnAddIntroPictureClickListener(new ProductIntroAdapter.OnProductIntroClickListener() {
                @Override
                public void addIntroPicture(ImageView i, int position) {
                    pictureAction = PIC_ACTION_ADD_DETAIL;
                    // The last intro entry is the add slot, so only tapping it opens the dialog;
                    // uploadFile later inserts the new picture just before it.
                    if (introPictures.size() - 1 == position) {
                        //打开相册和照片
                        initDialogs();
                    }
                }

                @Override
                public void reUpdateIntroPicture(TextView view, int position) {
                    // 重新拍照修改照片
                    pictureAction = PIC_ACTION_UPDATE_DETAIL;
                    //打开相册和照片
                    initDialogs();
                    // Must hold this position by the time uploadFile runs, since the returned URL
                    // replaces the one at editIntroIndex.
                    editIntroIndex = position;
                }

                @Override
                public void deleteIntroPicture(TextView view, int position) {
                    //删除
                    product.setModifyPic(1);
                    introPictures.remove(position);
                    introAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Picking a parent also selects that parent's first child, so product holds a matching pair
     * and both dropdown titles change; a parent with no children throws at get(0). childCategories
     * is cleared and refilled in place, and it is the same list that was given to the second
     * dropdown's adapter.
     */
    final void onCategoryParentSelected(AdapterView<?> parent, View view, int position, final long id) {
        product.setSpCategoryParentId(categories.get(position).getCategoryId());
        product.setSpCategoryParentName(categories.get(position).getCategoryName());
        mChoiceBtn1.setTitle(categories.get(position).getCategoryName());
        product.setSpCategoryId(categories.get(position).getChildren().get(0).getCategoryId());
        product.setSpCategoryName(categories.get(position).getChildren().get(0).getCategoryName());
        mChoiceBtn2.setTitle(categories.get(position).getChildren().get(0).getCategoryName());
        childCategories.clear();
        childCategories.addAll(categories.get(position).getChildren());
    }

    final void onCategoryChildSelected(AdapterView<?> parent, View view, int position, final long id) {
        // Updates only the product fields; the second dropdown's title is not set here.
        product.setSpCategoryId(childCategories.get(position).getCategoryId());
        product.setSpCategoryName(childCategories.get(position).getCategoryName());
    }

    final void onNatureSelected(AdapterView<?> parent, View view, int position, final long id) {
        // The chosen entry's id string becomes standard: the first entry gives "0", so standard is
        // 0 and the tip is shown, and the second gives 1 and hides it. validateInput later copies
        // standard into product.
        standard = Integer.valueOf(cateList.get(position).getSpCategoryId());
        mDropdownNature.setTitle(cateList.get(position).getName());
        if (standard == 0) {
            //非标品
            mTvTxtTips.setVisibility(View.VISIBLE);
        } else {
            mTvTxtTips.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onUploadSuccess(String url) {
        super.onUploadSuccess(url);
        // The upload result is handled after the base class has done its own processing.
        uploadFile(url);
    }

    /**
     * Inserts at size() - 1 so the add slot stays last: with main pictures [a, b, add], a new
     * picture goes to index 2, giving [a, b, new, add]. modifyPic is set to 1 whatever the action,
     * and the grid is re-checked after every case.
     */
    private void uploadFile(String url) {
        product.setModifyPic(1);
        ProductBean.PicturesBean picture = new ProductBean.PicturesBean();
        picture.setPictureUrl(url);
        //更新显示的状态
        switch (pictureAction) {
            case PIC_ACTION_ADD_MAIN:
                //添加主图
                mainPictures.add(mainPictures.size() - 1, picture);
                mainPictureAdapter.notifyPicSize(mainPictures.size());
                mainPictureAdapter.notifyDataSetChanged();
                break;
            case PIC_ACTION_ADD_DETAIL:
                //添加详情图
                introPictures.add(introPictures.size() - 1, picture);
                introAdapter.notifyDataSetChanged();
                break;
            case PIC_ACTION_UPDATE_DETAIL:
                //更新详情图
                introPictures.get(editIntroIndex).setPictureUrl(url);
                introAdapter.notifyDataSetChanged();
                break;
            case PIC_ACTION_UPDATE_MAIN:
                //更新主图
                mainPictures.get(editPictureIndex).setPictureUrl(url);
                mainPictureAdapter.notifyPicSize(mainPictures.size());
                mainPictureAdapter.notifyDataSetChanged();
                break;
        }
        updateGridLayout();

    }

    // 有必填项未填写时返回true，全部填写时写入product并返回false
    protected boolean validateInput() {
        // Stops at the first empty required field, so each call shows at most one toast and moves
        // focus once; product is written only after every check passes.
        if (TextUtils.isEmpty(mEdlnProductName.getText())) {
            ToastUtils.showAppToast("请填写商品名称");
            mEdlnProductName.setFocusable(true);
            mEdlnProductName.requestFocus();
            return true;
        }

        if (customized == CUSTOMIZED_YES) {
            //自定义的一二级分类需要判断是否有选择分类
            if (mChoiceBtn1.getTitleView().getText().toString().equals("一级分类")) {
                ToastUtils.showAppToast("请选择一级分类");
                return true;
            }
            if (mChoiceBtn2.getTitleView().getText().toString().equals("二级分类")) {
                ToastUtils.showAppToast("请选择二级分类");
                return true;
            }
        }

        if (TextUtils.isEmpty(mEdNonPrice.getText().toString())) {
            ToastUtils.showAppToast("请填写商品单价");
            mEdNonPrice.setFocusable(true);
            mEdNonPrice.requestFocus();
            return true;
        } else if (TextUtils.isEmpty(mEdPriceTwo.getText().toString())) {
            ToastUtils.showAppToast("请填写规格");
            mEdPriceTwo.setFocusable(true);
            mEdPriceTwo.requestFocus();
            return true;

        } else if (TextUtils.isEmpty(mEvProductOrigin.getText().toString())) {
            ToastUtils.showAppToast("请填写产地");
            mEvProductOrigin.setFocusable(true);
            mEvProductOrigin.requestFocus();
            return true;
        }

        // Price is entered in yuan and stored as its exact cents: "12.5" gives 1250, and "18.8"
        // gives 1880. Text that is not a number makes new BigDecimal throw.
        int price = TextUtils.isEmpty(mEdNonPrice.getText().toString()) ? 0 : new BigDecimal(mEdNonPrice.getText().toString()).multiply(new BigDecimal(100)).intValue();
        // Because an empty price was already rejected above, the ternary always takes the
        // BigDecimal branch here.
        product.setUnitPrice(price);
        product.setProductName(mEdlnProductName.getText());
        product.setOriginPlace(mEvProductOrigin.getText().toString());
        product.setStandard(standard);
        product.setSlogan(mEtSlogan.getText());
        // Double.valueOf throws on text that is not a number, just as BigDecimal does for the
        // price.
        product.setUnitWeight(Double.valueOf(mEdPriceTwo.getText().toString()));
        return false;
    }


    @OnClick(R.id.ll_price_unit_one)
    public void addPriceUnitOneClicked(View v) {
        // productUnits is passed here, and onProductUnitSelected reads productUnits by position,
        // so both sides must use the same list.
        showProductUnitPopup(mLlPriceUnitOne, productUnits);
    }

    @OnClick(R.id.ll_price_unit_two)
    public void addPriceUnitTwoClicked(View v) {
        showWeightUnitPopup(mLlPriceUnitTwo, weightUnits);
    }

    /**
     * A new popup is built on every tap and stored in popupWindow, replacing the earlier
     * reference; setSelectable(true) is used only for this list.
     */
    private void showProductUnitPopup(LinearLayout llPriceUnitOne, List<SpAttrsUnitBean> weightUnits) {
        popupWindow = new ChoicePopupWindow(this, llPriceUnitOne, R.layout.pop_filter, weightUnits);
        popupWindow.setSelectable(true);
        popupWindow.showAsDropDown(llPriceUnitOne);
        popupWindow.setOnItemClickListener(this::onProductUnitSelected);
    }

    /**
     * The label is formatted through the stall_part_unit string, while the unit code is taken from
     * productUnits at the selected position.
     */
    final void onProductUnitSelected(View v, int position, String selected) {
        mTvPriceUnitOne.setText(getString(R.string.stall_part_unit, selected));
        product.setUnitCode(productUnits.get(position).getAttrCode());
        product.setUnitDesc(selected);
    }

    private void showWeightUnitPopup(LinearLayout llPriceUnitTwo, List<SpAttrsUnitBean> weightUnits) {
        popupWindow = new ChoicePopupWindow(this, llPriceUnitTwo, R.layout.pop_filter, weightUnits, 0);
        popupWindow.showAsDropDown(llPriceUnitTwo);
        popupWindow.setOnItemClickListener(this::onWeightUnitSelected);
    }

    /**
     * Shows the selected text as is and stores the code and description from weightUnits at the
     * same position.
     */
    final void onWeightUnitSelected(View v, int position, String selected) {
        mTvPriceUnitTwo.setText(selected);
        product.setUnitWeightCode(weightUnits.get(position).getAttrCode());
        product.setUnitWeightDesc(selected);
    }

    private void bindPresenterCallback() {
        presenter.setBaseProductModelCallback(new SpecCallback() {

            @Override
            public void onRefresh() {
                // Posts RefreshProductEven so that subscribers can reload, and then closes this
                // screen.
                RxBus.post(new RefreshProductEven());
                finish();
            }

            @Override
            public void onCategoriesLoaded(List<SpCategoryBean> data) {
                // Entries are appended rather than replaced, so a second load would duplicate
                // parents. When updateType is not 1, the first parent and its first child are
                // stored in product, and an empty data list or a parent with no children throws at
                // get(0).
                categories.addAll(data);
                mChoiceBtn1.setAdapter(new StallsOneCategoryAdapter(BaseProductActivity.this, categories));
                if (updateType == 1) {
                    //取已有一级分类下的二级分类
                    loadChildCategories();
                } else {
                    childCategories.addAll(data.get(0).getChildren());
                    product.setSpCategoryParentId(categories.get(0).getCategoryId());
                    product.setSpCategoryParentName(categories.get(0).getCategoryName());
                    product.setSpCategoryId(childCategories.get(0).getCategoryId());
                    product.setSpCategoryName(childCategories.get(0).getCategoryName());
                }

                // Built after childCategories has been filled in either branch, so the second
                // dropdown starts with the matching children.
                mChoiceBtn2.setAdapter(new StallsTwoCategoryAdapter(BaseProductActivity.this, childCategories));
            }

            @Override
            public void onAttrsLoaded(SpAttrsBean data) {
                // Forwards both unit lists to setUnits, which does nothing in this class.
                setUnits(data.getProductUnits(), data.getWeightUnits());
            }
        });
    }

    /**
     * Left empty here; it is protected, so a subclass can override it to take the loaded units.
     */
    protected void setUnits(List<SpAttrsUnitBean> productUnits, List<SpAttrsUnitBean> weightUnits) {

    }

    /**
     * Compares each parent's id with initialCategoryId and copies only the first match's children;
     * if no parent matches, childCategories is left as it was.
     */
    protected void loadChildCategories() {
        // 获取所选一级分类下的二级分类
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategoryId() == initialCategoryId) {
                childCategories.addAll(categories.get(i).getChildren());
                break;
            }
        }
    }

    /**
     * The ids are strings because onNatureSelected parses them with Integer.valueOf into standard.
     */
    public void getCateList() {
        List<CateBean> list = new ArrayList<>();
        CateBean bean = new CateBean();
        bean.setName("非标品");
        bean.setSpCategoryId("0");
        list.add(bean);

        CateBean beanTwo = new CateBean();
        beanTwo.setName("标品");
        beanTwo.setSpCategoryId("1");
        list.add(beanTwo);
        cateList.addAll(list);
    }

    /**
     * Leaves out the add-slot entry so that only real URLs are sent to the template picture
     * screen; an entry with a null URL throws at equals.
     */
    private ArrayList<String> getPictureUrls() {
        ArrayList<String> list = new ArrayList<>();
        for (ProductBean.PicturesBean picture : mainPictures) {
            if (!picture.getPictureUrl().equals("1")) {
                list.add(picture.getPictureUrl());
            }
        }
        return list;
    }

    /**
     * Counts every entry, including the add slot when it is present: four entries fill one grid
     * row and stay fixed, five enable scrolling. setLayoutManager is called again so that the
     * change takes effect.
     */
    protected void updateGridLayout() {
        // 根据图片数量设置是否可以滑动
        if (mainPictures.size() > 4) {
            gridLayoutManager.setScrollEnabled(true);
        } else {
            gridLayoutManager.setScrollEnabled(false);
        }
        mRvAddPicture.setLayoutManager(gridLayoutManager);//重新刷新
    }
}
