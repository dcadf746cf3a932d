/*
 * Vertical layout with an EditText and a right-aligned counter under it. maxLength is read once
 * from android:maxLength, or is 50 when the attribute or attrs is missing. It sets both the
 * LengthFilter cap and the counter's denominator, so typing cannot pass the shown limit. The
 * TextWatcher refreshes the counter after every change, including setText. The constructor's own
 * call shows the starting count, for example "0/50".
 */
package com.evritro.store.widget.price;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带字数统计的输入框，字数上限取 android:maxLength（默认 50），显示为 "已输入/上限"
 */
public class EditTextLimitNum extends LinearLayout {
    /**
     * Framework attributes are read directly from the raw AttributeSet in this namespace.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText editText;
    private final TextView numView;
    private final int maxLength;

    public EditTextLimitNum(Context context) {
        this(context, null);
    }

    public EditTextLimitNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        maxLength = attrs == null ? 50 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 50);
        editText = new EditText(context);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (attrs != null) {
            // A resource reference gives a non-zero id; otherwise the literal string is used,
            // which is null when no hint is set.
            int hintRes = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
            editText.setHint(hintRes != 0 ? context.getString(hintRes) : attrs.getAttributeValue(ANDROID_NS, "hint"));
        }
        numView = new TextView(context);
        numView.setGravity(Gravity.END);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(numView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only afterTextChanged does anything, so the counter always reflects the final text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNum();
            }
        });
        updateNum();
    }

    private void updateNum() {
        // For "hello" with the default limit, the counter shows "5/50".
        numView.setText(editText.length() + "/" + maxLength);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * 只作用于内部输入框，requestFocus 时焦点落在输入框上
     */
    @Override
    public void setFocusable(boolean focusable) {
        // editText is null until the constructor body assigns it, so an earlier call does nothing.
        // The layout's own focusable flag is never changed here.
        if (editText != null) {
            editText.setFocusable(focusable);
            editText.setFocusableInTouchMode(focusable);
        }
    }
}
