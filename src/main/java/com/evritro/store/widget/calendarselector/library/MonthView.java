/*
 * Lays out one month as a grid of seven columns. setSCMonth finds where day 1 falls relative to
 * the month's first day of week and creates one holder per cell, padded to whole weeks. It
 * attaches click handlers only to that month's cells. refresh then binds every holder and dims
 * current-month days outside the range from the open date to today. setOpenTime and
 * setSelectFullDay may come before setSCMonth, since refresh does nothing while there are no
 * holders.
 */
package com.evritro.store.widget.calendarselector.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.ui.dialogs.CustomDayViewAdapter;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.widget.calendarselector.adapter.BaseDayViewAdapter;
import com.evritro.store.widget.calendarselector.adapter.BaseDayViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 一个月的日历，每行 7 天，月初、月末用上月和下月的日期补齐。
 * 点击本月的日期回调 OnMonthDayClickListener；开店日期之前和今天之后的日期半透明显示
 */
public class MonthView extends ViewGroup {

    public interface OnMonthDayClickListener {
        void onMonthDayClick(int row, int column, FullDay day);
    }

    private final BaseDayViewAdapter dayViewAdapter;
    /**
     * holders and days are parallel lists indexed by cell position, and they are rebuilt together
     * in setSCMonth.
     */
    private final List<BaseDayViewHolder> holders = new ArrayList<>();
    private final List<FullDay> days = new ArrayList<>();
    private SCMonth month;
    private String openTime;
    /**
     * A cell is shown selected if it equals this day or the month's own selectedDay.
     */
    private FullDay selectFullDay;
    private OnMonthDayClickListener listener;
    /**
     * 本月 1 日在表格中的位置
     */
    private int firstIndex;
    /**
     * Cells from firstIndex to firstIndex + daysInMonth - 1 belong to the shown month.
     */
    private int daysInMonth;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cell views always come from CustomDayViewAdapter.
        dayViewAdapter = new CustomDayViewAdapter(context);
    }

    public void setSCMonth(SCMonth month) {
        this.month = month;
        // Old cells and their listeners are dropped, so setting a month again starts from an empty
        // grid.
        removeAllViews();
        holders.clear();
        days.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, hence month - 1; clear beforehand leaves the time of day at
        // zero.
        calendar.set(month.getYear(), month.getMonth() - 1, 1);
        // Offset of day 1 from the week's first day, kept in 0–6 by adding 7: day 1 on a Tuesday
        // (3) with weeks starting Monday (2) gives 1, and with weeks starting Sunday (1) gives 2.
        firstIndex = (calendar.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Stepping back firstIndex days makes cell 0 the first day of that week, taken from the
        // previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -firstIndex);
        // Rounds up to whole weeks: firstIndex 5 and 31 days give (5 + 31 + 6) / 7 * 7 = 42 cells,
        // or six rows.
        int cells = (firstIndex + daysInMonth + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            days.add(new FullDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            BaseDayViewHolder holder = dayViewAdapter.onCreateViewHolder(this);
            holders.add(holder);
            addView(holder.getView());
            // The loop index is copied into a final local for the lambda, which derives row and
            // column from it.
            final int index = i;
            // Only current-month cells are clickable; padding days get no listener.
            if (i >= firstIndex && i < firstIndex + daysInMonth) {
                holder.getView().setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onMonthDayClick(index / 7, index % 7, days.get(index));
                    }
                });
            }
        }
        refresh();
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
        refresh();
    }

    public void setSelectFullDay(FullDay selectFullDay) {
        this.selectFullDay = selectFullDay;
        refresh();
    }

    public void setMonthDayClickListener(OnMonthDayClickListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        String today = DateUtils.today();
        // Only the first 10 characters are kept, cutting any time part; shorter values are used
        // unchanged. The string comparisons below order dates correctly only when both sides share
        // one fixed-width format.
        String openDay = openTime == null || openTime.length() < 10 ? openTime : openTime.substring(0, 10);
        for (int i = 0; i < holders.size(); i++) {
            BaseDayViewHolder holder = holders.get(i);
            FullDay day = days.get(i);
            if (i < firstIndex) {
                holder.bindPreviousMonthDay(day);
            } else if (i >= firstIndex + daysInMonth) {
                holder.bindNextMonthDay(day);
            } else {
                holder.bindCurrentMonthDay(day);
                // Selected when equal to either the externally set day or the month's selectedDay,
                // which SingleMonthSelector sets.
                holder.bindDay(day, day.equals(selectFullDay) || day.equals(month.selectedDay));
                String date = DateUtils.formatDate(day.getYear(), day.getMonth(), day.getDay());
                // A null openTime leaves only the upper bound of today; days before the open date
                // or after today get 0.4 alpha.
                boolean valid = (openDay == null || date.compareTo(openDay) >= 0) && date.compareTo(today) <= 0;
                holder.getView().setAlpha(valid ? 1f : 0.4f);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = width / 7;
        // Cell height is three quarters of the cell width: a width of 700 pixels gives 100 by 75
        // cells.
        int cellHeight = cellWidth * 3 / 4;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Height is the row count, rounded up, times the cell height: 42 children make 6 rows, or
        // 450 pixels at that size.
        setMeasuredDimension(width, (getChildCount() + 6) / 7 * cellHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = i % 7 * cellWidth;
            // Rows use the measured child height, which matches the cell height from onMeasure;
            // any remainder of width / 7 is left at the right edge.
            int top = i / 7 * child.getMeasuredHeight();
            child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
        }
    }
}
