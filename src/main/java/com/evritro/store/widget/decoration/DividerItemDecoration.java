/*
 * Draws a solid divider after every RecyclerView item except the last one. getItemOffsets reserves
 * dividerSize pixels below each item when orientation is 1, or to its right for any other value.
 * onDraw fills exactly that reserved strip with the paint colour, spanning the parent's width or
 * height inside its padding. Both methods apply the same last-position test, so no reserved gap is
 * left unpainted and no paint lands on a neighbour.
 */
package com.evritro.store.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线，最后一项之后不画
 * orientation: 1 竖直列表（横线）, 0 水平列表（竖线）
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerSize;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation, int dividerSize, @ColorRes int colorRes) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last position is state.getItemCount() - 1; with 10 items, position 9 gets no offset
        // and no divider.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        // Only the value 1 means a vertical list; every other value is treated as horizontal and
        // uses the right edge.
        if (orientation == 1) {
            outRect.bottom = dividerSize;
        } else {
            outRect.right = dividerSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers are painted just for items currently
        // laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == 1) {
                // The strip starts at the child's bottom edge and is dividerSize tall, which
                // matches the outRect.bottom reserved in getItemOffsets.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + dividerSize, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
