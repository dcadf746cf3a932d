/*
 * Value for one calendar month that MonthView renders. nextMonth and previousMonth return new
 * objects that keep the same first day of week and wrap the year at either end. selectedDay is
 * package-visible so that SingleMonthSelector can set it and MonthView can read it, and it does
 * not carry over to adjacent months.
 */
package com.evritro.store.widget.calendarselector.library;

/**
 * 日历中的一个月，月份从 1 开始；firstDayOfWeek 为每周第一天（java.util.Calendar 的值，1 为周日）
 */
public class SCMonth {
    private final int year;
    private final int month;
    private final int firstDayOfWeek;
    FullDay selectedDay;

    public SCMonth(int year, int month, int firstDayOfWeek) {
        this.year = year;
        this.month = month;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public SCMonth nextMonth() {
        // December rolls over to January of the next year.
        return month == 12 ? new SCMonth(year + 1, 1, firstDayOfWeek) : new SCMonth(year, month + 1, firstDayOfWeek);
    }

    public SCMonth previousMonth() {
        // January rolls back to December of the previous year.
        return month == 1 ? new SCMonth(year - 1, 12, firstDayOfWeek) : new SCMonth(year, month - 1, firstDayOfWeek);
    }

    @Override
    public String toString() {
        // The month is not zero-padded, so month 3 ends in "-3".
        return year + "-" + month;
    }
}
