/*
 * Abstract factory for day cells. MonthView calls onCreateViewHolder once for every grid cell each
 * time its month is set, and subclasses build the cell with the shared inflater.
 */
package com.evritro.store.widget.calendarselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 为 MonthView 创建每一天的格子
 */
public abstract class BaseDayViewAdapter {
    protected LayoutInflater inflater;

    public BaseDayViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract BaseDayViewHolder onCreateViewHolder(ViewGroup parent);
}
