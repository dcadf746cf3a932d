/*
 * Shows a single-choice list of SpCategoryBean.ChildrenBean second-level categories by
 * categoryName, in the same row layout and highlight colours as the top-level list. setCheckItem
 * stores the chosen position and redraws, notifyDatas replaces the child list, for example when
 * another parent category is picked, and getTitleString returns a row's name.
 */
package com.evritro.store.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.stall.SpCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class StallsTwoCategoryAdapter extends BaseAdapter {
    private List<SpCategoryBean.ChildrenBean> data = new ArrayList<>();
    /**
     * Starts at 0, so the first child looks selected; -1 turns highlighting off.
     */
    private int checkItemPosition = 0;// 选中项
    private Context mContext;

    public StallsTwoCategoryAdapter(Context c, List<SpCategoryBean.ChildrenBean> list) {
        mContext = c;
        data = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without redrawing; call setCheckItem or notifyDataSetChanged afterwards,
     * and make sure checkItemPosition is still a valid row of the new list.
     */
    public void notifyDatas(List<SpCategoryBean.ChildrenBean> list) {
        this.data = list;
    }

    public String getTitleString(int position) {
        return data.get(position).getCategoryName();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            // With a null parent the root layout parameters are ignored; recycled views in v are
            // reused.
            v = LayoutInflater.from(mContext).inflate(R.layout.item_stalls_choice, null);
        }

        TextView tv = (TextView) v.findViewById(R.id.tv);
        ImageView iv = (ImageView) v.findViewById(R.id.iv);
        tv.setText(data.get(position).getCategoryName());

        // At -1 this block is skipped, so neither the colour nor the marker is set.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                tv.setTextColor(mContext.getResources().getColor(R.color.color_FF6064));
                iv.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                iv.setVisibility(View.GONE);
            }
        }

        return v;

    }

}
