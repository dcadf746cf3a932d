/*
 * Builds a month picker in code: a header with previous and next arrows around the year, then
 * three rows of four month labels. shownYear is the year on screen, and each month click reports
 * it with the month's 1-based number. showYear redraws the header, hides an arrow at either limit
 * between startYear and this year, and colors the currentMonth label while currentYear is shown.
 * Each setter stores its value and redraws through showYear, so the setters can be called in any
 * order after construction.
 */
package com.evritro.store.widget.calender;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 月份选择：顶部切换年份（不早于开始年份、不晚于今年），下方 12 个月份，点击月份回调 onDateSelected
 */
public class CalenderView extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#FE586C");

    private final TextView yearView;
    private final TextView prevView;
    private final TextView nextView;
    private final TextView[] monthViews = new TextView[12];
    private OnCalenderListener listener;
    /**
     * Defaults to 0, so the previous arrow stays visible until setStartYear is called.
     */
    private int startYear;
    private int currentYear;
    /**
     * 1-based month to highlight; the default 0 matches no label, so nothing is colored until
     * setCurrentMonth.
     */
    private int currentMonth;
    /**
     * The year on screen, which is passed to onDateSelected; it can differ from currentYear after
     * arrow taps.
     */
    private int shownYear;

    public interface OnCalenderListener {
        void onDateSelected(int year, int month);
    }

    public CalenderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        prevView = createText(context, "<");
        yearView = createText(context, "");
        nextView = createText(context, ">");
        header.addView(prevView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(yearView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        header.addView(nextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        // Arrows step one year at a time; at a limit the arrow becomes INVISIBLE, which keeps its
        // space so the year stays centered and stops it receiving clicks.
        prevView.setOnClickListener(v -> showYear(shownYear - 1));
        nextView.setOnClickListener(v -> showYear(shownYear + 1));
        LinearLayout row = null;
        for (int i = 0; i < 12; i++) {
            // A new row starts every fourth month, so row is set before its first use: months 1–4,
            // 5–8 and 9–12.
            if (i % 4 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            // month is a final copy per iteration, so each label's lambda reports its own number.
            final int month = i + 1;
            monthViews[i] = createText(context, month + "月");
            monthViews[i].setOnClickListener(v -> {
                if (listener != null) {
                    // shownYear is read at click time, so the callback gets the year on screen at
                    // that moment.
                    listener.onDateSelected(shownYear, month);
                }
            });
            row.addView(monthViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Starts on the present year as both the shown year and the highlighted year.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        showYear(currentYear);
    }

    private TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    private void showYear(int year) {
        shownYear = year;
        yearView.setText(year + "年");
        // This year is read on each redraw, so the next-arrow limit follows the clock.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        prevView.setVisibility(year > startYear ? View.VISIBLE : View.INVISIBLE);
        nextView.setVisibility(year < thisYear ? View.VISIBLE : View.INVISIBLE);
        for (int i = 0; i < 12; i++) {
            // A label is highlighted only when the shown year equals currentYear and its month
            // equals currentMonth.
            monthViews[i].setTextColor(year == currentYear && i + 1 == currentMonth ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void setOnCalenderListener(OnCalenderListener listener) {
        this.listener = listener;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
        // Redraws the shown year without jumping to currentYear.
        showYear(shownYear);
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
        // Unlike the other setters, this one also moves the display to the new year.
        showYear(currentYear);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        showYear(shownYear);
    }
}
