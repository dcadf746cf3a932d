/*
 * Formats digits typed into an EditText into 3-4-4 groups separated by spaces and keeps the cursor
 * next to the edit. It clears focus once the text reaches 13 characters and trims anything longer.
 * attachTo must run first, because it sets editText and registers the watcher.
 */
package com.evritro.store.ui.person.textlimit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手机格式监听器
 * 手机号码格式为3-4-4形式
 */
public class PhoneFormatWatcher implements TextWatcher {

    private EditText editText;
    private CharSequence lastText;

    private int selectionStart;
    private int selectionEnd;

    public PhoneFormatWatcher attachTo(EditText which) {
        this.editText = which;
        which.addTextChangedListener(this);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        lastText = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null || charSequence.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        // Non-space characters are kept, along with whatever sits at index 3 or 8. Whenever the
        // rebuilt text reaches length 4 or 9 without a space at its end, a space is inserted
        // before the last character, so 13812345678 becomes 138 1234 5678.
        for (int i = 0; i < charSequence.length(); i++) {
            if (i == 3 || i == 8 || charSequence.charAt(i) != ' ') {
                sb.append(charSequence.charAt(i));
                if (sb.length() == 4 || sb.length() == 9) {
                    if (sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }

        boolean needClearFocus = sb.length() >= 13;

        // Text that is already formatted rebuilds to an equal string and is left alone, which
        // stops the setText below from re-formatting without end. Typing a fourth digit after 138
        // gives start 3 and before 0; sb then has a space at index 3, so the cursor moves to 5,
        // just after the new digit.
        if (!sb.toString().equals(charSequence.toString())) {
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            editText.setText(sb.toString());
            editText.setSelection(Math.min(index, sb.length()));
        }

        if (needClearFocus) editText.clearFocus();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();

        // 13 is the full 3-4-4 length: eleven digits and two spaces.
        if (lastText.length() > 13) {
            editable.delete(selectionStart - 1, selectionEnd);
            editText.setText(editable);
            editText.setSelection(editable.length());
        }
    }
}
