/*
 * Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview), which no registry serves: a number
 * picker view over android.widget.NumberPicker (displayed values, min/max, value, wrap) whose value changes
 * reach an OnValueChangeListener that is given this NumberPickerView.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
}
