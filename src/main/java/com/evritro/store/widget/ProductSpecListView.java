/*
 * Edits up to three product specification rows, shown in a vertical list under a header that holds
 * an add button. Each row has a quantity input, a name input, a unit label and a price label,
 * where the price is the quantity times singlePrice. A row's price is recomputed after each edit
 * of its quantity and again for every row when setSinglePrice is called. Rows are kept in
 * itemLayouts in display order, and each row's tag holds its delete listener, whose index
 * removeItem shifts down for the rows after a deleted one. setData builds rows from existing
 * items, and getViewData reads every row back into items, returning null at the first invalid row.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 商品规格编辑列表
 */
public class ProductSpecListView extends LinearLayout {

    /**
     * Runtime class name, used as the tag for the delete listener's log lines.
     */
    private String logTag = getClass().getName();

    /**
     * 12dp converted to pixels; each row uses it as its left and right margin and half of it as
     * its top margin.
     */
    private int itemMargin;

    /**
     * Number put into the "规格N" label of the next row built: setData sets it to i + 1 before each
     * row, addEmptyItem raises it first, and removeItem lowers it.
     */
    private int itemCount;

    /**
     * Row cap: addItem refuses to build once itemLayouts reaches it, and the add button is hidden
     * while the list is full.
     */
    final private int maxSpecCount = 3;

    /**
     * Per-unit price that each row's quantity is multiplied by to get that row's price label.
     */
    private double singlePrice = 0;
    /**
     * Unit text written into every row's unit label; the exact value "x斤" also locks each new
     * row's name input and makes the name follow the quantity.
     */
    private String unit = "";
    private String unitDescPrefix = "";

    /**
     * These point at the inputs of whichever row was built or repriced last, because addItem and
     * updatePrice reassign them.
     */
    private EditText specNameInput;
    private EditText specInput;

    /**
     * Rows in display order; a row's index here equals the position held by its delete listener.
     */
    private List<LinearLayout> itemLayouts;

    private View headView;
    private TextView addButton;
    private TextView unitDescView;
    private TextView priceView;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Builds only the header; rows come from setData or from the add button.
     */
    public ProductSpecListView(Context context, double singlePrice, String unit) {
        super(context);
        this.singlePrice = singlePrice;
        this.unit = unit;
        this.context = context;
        initViews();
    }

    private void initViews() {
        itemMargin = DensityUtils.dpToPx(getContext(), 12);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(getContext());
        // Inflating with this view as the attached root puts the header in as the first child, so
        // rows added later appear below it, and the call returns this view itself.
        headView = inflater.inflate(R.layout.layout_product_spec_head_m, this);

        addButton = (TextView) headView.findViewById(R.id.tv_add_view);
        addButton.setOnClickListener(this::onAddClicked);

        itemLayouts = new ArrayList<>(maxSpecCount);
    }

    /**
     * Add-button rows are never first, so they keep their delete button; at the cap addItem builds
     * nothing.
     */
    final void onAddClicked(View v) {
        addEmptyItem(false);
    }

    /**
     * 初始化数据
     *
     * @param data
     */
    public void setData(List<ProductBean.ItemsBean> data) {
        // data must be non-null; rows are appended to any rows already present, numbered from 1 by
        // index, and only the first item's row hides its delete button.
        int size = data.size();
        ProductBean.ItemsBean itemsBean;
        for (int i = 0; i < size; i++) {
            itemsBean = data.get(i);
            itemCount = (i + 1);
            addItem(i == 0, itemsBean);
        }
    }

    /**
     * Raising the count first makes the new row's label show it; with two rows, a click gives
     * itemCount 3 and the label "规格3".
     */
    private void addEmptyItem(boolean isFirst) {
        itemCount += 1;
        addItem(isFirst, null);
    }

    /**
     * Returns false without building anything when the list is full; otherwise inflates a row,
     * wires its listeners, fills it from itemsBean when given, and appends it.
     */
    private boolean addItem(boolean isFirst, ProductBean.ItemsBean itemsBean) {
        if (itemLayouts.size() >= maxSpecCount) {
            return false;
        }

        LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.layout_product_spec_item_m, null);
        // Width matches the parent and height wraps the content.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(-1, -2);
        layoutParams.setMargins(itemMargin, itemMargin / 2, itemMargin, 0);
        itemLayout.setLayoutParams(layoutParams);

        TextView deleteButton = (TextView) itemLayout.findViewById(R.id.tv_delete);
        TextView indexView = (TextView) itemLayout.findViewById(R.id.tv_num);
        // The shared fields are pointed at this row's views so the setup below acts on this row.
        specInput = (EditText) itemLayout.findViewById(R.id.ed_spec);
        unitDescView = (TextView) itemLayout.findViewById(R.id.tv_unit_desc);
        specNameInput = (EditText) itemLayout.findViewById(R.id.ed_spec_name);
        priceView = (TextView) itemLayout.findViewById(R.id.tv_price);

