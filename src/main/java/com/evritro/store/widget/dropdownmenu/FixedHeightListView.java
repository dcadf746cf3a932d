/*
 * A ListView whose height is capped at maxHeight. The cap comes from the FixedHeightListView
 * styleable attribute, or 300dp when that is absent, and can be replaced later through
 * setMaxHeight. onMeasure applies it by discarding the parent's height spec.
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
public class FixedHeightListView extends ListView {
    // 设定的最大高度
    private int maxHeight = 0;

    public FixedHeightListView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public FixedHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public FixedHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedHeightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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

    /**
     * Reads index 0 of the FixedHeightListView styleable; the one-argument constructor passes null
     * attrs, so it always gets the default. The TypedArray is recycled as soon as the value is
     * read.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FixedHeightListView);
        // 如果没有设定，默认设定为 300dp
        maxHeight = typedArray.getDimensionPixelOffset(0, dpToPx(300));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with maxHeight lets the list be shorter than the cap when its rows need less,
        // but never taller, whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }

    public int dpToPx(final int pDipValue) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.625, 300dp is
        // 787.5, plus 0.5 gives 788.
        int mPixel = (int) (displayMetrics.density * pDipValue + 0.5f);
        return mPixel;
    }
}
