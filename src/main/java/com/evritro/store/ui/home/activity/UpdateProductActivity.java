/*
 * Edits an existing product using the form from BaseProductActivity. onCreate wires the title-bar
 * button, asks the presenter to load the product named by the spProductId extra, and registers a
 * callback that fills the form and then loads the spec template. The save button uploads through
 * the presenter once the product is loaded and input passes validation. The title-bar button opens
 * a delete confirmation whose yes button asks the presenter to delete the product.
 */
package com.evritro.store.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.start.SpAttrsUnitBean;
import com.evritro.store.ui.dialogs.TwoTipsDialog;
import com.evritro.store.ui.home.callback.ProductCallbackAdapter;
import com.evritro.store.utils.ClickUtils;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PriceUtils;

import java.util.List;

public class UpdateProductActivity extends BaseProductActivity {
    private final int requestCode = 0X0C8;  // 200
    public static final int TEMPLATE = 0x064; // 100
    private static final String TAG4 = UpdateProductActivity.class.getName();

    private TwoTipsDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title-bar click handler and starts the product load.
        readIntentExtras();
        subscribeMainPictureEvent();
        initRecyclerViews();
    }

    /**
     * Only sets the title and the title-bar text, which here labels the delete action.
     */
    private void subscribeMainPictureEvent() {
        setTitleText("修改商品");
        setSaveText("删除商品");
    }

    private void readIntentExtras() {
        initToolbar();
        Intent intent = getIntent();
        presenter.loadProduct(intent.getStringExtra("spProductId"));
    }

    /**
     * Opens the delete confirmation dialog.
     */
    void onBackTextClick(View view) {
        bindPresenterCallback();
    }

    private void initToolbar() {
        getSaveView().setOnClickListener(this::onBackTextClick);
    }

    @OnClick(R.id.tv_save_return)
    public void saveRerurnClicked(View view) {
        // mTvSaveReturn is selected only after fillProduct runs, so taps before the product has
        // loaded do nothing.
        if (ClickUtils.isNotRapidClick() && mTvSaveReturn.isSelected()) {
            setupProductTypeViews();
            // Set after the upload call, whatever validateInput returned.
            pricingChanged = true;
        }
    }

    private void setupProductTypeViews() {
        // Uploads only when validateInput returns false.
        if (!validateInput()) {
            presenter.uploadProduct(commonDialog, product, customized);
        }
    }

    @Override
    protected void setUnits(List<SpAttrsUnitBean> units, List<SpAttrsUnitBean> weights) {
        // Appends to the lists without clearing them; weights are added only when non-null and
        // non-empty.
        productUnits.addAll(units);
        if(weights != null && weights.size() > 0) {
            weightUnits.addAll(weights);
        }

    }

    private void initRecyclerViews() {
        presenter.setAddProductModelCallback(new ProductCallbackAdapter() {
            @Override
            public void onProductLoaded(ProductBean productBean) {
                // fillProduct stores the product and fills the form first, so both are ready
                // before the template loads.
                fillProduct(productBean);
                // templateId and standard must be set before loadProductTemplate() on the next
                // lines uses them.
                templateId = productBean.getSpTemplateId();
                standard = productBean.getStandard();
                // 加载规格模板
                loadProductTemplate();
            }
        });
    }

    private void fillProduct(ProductBean productBean) {
        // A customized value of 1 also loads the child categories.
        if(customized == 1) {
            loadChildCategories();
        }
        Logger.logWarning(TAG4, "商品详情数据: " + JsonUtils.toJson(productBean));
        product = productBean;
        presenter.fillPicturesFromProduct(product, customized);
        mTvProductChoice.setText(product.getTemplateName());
        mEdlnProductName.setText(product.getProductName());
        // Shown as parent and child category joined by "--", for example "Fruit--Apple".
        mTvProductType.setText(product.getSpCategoryParentName() + "--" + product.getSpCategoryName());
        mChoiceBtn1.setTitle(product.getSpCategoryParentName());
        mChoiceBtn2.setTitle(product.getSpCategoryName());
        mEvProductOrigin.setText(product.getOriginPlace());
        // Prices are stored in fen; getUnitPrice already gives yuan.
        mEdNonPrice.setText((float) product.getUnitPrice());
        mEdPriceTwo.setText(PriceUtils.formatDoubleNoComma(product.getUnitWeight()));
        mTvPriceUnitOne.setText(getString(R.string.stall_part_unit, product.getUnitDesc()));
        mTvPriceUnitTwo.setText(product.getUnitWeightDesc());
        mEtSlogan.setText(product.getSlogan());
        // Any non-zero standard takes the first label and hides the tips text.
        if (product.getStandard() != 0) {
            mTvNature.setText("标品");
            mTvTxtTips.setVisibility(View.GONE);
        } else {
            mTvNature.setText("非标品");
            mTvTxtTips.setVisibility(View.VISIBLE);
        }
        initialCategoryId = product.getSpCategoryParentId();
        // Taken from product.getSize() and passed to the main picture adapter together with the
        // list size.
        selectedIndex = product.getSize();
        /** 设置模板主图 **/
        ProductBean.PicturesBean pictures = new ProductBean.PicturesBean();
        // An entry whose url is the literal "1" is appended to mainPictures, so the count passed
        // on the next lines includes it.
        pictures.setPictureUrl("1");
        mainPictures.add(pictures);
        mainPictureAdapter.setTemplateAndPicSize(selectedIndex, mainPictures.size());
        initListeners();
    }

    private void initListeners() {
        // Enables the save button, which saveRerurnClicked requires.
        mTvSaveReturn.setSelected(true);
        mainPictureAdapter.notifyDataSetChanged();
        introAdapter.notifyDataSetChanged();
        updateGridLayout();
    }

    private void bindPresenterCallback() {
        // Created once and then reused; the title and button handlers are set again on every open.
        if(deleteDialog == null) {
            deleteDialog = new TwoTipsDialog(UpdateProductActivity.this);
        }
        deleteDialog.setTitle("您确定要删除该商品吗？");
        deleteDialog.show();
        deleteDialog.setCancel("取消", this::hideDeleteDialog);
        deleteDialog.setYes("确定", this::getPictureUrls);
    }

    final void hideDeleteDialog() {
        deleteDialog.dismiss();
    }

    final void getPictureUrls() {
        // Uses the product stored by fillProduct, so deletion needs a loaded product; the dialog
        // closes without waiting for the result.
        presenter.deleteProduct(product.getSpProductId());
        deleteDialog.dismiss();
    }


}
