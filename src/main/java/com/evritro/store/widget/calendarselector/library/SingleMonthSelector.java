/*
 * Records the chosen day on its SCMonth, where MonthView.refresh reads it; each select replaces
 * the previous day.
 */
package com.evritro.store.widget.calendarselector.library;

/**
 * 在一个月内选中日期。mode 0 为单选：新选的日期替换原来的
 */
public class SingleMonthSelector {
    private final SCMonth month;

    public SingleMonthSelector(SCMonth month, int mode) {
        this.month = month;
    }

    public void select(FullDay day) {
        month.selectedDay = day;
    }
}
