/*
 * An EditText that shows a clear icon at its right edge and empties the text when that area is
 * tapped. A text watcher shows the icon whenever there is at least one character and hides it when
 * the field is empty. Losing focus hides the icon, and gaining focus re-applies the length rule. A
 * touch release in the rightmost 35dp clears the text and calls the optional delete listener.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.utils.DensityUtils;

public class EditTextWithDel extends AppCompatEditText {

    private Context context;

    //控件右侧的删除图片
    private Drawable clearDrawable;
    private OnTextDeleteListener deleteListener;


    public interface OnTextDeleteListener {
        void onTextDeleted();
    }

    public EditTextWithDel(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        clearDrawable = context.getResources().getDrawable(R.drawable.login_clean_btn);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher ignores focus, so setText on an unfocused field also shows the icon.
                updateClearIcon();
            }
        });
        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    updateClearIcon();
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });
        // Sets the initial icon state, covering any text that was already present before the
        // watcher was added.
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (length() >= 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test only applies while the icon is currently shown.
        if (clearDrawable != null && getCompoundDrawables()[2] != null
                && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Log.e("delDrawable", "eventX = " + x + "; eventY = " + y);
            Rect rect = new Rect();
            getLocalVisibleRect(rect);
            // The hit area is the right 35dp of the visible rect at full height. For example, if
            // dpToPx gives 105 px on a 900 px wide view, the area spans x from 795 to 900.
            rect.left = rect.right - DensityUtils.dpToPx(context, 35f);
            if (rect.contains(x, y)) {
                setText("");
                if (deleteListener != null) {
                    deleteListener.onTextDeleted();
                }
            }
        }

        // The event always goes on to the parent, so normal touch handling still runs after a
        // clear.
        return super.onTouchEvent(event);
    }

    public void setTextDeleteListener(OnTextDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
