/*
 * Caps an EditText at maxLength characters and can keep a TextView counter showing length/max, for
 * example 12/50.
 */
package com.evritro.store.ui.person.textlimit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * EditText 字符个数监听器
 */
public class MaxLengthWatcher implements TextWatcher {

    private int maxLength;
    private EditText bind;
    private CharSequence lastText;

    private int selectionStart;
    private int selectionEnd;

    private TextView counterView;

    /**
     * bind and bindWithCounter only store their arguments. The caller must still register this
     * watcher on the EditText, and must call one of these methods before any edit, because
     * afterTextChanged reads bind.
     */
    public MaxLengthWatcher bind(EditText editText, int maxLength) {
        this.bind = editText;
        this.maxLength = maxLength;
        return this;
    }

    public MaxLengthWatcher bindWithCounter(EditText editText, TextView tv, int maxLength) {
        this.bind = editText;
        this.counterView = tv;
        this.maxLength = maxLength;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (counterView != null)
            counterView.setText(s.length() + "/" + maxLength);
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = bind.getSelectionStart();
        selectionEnd = bind.getSelectionEnd();

        // When the text is over the limit, the character just before the cursor is removed and the
        // text is set again with the cursor at the end.
        if (lastText.length() > maxLength) {
            s.delete(selectionStart - 1, selectionEnd);
            bind.setText(s);
            bind.setSelection(s.length());
        }
    }
}
