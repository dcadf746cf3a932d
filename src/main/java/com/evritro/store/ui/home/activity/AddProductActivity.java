/*
 * Creates a new product, either from a server template (when `customized` is 0) or as a custom
 * product, on top of the shared form in `BaseProductActivity`. In `onCreate`, `readIntentExtras`
 * either asks the presenter to load the template named by the `spTemplateId` extra, or seeds the
 * picture lists for a custom product. `setupProductTypeViews` registers the callback through which
 * a loaded template reaches `showTemplateDetails`. That method fills the views, pictures, units
 * and `product` fields. Saving is only possible once `mTvSaveReturn` is selected, and then runs
 * through `saveReturnClicked`, `initToolbar` and `presenter.uploadProduct`.
 */
package com.evritro.store.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.model.start.SpAttrsUnitBean;
import com.evritro.store.ui.home.callback.ProductCallbackAdapter;
import com.evritro.store.utils.ClickUtils;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;

import java.util.List;

/**
 * 新增普通商品 或者 使用商品模板新增商品
 */
public class AddProductActivity extends BaseProductActivity {

    /**
     * Request code used when starting `TempleHomeActivity` for a result from `toProductTemple`.
     */
    public static final int TEMPLATE = 100;

    /**
     * Log tag for the template dump written in `showTemplateDetails`.
     */
    private static final String TAG3 = AddProductActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeMainPictureEvent();
        setupProductTypeViews();
    }

    private void subscribeMainPictureEvent() {
        readIntentExtras();
    }

    private void readIntentExtras() {
        // A `customized` value of 0 selects the template path. If the extra is missing, the id is
        // -100 and is passed to the presenter unchanged.
        if (customized == 0) {
            int id = getIntent().getIntExtra("spTemplateId", -100);
            presenter.loadProductTemplate(id);
        } else {
            // Both picture lists end with one entry with picture URL "1", the add slot, as in
            // AddProductHelper.fillPicturesFromProduct.
            ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
            picturesBean.setPictureUrl("1");
            mainPictures.add(picturesBean);
            // The same `PicturesBean` instance is added to both lists, so the two add slots are
            // one shared object.
            introPictures.add(picturesBean);
            // Selecting the button is what unlocks saving, because `saveReturnClicked` ignores
            // taps while it is unselected.
            mTvSaveReturn.setSelected(true);
            bindClickListeners();
            loadProductTemplate();
        }
    }

    @OnClick
    public void toProductTemple(View view) {

        Intent intent = new Intent(CcApplication.mApplicationContext, TempleHomeActivity.class);
        startActivityForResult(intent, TEMPLATE);
    }

    /**
     * 点击确定的回调接口
     */
    @OnClick
    public void saveReturnClicked(View view) {

        // Rapid taps are filtered here on top of the debouncing listener installed by the view
        // binding.
        if (ClickUtils.isNotRapidClick()) {
            if (mTvSaveReturn.isSelected()) {
                initToolbar();
                // This flag is set after every accepted tap, whether or not validation let the
                // upload start.
                pricingChanged = true;
            }
        }
    }

    private void initToolbar() {

        // The upload starts only when `validateInput()` returns false.
        if (!validateInput()) {
            product.setCustomized(customized);
            product.setMsShopId(GlobalConfig.getShopId());
            // A new product is sent with `spProductId` "-1", together with the current
            // `customized` value and the shop id.
            product.setSpProductId("-1");
            presenter.uploadProduct(commonDialog, product, customized);
        }
    }

    private void showTemplateDetails(ProductTemplateDetailsBean templateDetailsBean) {
        Logger.logWarning(TAG3, "展示模板数据: " + JsonUtils.toJson(templateDetailsBean));
        // The template's size and standard are copied into selectedIndex and standard, and
        // these fields drive the picture grid.
        selectedIndex = templateDetailsBean.getSize();
        standard = templateDetailsBean.getStandard();
        mTvProductChoice.setText(templateDetailsBean.getName());
        mEdlnProductName.setText(templateDetailsBean.getName());
        mEvProductOrigin.setText(templateDetailsBean.getOriginPlace());
        // Shows the category as parent and child joined by "--", for example parent "A" and child
        // "B" give "A--B".
        mTvProductType.setText(templateDetailsBean.getSpCategoryParentName() + "--" +
                templateDetailsBean.getSpCategoryName());
        // The presenter fills the picture lists from the template. After that, only `mainPictures`
        // gets an add slot here, and `introPictures` keeps whatever the presenter put in it.
        presenter.fillPicturesFromTemplate(templateDetailsBean);
        mTvSaveReturn.setSelected(true);

        ProductBean.PicturesBean picturesBean = new ProductBean.PicturesBean();
        picturesBean.setPictureUrl("1");
        mainPictures.add(picturesBean);
        //通知主图规格
        mainPictureAdapter.setTemplateAndPicSize(selectedIndex, mainPictures.size());

        mainPictureAdapter.notifyDataSetChanged();
        introAdapter.notifyDataSetChanged();


        updateGridLayout();

        // A nonzero `standard` shows the first label and hides the tips text. A `standard` of 0
        // shows the other label and makes the tips visible.
        if (templateDetailsBean.getStandard() != 0) {
            mTvNature.setText("标品");
            mTvTxtTips.setVisibility(View.GONE);
        } else {
            mTvNature.setText("非标品");
            mTvTxtTips.setVisibility(View.VISIBLE);
        }
        setUnits(templateDetailsBean.getProductUnits(), templateDetailsBean.getWeightUnits());

        product.setLables(templateDetailsBean.getLabels());
        product.setSpCategoryId(templateDetailsBean.getSpCategoryId());
        product.setSpCategoryName(templateDetailsBean.getSpCategoryName());
        product.setSpCategoryParentId(templateDetailsBean.getSpCategoryParentId());
        product.setSpCategoryParentName(templateDetailsBean.getSpCategoryParentName());
        product.setSpTemplateId(templateDetailsBean.getSpTemplateId());
    }

    @Override
    protected void setUnits(List<SpAttrsUnitBean> bean, List<SpAttrsUnitBean> beanList) {
        super.setUnits(bean, beanList);

        // With no product units, only an error toast is shown, and none of the product's unit
        // fields are set.
        if (bean.size() == 0) {
            ToastUtils.showAppToast("\u670d\u52a1\u5668\u6570\u636e\u6709\u8bef\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d");
        } else {
            // `addAll` appends, so if this runs more than once the lists grow and index 0 still
            // holds the earliest unit.
            productUnits.addAll(bean);
            // The first product unit is the default. Its `attrValue` is formatted into
            // `stall_part_unit` and, below, stored as the product's unit code and description.
            mTvPriceUnitOne.setText(getString(R.string.stall_part_unit, productUnits.get(0).getAttrValue()));
            if (beanList != null && beanList.size() > 0) {
                weightUnits.addAll(beanList);
                mTvPriceUnitTwo.setText(weightUnits.get(0).getAttrValue());

                product.setUnitWeightCode(weightUnits.get(0).getAttrCode());
                product.setUnitWeightDesc(weightUnits.get(0).getAttrValue());

            }
            product.setUnitCode(productUnits.get(0).getAttrCode());
            product.setUnitDesc(productUnits.get(0).getAttrValue());

        }
    }

    private void setupProductTypeViews() {
        // Only `onTemplateLoaded` is overridden, so all other callbacks keep the adapter's default
        // behaviour.
        presenter.setAddProductModelCallback(new ProductCallbackAdapter() {
            @Override
            public void onTemplateLoaded(ProductTemplateDetailsBean templateDetailsBean) {
                super.onTemplateLoaded(templateDetailsBean);
                showTemplateDetails(templateDetailsBean);
            }
        });
    }


}
