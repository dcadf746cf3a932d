/*
 * A PopupWindow that, before showing below an anchor, may stretch its height to fill the screen
 * from the anchor's bottom edge down. It calls PopupWindow's private computeGravity by reflection
 * and resizes only when the result is START|TOP. Any reflection failure is printed, and the popup
 * still shows with its current height.
 */
package com.evritro.store.widget.dropdownmenu;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * 修复高度
 */
public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FixedPopupWindow() {
        super();
    }

    public FixedPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // 只有计算出的位置为左上时才调整高度
            Method computeGravity = PopupWindow.class.getDeclaredMethod("computeGravity");
            computeGravity.setAccessible(true);
            boolean isComputed = ((Integer) computeGravity.invoke(this)).intValue() == (Gravity.START | Gravity.TOP);
            if (isComputed) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                // 这个代码是实现这种效果：popupWindow显示的高度占满下面剩余空间,fixHeight即为显示的高度
                int fixHeight = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(fixHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the popup is shown even when the height adjustment throws.
        super.showAsDropDown(anchor);
    }
}
