/*
 * Supplies day cells for a calendar selector. Each cell is a TextView from layout_dayview_custom
 * that shows the day number. Days of the shown month get a grey colour. Days spilling in from the
 * previous or next month get a transparent colour, so they fill their grid slots without being
 * seen. bindDay sets no colour, so a cell keeps the colour last given by one of the other bind
 * methods.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.widget.calendarselector.adapter.BaseDayViewAdapter;
import com.evritro.store.widget.calendarselector.adapter.BaseDayViewHolder;
import com.evritro.store.widget.calendarselector.library.FullDay;

public class CustomDayViewAdapter extends BaseDayViewAdapter {
    public CustomDayViewAdapter(Context context) {
        super(context);
    }
    @Override
    public BaseDayViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with the parent for its layout params, but not attached, as the attachToRoot
        // argument is false.
        View convertView = inflater.inflate(R.layout.layout_dayview_custom, parent, false);
        return new DayViewHolder(convertView);
    }

    public static class DayViewHolder extends BaseDayViewHolder {
        protected TextView dayText;
        private int currentMonthColor;
        private int previousMonthColor;
        private int nextMonthColor;

        public DayViewHolder(View view) {
            super(view);
            dayText = (TextView) view.findViewById(R.id.tvDay);
            // The context used here comes from the base holder and must already be set when this
            // constructor runs.
            currentMonthColor = ContextCompat.getColor(context, R.color.color_999999);
            // The previous and next colours are both transparent, so neighbouring months' days
            // keep their slots but show no digits.
            previousMonthColor = ContextCompat.getColor(context, R.color.transparent);
            nextMonthColor = ContextCompat.getColor(context, R.color.transparent);
        }

        @Override
        public void bindDay(FullDay day, boolean isSelected) {
            dayText.setText(String.valueOf(day.getDay()));
            // Selection is shown only through the view's selected state. The text colour is left
            // unchanged.
            dayText.setSelected(isSelected);
        }

        @Override
        public void bindPreviousMonthDay(FullDay day) {
            dayText.setTextColor(previousMonthColor);
            dayText.setText(String.valueOf(day.getDay()));
        }

        @Override
        public void bindNextMonthDay(FullDay day) {
            dayText.setTextColor(nextMonthColor);
            dayText.setText(String.valueOf(day.getDay()));
        }

        @Override
        public void bindCurrentMonthDay(FullDay day) {
            dayText.setTextColor(currentMonthColor);
            dayText.setText(String.valueOf(day.getDay()));
        }

    }
}
