/*
 * Price input with a numeric keyboard that allows a decimal point. PriceFilter builds the text
 * each edit would produce and accepts it only if it is empty or has digits with an optional point
 * and up to two decimals. Calling setFilters replaces any filters set from XML, such as maxLength.
 */
package com.evritro.store.widget.price;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * 价格输入框：只能输入数字和小数点，小数点后最多两位
 */
public class EditTextNonPrice extends AppCompatEditText {

    public EditTextNonPrice(Context context) {
        this(context, null);
    }

    public EditTextNonPrice(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextNonPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new PriceFilter()});
    }

    public void setText(float price) {
        setText(String.valueOf(price));
    }

    static class PriceFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the post-edit text as the part before the edit, the inserted source, then
            // the rest. With "12.3" and "4" typed at the end this gives "12.34"; a further "5"
            // gives "12.345".
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // An edit that would leave no number (such as a lone ".") keeps the replaced text.
            return result.matches("(\\d+(\\.\\d{0,2})?)?") ? null : dest.subSequence(dstart, dend);
        }
    }
}
