/*
 * Binds OrderBean items to rows of the given layout. convert forwards each row and its bean to
 * convertItem, which is empty here, so subclasses decide what each row shows.
 */
package com.evritro.store.ui.template;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import com.evritro.store.model.order.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public TemplateAdapter(int layoutResId, @Nullable List<OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean bean) {
        convertItem(baseViewHolder, bean);
    }

    /**
     * Empty hook; overriding it is how a subclass fills viewHolder from bean.
     */
    protected void convertItem(BaseViewHolder viewHolder, OrderBean bean) {

    }

}
