/*
 * Edits a product's sale price. The constructor takes the name and current unit price from the
 * ProductBean, they are prefilled into the layout, and the edited text is returned through
 * OnUpdatePriceYesListener. A second action reports to OnUpdateMoreListener and a cancel button to
 * OnUpdatePriceCancelListener. Texts from setYes and setUpdateMore are applied only when onCreate
 * runs, after bindViews, while listeners are read at click time. No button dismisses the dialog.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;

/**
 * 更新价格
 */

public class UpdatePriceDialog extends Dialog {
    private TextView yesView;
    private TextView cancelView;
    private TextView updateMoreView;
    private TextView productNameView;
    private EditText priceInput;
    private TextView unitView;
    private TextView unitAboutView;
    private OnUpdatePriceYesListener yesListener;
    private OnUpdatePriceCancelListener cancelListener;
    private OnUpdateMoreListener updateMoreListener;

    private String yesText;
    private String updateMoreText;
    private String productName;
    private String price;
    private Context context;
    ProductBean product;

    /**
     * 更多价格监听
     */
    public interface OnUpdateMoreListener {
        void onUpdateMore();
    }

    /**
     * update - yes或保存
     */
    public interface OnUpdatePriceYesListener {
        void onYes(String salesPrice);
    }

    /**
     * cancel
     */
    public interface OnUpdatePriceCancelListener {
        void onCancel();
    }

    public UpdatePriceDialog(Context context, ProductBean product) {
        super(context, R.style.downloadDialog);
        this.product = product;
        // Name and price are read from the product only here; changing the product afterwards does
        // not change what the dialog shows.
        productName = product.getProductName();
        // Joining with "" makes price a string that is never null, so applyText always prefills
        // the price field.
        price = product.getUnitPrice() + "";
        this.context = context;
    }

    /**
     * A null label keeps any earlier one, while the listener is always replaced, null included.
     */
    public void setUpdateMore(String updateMoreText, OnUpdateMoreListener l) {
        if (updateMoreText != null) {
            this.updateMoreText = updateMoreText;
        }
        updateMoreListener = l;
    }

    public void setYes(String yesText, OnUpdatePriceYesListener yesListener) {
        if (yesText != null) {
            this.yesText = yesText;
        }
        this.yesListener = yesListener;
    }

    public void setCancel(String strText, OnUpdatePriceCancelListener updatePriceCancelListener) {
        cancelListener = updatePriceCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nonprice_update_price);
        setCanceledOnTouchOutside(false);
        bindViews();
        applyText();
        bindListeners();
    }

    private void bindListeners() {
        yesView.setOnClickListener(UpdatePriceYesClickListener.create(UpdatePriceDialog.this));
        updateMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateMoreListener != null) {
                    updateMoreListener.onUpdateMore();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    /**
     * Package-private so UpdatePriceYesClickListener can reach it. The current field text goes out
     * unparsed, so an emptied field gives an empty string.
     */
    final void onYesClick(View v) {
        if (yesListener != null) {
            yesListener.onYes(priceInput.getText().toString());
        }
    }

    private void applyText() {
        // A null product name leaves the layout's text in place.
        if (productName != null) {
            productNameView.setText(productName);
        }
        if (price != null) {
            priceInput.setText(price);
            // Moves the cursor to the end of the prefilled price. For example, after "12.5" the
            // selection is at index 4, so typing adds to the end instead of going in front of the
            // digits.
            priceInput.setSelection(priceInput.getText().toString().length());
        }
        if (yesText != null) {
            yesView.setText(yesText);
        }
        // Labels passed as null to setUpdateMore or setYes were never stored, so the layout's own
        // text stays.
        if (updateMoreText != null) {
            updateMoreView.setText(updateMoreText);
        }
    }


    private void bindViews() {
        yesView = (TextView) findViewById(R.id.tv_yes);
        updateMoreView = (TextView) findViewById(R.id.tv_update_more);
        productNameView = (TextView) findViewById(R.id.tv_product_name);
        priceInput = (EditText) findViewById(R.id.tv_product_price);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        unitView = (TextView) findViewById(R.id.unit);
        unitAboutView = (TextView) findViewById(R.id.unit_about);
        // Asks for the soft keyboard to be shown whenever the window gains focus, so the price can
        // be edited at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
