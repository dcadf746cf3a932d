/*
 * Builds a vertical editor of up to three product specification rows under a header whose add
 * button appends rows. Each row holds a quantity field, a unit label, a name field and a price,
 * and the price is recomputed as quantity times the shared single price whenever the quantity text
 * changes. Rows are kept in itemLayouts in screen order. Each delete listener carries its row's
 * index, which is shifted down when an earlier row is removed. Callers seed rows with setData,
 * push new prices or units, and read beans back with getViewData, which returns null at the first
 * invalid row.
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

/**
 * 定义菱显规格样式的列表页面
 */
public class ProductSpecList extends LinearLayout {

    private String logTag = this.getClass().getName();

    /**
     * Upper bound on rows; createItem refuses to build once itemLayouts holds this many.
     */
    private final int maxSpecs = 3;
    private int itemMargin;
    private View headView;
    private TextView addSpecButton;
    private LayoutInflater inflater;
    private List<LinearLayout> itemLayouts;
    /**
     * Number used only for the 规格N label of the next row; addItem raises it before creating and
     * lowers it if creation is refused, and setData sets it directly.
     */
    private int specCount;
    /**
     * These view fields are reassigned whenever a row is built or priced, so they point at the
     * last row touched; methods that need a specific row look its views up again.
     */
    private EditText specEdit;
    private TextView unitDescView;
    /**
     * Holds 斤 while names follow the quantity and the marker string unitDescPre otherwise;
     * updateSpecNames reads it to decide whether to clear names.
     */
    private String unitSuffix;
    private EditText specNameEdit;
    private TextView priceView;
    private double singlePrice = 0d;
    private String unit = "";

    public ProductSpecList(Context context, double singlePrice, String unit) {
        super(context);
        this.singlePrice = singlePrice;
        this.unit = unit;

        unitSuffix = "";

        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Row margin of 12dp in pixels: the full value on left and right, half of it on top.
        itemMargin = DensityUtils.dp2px(getContext(), 12);

        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(getContext());
        headView = inflater.inflate(R.layout.layout_product_spec_head_m, null);
        addSpecButton = (TextView) headView.findViewById(R.id.tv_add_view);
        addSpecButton.setOnClickListener(this::onAddClick);
        addView(headView);

        itemLayouts = new ArrayList<LinearLayout>(maxSpecs);

    }

    /**
     * 根据规格数量和单价计算该规格的价格
     */
    private void updateItemPrice(View v) {
        try {
            specEdit = (EditText) v.findViewById(R.id.ed_spec);
            // This local holds the quantity text and shadows the field; the x斤 check below reads
            // this.unit.
            String unit = specEdit.getText().toString();
            // An empty quantity leaves the previous price and name untouched.
            if(!TextUtils.isEmpty(unit)){
                double count = Double.parseDouble(specEdit.getText().toString());
                priceView = (TextView) v.findViewById(R.id.tv_price);
                // Price is quantity times unit price, e.g. 2.5 × 8.0 = 20.0, before PriceUtils
                // formatting.
                priceView.setText(PriceUtils.formatDouble(count * singlePrice));
                // In x斤 mode the name follows the quantity, e.g. quantity 3 gives the name 3斤.
                if(this.unit.equals("x斤")){
                    EditText specNameEdit = (EditText) v.findViewById(R.id.ed_spec_name);
                    specNameEdit.setText(unit + "斤");
                }
            }
        } catch (Exception e) {
            // Unparsable input such as a lone dot lands here and shows a price of 0, which
            // getViewData later reads back.
            priceView = (TextView) v.findViewById(R.id.tv_price);
            priceView.setText("0");
        }
    }

    /**
     * 添加一个规格选项
     *
     * @param isOnly 是否是当前唯一的规格选项
     */
    private void addItem(boolean isOnly) {
        // Raised first so createItem labels the new row with the next number; rolled back when the
        // row limit refuses it.
        specCount++;
        if (!createItem(isOnly, null)) {
            specCount--;
        }
    }

    /**
     * 移除一个规格选项
     *
     * @param index 移除的索引
     * @return true 移除成功
     * false 一个规格选项都没有
     */
    private boolean removeItem(int index) {
        boolean state;
        if (index >= 0 && index <= itemLayouts.size()) {
            specCount--;
            state = true;
            // Removing a row frees a slot, so the add button is shown again after it may have been
            // hidden at the limit.
            addSpecButton.setVisibility(View.VISIBLE);
            // Later listeners are shifted before removal so each stored index matches its place in
            // itemLayouts again; deleting index 1 of rows 0, 1, 2 turns the last row's index from
            // 2 to 1.
            for (int i = index + 1; i < itemLayouts.size(); ++i) {
                ((PositionClickListener) itemLayouts.get(i).getTag()).shiftPosition();
            }
            removeView(itemLayouts.get(index));
            itemLayouts.remove(index);
        } else {
            state = false;
            addSpecButton.setVisibility(View.VISIBLE);
        }

        return state;
    }

