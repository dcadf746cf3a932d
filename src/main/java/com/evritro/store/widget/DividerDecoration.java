/*
 * Reserves and paints gaps around RecyclerView items. getItemOffsets sets each item's offsets from
 * its column and row in a GridLayoutManager, or treats the list as a single column otherwise, and
 * onDraw fills each child's reserved margin with paint. The last row's bottom gap can be given its
 * own size and color through setBottomSpacingAndColor, which onDraw recognizes by matching the
 * bottom margin to bottomSpace.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格/列表间距，间隙用颜色填充。
 * orientation: 0 只有列间距, 1 只有行间距, 2 行列都有
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeEdge;
    private final Paint paint = new Paint();
    /**
     * -1 means no special bottom spacing; 0 or more overrides the last row's bottom offset.
     */
    private int bottomSpace = -1;
    private final Paint bottomPaint = new Paint();

    public DividerDecoration(Context context, int orientation, int space, int color) {
        // orientation 1 drops the horizontal gap, 0 drops the vertical one, and any other value
        // keeps both; outer edges are never included on this path.
        this(orientation == 1 ? 0 : space, orientation == 0 ? 0 : space, color, false);
    }

    DividerDecoration(int horizontalSpace, int verticalSpace, int color, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
        paint.setColor(color);
    }

    /**
     * 最后一行下方的间距与颜色
     */
    public void setBottomSpacingAndColor(int space, int color) {
        bottomSpace = space;
        bottomPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        // Without a grid every item is a row of one, so only position 0 is the first row.
        boolean firstRow = position == 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            spanCount = manager.getSpanCount();
            // 占满一行的头部、尾部不加间距
            if (spanCount > 1 && lookup.getSpanSize(position) == spanCount) {
                return;
            }
            column = lookup.getSpanIndex(position, spanCount);
            // first is the position that starts this item's row; the row counts as first when it
            // starts the list or follows a full-width item.
            int first = position - column;
            firstRow = first == 0 || lookup.getSpanSize(first - 1) == spanCount;
        }
        // The row is last when a full row from its first position would reach the item count: with
        // 3 spans and 7 items, position 6 in column 0 gives 6 + 3 >= 7.
        boolean lastRow = position - column + spanCount >= state.getItemCount();
        if (includeEdge) {
            // Edge mode gives the outer sides a full gap while every column loses the same width:
            // with space 30 and 3 spans, the left/right offsets are 30/10, 20/20 and 10/30.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            outRect.top = firstRow ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            // Without edges the outer sides get nothing and each column still loses 20: space 30
            // and 3 spans give 0/20, 10/10 and 20/0. bottom stays 0, so rows are separated only by
            // the next row's top offset.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            outRect.top = firstRow ? 0 : verticalSpace;
        }
        // Overrides the bottom offset of every item in the last row, in either mode.
        if (lastRow && bottomSpace >= 0) {
            outRect.bottom = bottomSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Drawing in onDraw puts the fills beneath the items, and only attached children are
        // covered.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Decorated bounds include the offsets, so the four rectangles fill exactly the margin
            // set in getItemOffsets.
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            // A bottom margin exactly equal to bottomSpace is taken as the last row and filled
            // with bottomPaint instead of paint.
            Paint bottomFill = bottomSpace >= 0 && bottom - child.getBottom() == bottomSpace ? bottomPaint : paint;
            c.drawRect(left, top, right, child.getTop(), paint);
            c.drawRect(left, child.getBottom(), right, bottom, bottomFill);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
        }
    }
}
