/*
 * A ScrollView that pins a tagged child of its LinearLayout content to the top once scrolling
 * reaches it, by drawing that child a second time over the scrolled content. onLayout finds the
 * child, and dispatchDraw draws the pinned copy. On every draw, dispatchDraw also tells the
 * optional listener whether the copy is shown.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    View stickyView;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            LinearLayout layout = (LinearLayout) getChildAt(0);
            Log.e("TAG", "onLayout: " + layout.getChildCount());
            if (layout != null) {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    // The first child whose tag is the string "aaa" is used. A tag that is not a
                    // String makes the cast throw.
                    if (layout.getChildAt(i).getTag() != null && ((String) layout.getChildAt(i).getTag()).equals("aaa")) {
                        stickyView = layout.getChildAt(i);
                        break;
                    }
                }
            }
        }

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Compares the scroll offset with the child's top inside the content, and relies on a
        // tagged child found by an earlier layout. Translating by getScrollY moves the drawing
        // origin to the visible top, and the clip limits drawing to the child's size.
        if (getScrollY() >= stickyView.getTop()) {
            notifyFixHeadShown();
            canvas.save();
            canvas.translate(0, getScrollY());
            canvas.clipRect(0, 0, stickyView.getWidth(), stickyView.getHeight());
            stickyView.draw(canvas);
            canvas.restore();
        } else {
            notifyFixHeadHidden();
        }
    }

    private void notifyFixHeadShown() {
        if (fixHeadListener != null) {
            fixHeadListener.onFixHeadShown();
        }
    }

    private void notifyFixHeadHidden() {
        if (fixHeadListener != null) {
            fixHeadListener.onFixHeadHidden();
        }
    }

    private FixHeadListener fixHeadListener;

    public void setFixHeadListener(FixHeadListener fixHeadListener) {
        this.fixHeadListener = fixHeadListener;
    }

    public interface FixHeadListener {
        void onFixHeadShown();

        void onFixHeadHidden();
    }
}
