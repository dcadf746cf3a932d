/*
 * A NestedScrollView that scrolls normally until its own scrolling is switched off. While switched
 * off it handles the gesture itself. It turns the vertical finger movement between MOVE events
 * into deltas and passes each delta, together with the stored offset, to a ScrollListener. On UP
 * or CANCEL it sends the end signal and then turns its own scrolling back on.
 */
package com.evritro.store.widget.page;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/*
 * 不可滚动时，把竖直拖动的位移交给 ScrollListener 处理；抬起时以 -10000 通知结束
 */
public class Page extends NestedScrollView {


    /**
     * Sent unchanged as the second argument of every onScroll call; only updateScroll sets it.
     */
    private float offset;

    /**
     * The first argument is a raw screen-pixel delta, positive when the finger moves down. The
     * second is always this view's stored offset field.
     */
    public interface ScrollListener {
        void onScroll(float y, float maxScrollHeight);
    }

    private ScrollListener scrollListener;

    /**
     * While true, every touch goes to NestedScrollView's normal handling. While false,
     * onTouchEvent takes over the whole gesture.
     */
    private boolean scrollable = true;

    public void setScrollAble(boolean scrollAble) {
        scrollable = scrollAble;
    }

    /**
     * Turns off the view's own scrolling until the next ACTION_UP or ACTION_CANCEL and records the offset passed
     * along with each drag report.
     */
    public void updateScroll(boolean scrollAble, float offset) {
        scrollable = scrollAble;
        this.offset = offset;

    }

    public Page(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 0 means no earlier MOVE in this gesture; it is reset on ACTION_UP or ACTION_CANCEL.
     */
    private float lastRawY = 0;

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration.getTouchSlop();
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // Normal handling also sends nested scroll callbacks to the parent's behavior.
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                float y = 1;
                // The first MOVE after a reset has no previous position, so it reports a fixed
                // delta of 1. For example, lastRawY 500 and rawY 480 give y = -20, meaning the
                // finger moved up 20 px.
                if (lastRawY != 0) {
                    y = (ev.getRawY() - lastRawY);
                }
                lastRawY = ev.getRawY();
                if (scrollListener != null)
                    scrollListener.onScroll(y, offset);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                y = -10000;
                if (scrollListener != null)
                    scrollListener.onScroll(y, offset);
                scrollable = true;
                // Clearing this makes the first MOVE of the next gesture count as a first MOVE
                // again.
                lastRawY = 0;
        }
        // Every action is consumed while scrolling is off, including DOWN, so this view keeps
        // getting the rest of the gesture.
        return true;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
