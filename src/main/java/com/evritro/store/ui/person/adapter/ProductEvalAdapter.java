/*
 * Binds product evaluation entries to rows showing a name and one of two styles picked by the
 * entry's type.
 */
package com.evritro.store.ui.person.adapter;

import android.support.annotation.Nullable;

import com.evritro.store.R;
import com.evritro.store.model.personal.ProductEvalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductEvalAdapter extends BaseQuickAdapter<ProductEvalBean.ProductRemarkBean, BaseViewHolder> {

    public ProductEvalAdapter(@Nullable List<ProductEvalBean.ProductRemarkBean> data) {
        super(R.layout.adapter_goods_eval, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEvalBean.ProductRemarkBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Type 0 takes the down background, icon and text; every other type, not only 1, takes the
        // up style, and both branches set all three views so a recycled row never keeps its old
        // style.
        if (item.getType() == 0) {
            helper.getView(R.id.ll_like).setBackgroundResource(R.drawable.bg_goods_eval_down);
            helper.getView(R.id.tv_like).setBackgroundResource(R.drawable.eva_negative);
            helper.setText(R.id.tv_action,"踩");
        } else {
            helper.getView(R.id.ll_like).setBackgroundResource(R.drawable.bg_goods_eval_up);
            helper.getView(R.id.tv_like).setBackgroundResource(R.drawable.eva_fabulous);
            helper.setText(R.id.tv_action,"赞");
        }
    }
}