    private boolean createItem(boolean isOnly, ProductBean.ItemsBean itemBean) {
        boolean success = true;
        // At the limit the add button is hidden and nothing is built; with three rows it stays
        // visible until the next add attempt.
        if (itemLayouts.size() >= maxSpecs) {
            addSpecButton.setVisibility(View.GONE);
            success = false;
        } else {
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_product_spec_item_m, null);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(itemMargin, itemMargin / 2, itemMargin,0);
            view.setLayoutParams(params);
            TextView deleteButton = (TextView) view.findViewById(R.id.tv_delete);
            TextView indexText = (TextView) view.findViewById(R.id.tv_num);
            specEdit = (EditText) view.findViewById(R.id.ed_spec);
            unitDescView = (TextView) view.findViewById(R.id.tv_unit_desc);
            specNameEdit = (EditText) view.findViewById(R.id.ed_spec_name);
            priceView = (TextView) view.findViewById(R.id.tv_price);

            indexText.setText("规格" + specCount);
            // The watcher is attached before any text is set, so filling the quantity from
            // itemBean below already triggers a price update.
            specEdit.addTextChangedListener(new TextChangeWatcher(view) {

                @Override
                void onTextUpdated(String oldText, View v) {
                    updateItemPrice(view);
                }
            });
            // The position is the row's index-to-be, since the row is appended to itemLayouts at
            // the end of this method; the listener is also stored as the view tag so removeItem
            // can shift it.
            PositionClickListener listener = new PositionClickListener(itemLayouts.size()) {
                @Override
                void onDelete(View v, int position) {
                    removeItem(position);
                }
            };
            deleteButton.setOnClickListener(listener);
            view.setTag(listener);
            // A row created as the only one gets no delete button.
            if (isOnly) {
                deleteButton.setVisibility(View.GONE);
            }
            if (itemBean != null) {
                specEdit.setText(PriceUtils.formatFloat(itemBean.getUnit()));
                unitDescView.setText(unit);
                EditText eUnitName = (EditText) view.findViewById(R.id.ed_spec_name);
                eUnitName.setText(itemBean.getUnitName());
            }

            // In x斤 mode the name is locked and set to 1斤, overriding any name from itemBean; the
            // pricing call below then replaces it with the quantity plus 斤 when a quantity is
            // present.
            if(this.unit.equals("x斤")){
                unitSuffix = "斤";
                specNameEdit.setText("1斤");
                specNameEdit.setEnabled(false);
            }else{
                unitSuffix = "unitDescPre";
                specNameEdit.setEnabled(true);
            }
            updateItemPrice(view);

            setUnit(view);
            addView(view);
            itemLayouts.add(view);
        }

