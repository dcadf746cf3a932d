/*
 * Shows a single-choice list of CateBean names. The checked row is drawn in red with its marker
 * image visible, and other rows in grey with the marker hidden. setCheckItem stores the chosen
 * position and redraws the list, and getTitleString gives a row's name to the caller.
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
import com.evritro.store.model.stall.CateBean;

import java.util.ArrayList;
import java.util.List;

public class StallsCateAdapter extends BaseAdapter {
	private List<CateBean> data = new ArrayList<>();
	/**
	 * Starts at 0, so the first row looks selected before any call; -1 turns highlighting off.
	 */
	private int checkItemPosition = 0;// 选中项
	private Context mContext;
	
	public StallsCateAdapter(Context c, List<CateBean> list){
		mContext = c;
		// The caller's list is held by reference, so later changes to it appear after the next
		// redraw.
		data = list;
	}
	
	public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public String getTitleString(int position) {
        return data.get(position).getName();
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
		    // With a null parent the root layout parameters of item_stalls_choice are ignored;
		    // views passed back as v are reused instead of inflated again.
		    v = LayoutInflater.from(mContext).inflate(R.layout.item_stalls_choice, null);
		}
		
		TextView tv = (TextView) v.findViewById(R.id.tv);
		ImageView iv = (ImageView) v.findViewById(R.id.iv);
		tv.setText(data.get(position).getName());
		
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
