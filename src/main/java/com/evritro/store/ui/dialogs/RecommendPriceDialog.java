/*
 * Asks for a special tag price for one ProductBean, showing its picture, its name with unit
 * weight, its original unit price and its unit. onCreate sets the layout, binds views, wires
 * clicks and then fills the views from the product, in that order, because each later step uses
 * views found by bindViews. Confirming hands the raw text of the price field to an
 * OnRecommendYesListener. The close icon and the cancel text both go to one
 * OnRecommendCancelListener. The dialog never dismisses itself, so callers do that in their
 * listeners.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.PriceUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecommendPriceDialog extends Dialog {
    private Context context;
    private TextView yesView;
    private TextView cancelView;
    private ImageView cloneIcon;
    private TextView productNameView;
    private TextView originalPriceView;
    private EditText specialPriceInput;
    private TextView unitView;
    private SimpleDraweeView productImage;

    private ProductBean product;
    private String productName;

    private OnRecommendYesListener yesListener;
    private OnRecommendCancelListener cancelListener;

    public RecommendPriceDialog(Context context, ProductBean product) {
        super(context, R.style.downloadDialog);
        this.context = context;
        this.product = product;
    }

    public void setYesOnclickListener(OnRecommendYesListener l) {
        yesListener = l;
    }

    public void setCancleOnclickListener(OnRecommendCancelListener l) {
        cancelListener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_recommend_price);
        setCanceledOnTouchOutside(false);
        bindViews();
        bindListeners();
        applyProduct();
    }

    private void bindListeners() {

        yesView.setOnClickListener(RecommendYesClickListener.create(RecommendPriceDialog.this));
        // One handler is shared by both close controls, so the icon and the cancel text behave the
        // same.
        View.OnClickListener cancelClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        };
        cloneIcon.setOnClickListener(cancelClick);
        cancelView.setOnClickListener(cancelClick);
    }

    /**
     * Package-private so RecommendYesClickListener can call it. The price text is passed unparsed,
     * so an empty field yields an empty string.
     */
    final void onYesClick(View v) {
        if (yesListener != null) {
            yesListener.onYes(specialPriceInput.getText().toString());
        }
    }

    private void applyProduct() {
        if (product.getProductName() != null) {
            // Skipped when the name is null, which leaves the layout's text. Otherwise the label
            // is the name, then "/约", then the unit weight as formatted by
            // PriceUtils.formatNumber, then its description.
            productNameView.setText(product.getProductName() + "/约" + PriceUtils.formatNumber(product.getUnitWeight()) + product.getUnitWeightDesc());
        }
        if (productName != null) {
            yesView.setText(productName);
        }
        // Strips every slash from the unit description and puts a single one in front, so both
        // "kg" and "/kg" display as "/kg". getUnitDesc must not return null here.
        unitView.setText("/" + product.getUnitDesc().replaceAll("/", ""));
        originalPriceView.setText(String.valueOf(product.getUnitPrice()));
        // A tag price of zero or less counts as unset and leaves the input as laid out.
        if (product.getUnitTagPrice() > 0) {
            specialPriceInput.setText(String.valueOf(product.getUnitTagPrice()));
        }
        productImage.setImageURI(product.getMainPictureUrl());
    }


    private void bindViews() {
        yesView = (TextView) findViewById(R.id.tv_yes);
        productImage = (SimpleDraweeView) findViewById(R.id.sdv_product);
        productNameView = (TextView) findViewById(R.id.tv_product_name);
        originalPriceView = (TextView) findViewById(R.id.tv_original_price);
        specialPriceInput = (EditText) findViewById(R.id.et_special_price);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        cloneIcon = (ImageView) findViewById(R.id.iv_clone);
        unitView = (TextView) findViewById(R.id.unit);
        // Asks for the soft keyboard to be shown whenever the window has focus, so the price field
        // can be typed into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public interface OnRecommendYesListener {
        void onYes(String unitTagPrice);
    }

    public interface OnRecommendCancelListener {
        void onCancel();
    }
}