        return success;
    }

    final void onAddClick(View view) {
        addItem(false);
    }

    private void setUnit(View view) {
        TextView unitEdit = (TextView) view.findViewById(R.id.tv_unit_desc);
        unitEdit.setText(unit);
    }

    /**
     * When enabling, names are cleared only if rows were in 斤 mode, and unitSuffix flips back
     * after the last row so every row sees the old value; when disabling, each name becomes the
     * quantity text plus unitDescPre, e.g. 2 and 斤 give 2斤. With no rows nothing changes.
     */
    public void updateSpecNames(boolean isEnable, String unitDescPre) {

        for (int j = 0; j < itemLayouts.size(); j++) {
            EditText eName = (EditText) itemLayouts.get(j).findViewById(R.id.ed_spec_name);
            EditText ecount = (EditText) itemLayouts.get(j).findViewById(R.id.ed_spec);
            eName.setEnabled(isEnable);
            if (isEnable) {
                if (unitSuffix.equals("斤")) {
                    eName.setText("");
                }
                if (j == itemLayouts.size() - 1) {
                    unitSuffix = "unitDescPre";
                }
            } else {
                unitSuffix = "斤";
                eName.setText(ecount.getText().toString() + unitDescPre);
            }
        }
    }

    /**
     * 得到输入框的内容规格名称，规格单价以及规划均价
     */
    public List<ProductBean.ItemsBean> getViewData() {
        // Builds one bean per row in order; at the first row with an empty name, an empty
        // quantity, or a quantity that is zero or unparsable it shows a toast, focuses that field
        // and returns null. No rows gives an empty list.
        List<ProductBean.ItemsBean> beans = new ArrayList<ProductBean.ItemsBean>(maxSpecs);
        View iv;
        int i = 0, count = itemLayouts.size();
        while (i < count) {
            iv = itemLayouts.get(i);
            EditText specEdit = (EditText) iv.findViewById(R.id.ed_spec);
            EditText specNameEdit = (EditText) iv.findViewById(R.id.ed_spec_name);
            TextView priceView = (TextView) iv.findViewById(R.id.tv_price);

            String specUnit = specEdit.getText().toString();
            String specUnitName = specNameEdit.getText().toString();
            String specUnitPrice = priceView.getText().toString();
            if(TextUtils.isEmpty(specUnitName)){
                ToastUtils.show("规格名称不能为空");
                specNameEdit.setFocusable(true);
                specNameEdit.setFocusableInTouchMode(true);
                specNameEdit.requestFocus();
                specNameEdit.requestFocusFromTouch();

                beans = null;
                break;
            }
            if(TextUtils.isEmpty(specEdit.getText().toString())){
                ToastUtils.show("规格数量不能为空");
                specEdit.setFocusable(true);
                specEdit.setFocusableInTouchMode(true);
                specEdit.requestFocus();
                specEdit.requestFocusFromTouch();

                beans = null;
                break;
            }

            float f;
            try {
                f = Float.parseFloat(specUnit);
            } catch (NumberFormatException e) {
                f = 0f;
            }
            if (f != 0f) {
                ProductBean.ItemsBean bean = new ProductBean.ItemsBean();
                // Stored price is the displayed price times 100, e.g. 20.00 gives 2000.0, so it
                // depends on the price text being numeric.
                bean.setCurrentPrice(Double.parseDouble(specUnitPrice)*100);
                bean.setUnitName(specUnitName);
                bean.setUnit(f);
                bean.setTag(0);
                beans.add(bean);
            }else {
                ToastUtils.show("规格数量不能为空");
                specEdit.setFocusable(true);
                specEdit.setFocusableInTouchMode(true);
                specEdit.requestFocus();
                specEdit.requestFocusFromTouch();

                beans = null;
                break;
            }

            i++;
        }

        return beans;
    }

    /**
     * 设置默认的数据
     *
     * @param data 初始数据
     */
    public void setData(List<ProductBean.ItemsBean> data) {
        // Appends one row per entry after any existing rows; the first gets no delete button, and
        // entries past the limit are refused by createItem. A null list throws.
        for (int i = 0, length = data.size(); i < length; i++) {
            specCount = i + 1;
            createItem(i == 0, data.get(i));
        }
    }

    /**
     * 设置单斤的金额
     */
    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
        int i = 0, count = itemLayouts.size();
        while (i < count) {
            updateItemPrice(itemLayouts.get(i));
            i++;
        }
    }

    /**
     * 清空规格名称
     */
    public void setSpecName(String specName) {
        // Empties the name field of every row.
        for (View v : itemLayouts) {
            EditText specNameEdit = (EditText) v.findViewById(R.id.ed_spec_name);
            specNameEdit.setText("");
        }
    }

    /**
     * 设置单位
     */
    public void setUnit(String unit) {
        // Only the unit labels are refreshed; each row keeps the name enabled state it was built
        // with, while later pricing calls and new rows check the new value.
        this.unit = unit;
        int i = 0, count = itemLayouts.size();
        while (i < count) {
            setUnit(itemLayouts.get(i));
            i++;
        }
    }

    /**
     * Delete listener that remembers its row's index in itemLayouts and hands it to onDelete.
     */
    abstract class PositionClickListener implements OnClickListener {

        private Integer position = -1;

        PositionClickListener(int position) {
            this.position = position;
        }

        void shiftPosition() {
            Logger.logDebug(logTag, "positionChange1-->" + position);
            // Shifted rows always sit after a removed one, so their index is at least 1; the guard
            // keeps the value from going below 0.
            if (position > 0) {
                position = position - 1;
            }
            Logger.logDebug(logTag, "positionChange2-->" + position);
        }

        @Override
        public void onClick(View v) {
            Logger.logDebug(logTag, "delete position-->" + position);
            onDelete(v, position);
        }

        abstract void onDelete(View view, int position);
    }

    /**
     * Forwards only afterTextChanged, passing the full text after the edit together with the row
     * it was built for.
     */
    abstract class TextChangeWatcher implements TextWatcher {
        View view;

        TextChangeWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onTextUpdated(s.toString(), view);
        }

        abstract void onTextUpdated(String text, View v);
    }
}
