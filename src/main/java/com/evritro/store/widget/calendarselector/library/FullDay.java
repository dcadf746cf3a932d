/*
 * Immutable date used to compare days across the calendar. Equality and hashing both use all three
 * fields, so separately created objects for the same date match.
 */
package com.evritro.store.widget.calendarselector.library;

/**
 * 某年某月某日，月份从 1 开始
 */
public class FullDay {
    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FullDay)) {
            return false;
        }
        FullDay other = (FullDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Packs the date into one number, e.g. year 1, month 2, day 3 gives 10203; valid dates,
        // with month and day under 100, never collide.
        return (year * 100 + month) * 100 + day;
    }
}
