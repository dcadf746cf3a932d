/*
 * Wraps one day-cell view and declares the binding hooks that MonthView chooses between by
 * comparing the cell's position with the month's first and last day. The view is fixed at
 * construction.
 */
package com.evritro.store.widget.calendarselector.adapter;

import android.content.Context;
import android.view.View;

import com.evritro.store.widget.calendarselector.library.FullDay;

/**
 * 一天的格子：本月的日期先 bindCurrentMonthDay 再 bindDay，上月、下月补位的日期用各自的方法
 */
public abstract class BaseDayViewHolder {
    protected Context context;
    private final View view;

    public BaseDayViewHolder(View view) {
        this.view = view;
        // context is taken from the view, so subclasses can resolve resources without being given
        // another reference.
        this.context = view.getContext();
    }

    public View getView() {
        return view;
    }

    public abstract void bindDay(FullDay day, boolean isSelected);

    public abstract void bindPreviousMonthDay(FullDay day);

    public abstract void bindNextMonthDay(FullDay day);

    public abstract void bindCurrentMonthDay(FullDay day);
}
