/*
 * Lists the spec entries of one product as editable rows, showing a 1-based number, name, unit
 * value, unit description and current price. The first row has no delete button. Each bind
 * attaches a fresh text watcher to the unit field, and it reports every edit with the row position
 * captured at bind time. Deletes and edits reach the OnSpecClickListener set through
 * setOnSpecClickListener, and both skip the call when no listener is set.
 */
package com.evritro.store.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.widget.price.EditTextNonPrice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecAdapter extends BaseQuickAdapter<ProductBean.ItemsBean, SpecAdapter.SpecViewHolder> {

    private OnSpecClickListener mOnChoiceClickListen;

    public interface OnSpecClickListener {

        void onNumTextChanged(String priceData, int position);

        void onDelect(int pos);
    }

    public SpecAdapter(@Nullable List<ProductBean.ItemsBean> data) {
        super(R.layout.item_product_spec2, data);
    }

    @Override
    protected void convert(SpecViewHolder helper, ProductBean.ItemsBean item) {
        // The label counts from 1, so adapter position 0 shows spec 1.
        helper.tvNum.setText(mContext.getResources().getString(R.string.stall_spec_name, helper.getAdapterPosition() + 1));
        helper.edSpecName.setText(item.getUnitName());
        helper.tvUnitDesc.setText(item.getUnitDesc());
        // The old watcher is detached before setText below, so filling the field from the model
        // does not report an edit. Without this, watchers from earlier binds would also pile up on
        // a recycled row.
        if (helper.specWatcher != null) {
            helper.edSpec.removeTextChangedListener(helper.specWatcher);
        }
        // The unit and the price are shown through String.valueOf, without any formatting.
        helper.edSpec.setText(String.valueOf(item.getUnit()));
        helper.tvPrice.setText(String.valueOf(item.getCurrentPrice()));
        // The first row is kept undeletable, so the list never drops below one spec from this
        // button.
        if (helper.getLayoutPosition()==0){
            helper.tvDelete.setVisibility(View.GONE);
        }else {
            helper.tvDelete.setVisibility(View.VISIBLE);
        }

        helper.tvDelete.setOnClickListener((View) -> {
            if (mOnChoiceClickListen != null) {
                // The position is read at click time, so it reflects the row's place when it is
                // tapped.
                mOnChoiceClickListen.onDelect(helper.getAdapterPosition());
            }
        });
        // The watcher keeps this bind's position and reports the edited content. It replaces the
        // watcher of the previous bind.
        helper.specWatcher = new MChangeText(helper.getAdapterPosition());
        helper.edSpec.addTextChangedListener(helper.specWatcher);
    }

    public void setOnSpecClickListener(OnSpecClickListener clickListener) {
        this.mOnChoiceClickListen = clickListener;
    }

    /**
     * Reports edits of the spec field. It passes the edited text and the position stored when it
     * was created.
     */
    class MChangeText implements TextWatcher {

        private int position;

        public MChangeText(int adapterPosition) {
            this.position = adapterPosition;

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * Fires after every change with the whole text, so typing "12" into an empty field reports
         * "1" and then "12". An emptied field reports "".
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (mOnChoiceClickListen != null) {
                mOnChoiceClickListen.onNumTextChanged(editable.toString(), position);
            }
        }
    }

    class SpecViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ed_spec_name)
        EditText edSpecName;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ed_spec)
        EditTextNonPrice edSpec;
        @BindView(R.id.tv_unit_desc)
        TextView tvUnitDesc;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        /**
         * Holds the watcher attached by the last bind so the next bind can remove it.
         */
        MChangeText specWatcher;


        public SpecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
