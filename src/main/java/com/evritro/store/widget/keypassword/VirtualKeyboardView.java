/*
 * Hosts a three-column GridView that fills this layout; callers fetch it through getGridView and
 * set its adapter and click handling themselves. The one-pixel spacing lets the grey grid
 * background show between cells as thin key borders. The transparent selector hides the default
 * press highlight.
 */
package com.evritro.store.widget.keypassword;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.RelativeLayout;

/**
 * 数字键盘：3 列 4 行的 GridView，按键内容与点击由使用者通过 KeyboardAdapter 设置
 */
public class VirtualKeyboardView extends RelativeLayout {

    private final GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        gridView.setBackgroundColor(Color.parseColor("#e0e0e0"));
        gridView.setSelector(android.R.color.transparent);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridView getGridView() {
        return gridView;
    }
}