        indexView.setText("规格" + itemCount);

        // The watcher captures this row's layout, so an edit reprices only its own row.
        specInput.addTextChangedListener(new TextChangeWatcher(itemLayout) {
            @Override
            void onTextEdited(String s, View anchorView) {
                updatePrice(itemLayout);
            }
        });

        // The current size is the index this row will have once it is appended at the end.
        PositionClickListener clickListener = new PositionClickListener(itemLayouts.size()) {
            @Override
            void onDelete(View view, int position) {
                removeItem(position);
            }
        };

        deleteButton.setOnClickListener(clickListener);

        // Kept as the tag so removeItem can reach the listener and shift its position.
        itemLayout.setTag(clickListener);

        if (isFirst) {
            deleteButton.setVisibility(GONE);

        }

        if (itemsBean != null) {
            String amount = PriceUtils.formatFloatNoComma(itemsBean.getUnit());
            // A quantity formatted as "0" leaves the input empty, so its hint shows instead of a
            // zero.
            if (!amount.equals("0")) {
                specInput.setText(PriceUtils.formatFloatNoComma(itemsBean.getUnit()));
            }
            unitDescView.setText(unit);
            EditText name = (EditText) itemLayout.findViewById(R.id.ed_spec_name);
            String unitName = itemsBean.getUnitName();
            name.setText(unitName);
        }
        // In this mode the name set above is replaced by "1斤", and updatePrice then rewrites it
        // from the quantity: a quantity of 2.5 gives the name "2.5斤".
        if (unit.equals("x斤")) {
            unitDescPrefix = "斤";
            specNameInput.setText("1斤");
            specNameInput.setEnabled(false);
        } else {
            unitDescPrefix = "unitDescPre";
            specNameInput.setEnabled(true);
        }

        // The watcher already ran when the quantity was set; this call also covers an empty
        // quantity and the name rewrite that follows the locking above.
        updatePrice(itemLayout);
        setUnit(itemLayout);

