/*
 * A ListView capped at maxHeight, like FixedHeightListView but with a 180dp default. The cap comes
 * from the shared FixedHeightListView styleable attribute, can be replaced by setMaxHeight, and is
 * enforced in onMeasure.
 */
package com.evritro.store.widget.dropdownmenu;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ListView;

import com.evritro.store.R;

/**
 * 固定高度的ListView
 */
public class FixedStallsCateHeightListView extends ListView {
    // 设定的最大高度
    private int maxHeight = 0;

    public FixedStallsCateHeightListView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public FixedStallsCateHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public FixedStallsCateHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedStallsCateHeightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
    }

    /**
     * 调整默认的高度
     * @param maxHeight
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;

        invalidate();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Uses the same styleable and index 0 as FixedHeightListView, so one XML attribute sets
        // the cap for both classes; with null attrs the 180dp default is taken.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FixedHeightListView);
        // 如果没有设定，默认设定为 180dp
        maxHeight = typedArray.getDimensionPixelOffset(0, dpToPx(180));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored; AT_MOST lets the list shrink to its content but
        // never grow past maxHeight.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }

    public int dpToPx(final int pDipValue) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Rounds to the nearest pixel: at density 3, 180dp is 540, plus 0.5 truncates back to 540;
        // at density 2.625 it is 472.5, which becomes 473.
        int mPixel = (int) (displayMetrics.density * pDipValue + 0.5f);
        return mPixel;
    }
}