        // Appended after the header and added to the list in the same order, so the index captured
        // by the listener stays correct.
        addView(itemLayout);
        itemLayouts.add(itemLayout);
        if (itemLayouts.size() == maxSpecCount) {
            addButton.setVisibility(GONE);
        }
        return true;
    }

    /**
     * Runs before the row leaves the list, so i is still a row's old index: removing index 1 of
     * three rows moves the third row to position 1 and relabels it "规格2".
     */
    private boolean removeItem(int position) {
        if (position < 0 || position >= itemLayouts.size()) {
            return false;
        }
        itemCount -= 1;
        PositionClickListener clickListener;
        View itemView = null;
        for (int i = position + 1; i < itemLayouts.size(); i++) {
            itemView = itemLayouts.get(i);
            clickListener = (PositionClickListener) itemView.getTag();
            clickListener.decrementPosition();
            ((TextView) itemView.findViewById(R.id.tv_num)).setText("规格" + i);
        }

        removeView(itemLayouts.get(position));
        itemLayouts.remove(position);

        // After a removal the count is below the cap, so adding is allowed again.
        addButton.setVisibility(VISIBLE);

        return true;
    }

    /**
     * Parses the row's quantity and shows quantity × singlePrice, so 2 × 3.5 shows 7; when the
     * text does not parse, the price hint becomes "0" and the price text is left as it was.
     */
    private void updatePrice(View parentView) {
        try {
            specInput = (EditText) parentView.findViewById(R.id.ed_spec);
            priceView = (TextView) parentView.findViewById(R.id.tv_price);
            String input = specInput.getText().toString();
            if (!TextUtils.isEmpty(input)) {
                double specAmount = Double.parseDouble(specInput.getText().toString());
                priceView.setText(PriceUtils.formatDoubleNoComma(specAmount * singlePrice));
                // Setting the name input does not touch the quantity watcher, so this does not
                // loop.
                if (unit.equals("x斤")) {
                    EditText nameInput = (EditText) parentView.findViewById(R.id.ed_spec_name);
                    nameInput.setText(input + "斤");
                }
            } else {
                priceView.setText("");
                priceView.setHint("0");
            }
        } catch (Exception e) {
            priceView.setHint("0");
        }
    }

    /**
     * Stores the new unit price and reprices every existing row.
     */
    public void setSinglePrice(double p) {
        singlePrice = p;
        int size = itemLayouts.size();
        for (int i = 0; i < size; i++) {
            updatePrice(itemLayouts.get(i));
        }
    }

    private void setUnit(View parentView) {
        TextView unitView = (TextView) parentView.findViewById(R.id.tv_unit_desc);
        unitView.setText(unit);
    }

    /**
     * Overwrites the name in every existing row, even when a row's name input is locked.
     */
    public void setSpecName(String v) {
        for (int i = 0, l = itemLayouts.size(); i < l; ++i) {
            View itemLayout = itemLayouts.get(i);
            EditText unitNameView = (EditText) itemLayout.findViewById(R.id.ed_spec_name);
            unitNameView.setText(v);
        }
    }

    /**
     * Only the unit labels change; whether a row's name is locked was decided when that row was
     * built.
     */
    public void setUnit(String v) {
        unit = v;
        int size = itemLayouts.size();
        for (int i = 0; i < size; i++) {
            setUnit(itemLayouts.get(i));
        }
    }

    /**
     * Returns an empty list when there are no rows; at the first row with an empty name, an empty
     * quantity, or a quantity that is zero or does not parse, it shows a toast, focuses that input
     * and returns null.
     */
    public List<ProductBean.ItemsBean> getViewData() {
        List<ProductBean.ItemsBean> data = new ArrayList<>(3);
        View itemLayout;
        for (int i = 0, size = itemLayouts.size(); i < size; i++) {
            itemLayout = itemLayouts.get(i);
            EditText specQtyView = (EditText) itemLayout.findViewById(R.id.ed_spec);
            EditText specNameView = (EditText) itemLayout.findViewById(R.id.ed_spec_name);
            TextView priceView = (TextView) itemLayout.findViewById(R.id.tv_price);
            String specQtyStr = specQtyView.getText().toString();
            String specName = specNameView.getText().toString();
            String price = priceView.getText().toString();

            if (TextUtils.isEmpty(specName)) {
                ToastUtils.showAppToast("规格名称不能为空");
                specNameView.setFocusable(true);
                specNameView.setFocusableInTouchMode(true);
                specNameView.requestFocus();
                specNameView.requestFocusFromTouch();
                return null;
            }

            if (TextUtils.isEmpty(specQtyView.getText().toString())) {
                ToastUtils.showAppToast("规格数量不能为空");
                specQtyView.setFocusable(true);
                specQtyView.setFocusableInTouchMode(true);
                specQtyView.requestFocus();
                specQtyView.requestFocusFromTouch();
                return null;
            }

            float f;
            try {
                // A quantity that does not parse is treated as 0 and is rejected below with the
                // same message as an empty one.
                f = Float.parseFloat(specQtyStr);
            } catch (NumberFormatException e) {
                f = 0;
            }
            if (f != 0) {
                ProductBean.ItemsBean itemsBean = new ProductBean.ItemsBean();
                // The price is read back from the price label rather than recomputed, and is then
                // scaled by 100: a label of 7.5 gives 750.0.
                double p = Double.parseDouble(price) * 100;
                itemsBean.setCurrentPrice(p);
                itemsBean.setUnitName(specName);
                itemsBean.setUnit(f);
                itemsBean.setTag(0);
                data.add(itemsBean);
            }else{
                ToastUtils.showAppToast("规格数量不能为空");
                specQtyView.setFocusable(true);
                specQtyView.setFocusableInTouchMode(true);
                specQtyView.requestFocus();
                specQtyView.requestFocusFromTouch();
                return null;
            }
        }
        return data;
    }

    /**
     * Holds the row's index in itemLayouts; the index can change as earlier rows are removed.
     */
    abstract class PositionClickListener implements View.OnClickListener {

        private Integer position = -1;

        PositionClickListener(int position) {
            this.position = position;
        }

        /**
         * Never goes below 0; the value is logged before and after the change.
         */
        void decrementPosition() {
            Logger.logWarning(logTag, "positionChange1-->" + position);
            if (position > 0) {
                position -= 1;
            }
            Logger.logWarning(logTag, "positionChange2-->" + position);
        }

        @Override
        public void onClick(View v) {
            Logger.logWarning(logTag, "delete position-->" + position);
            // Passes the index as it stands at click time, so removals made before the click are
            // already reflected in it.
            onDelete(v, position);
        }

        abstract void onDelete(View v, int position);
    }


    /**
     * Only afterTextChanged is forwarded, together with the row view given at construction.
     */
    abstract class TextChangeWatcher implements TextWatcher {

        View anchorView;

        TextChangeWatcher(View v) {
            anchorView = v;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onTextEdited(s.toString(), anchorView);
        }

        abstract void onTextEdited(String s, View anchorView);
    }
}
