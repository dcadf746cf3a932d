/*
 * Stacks two pages vertically: the first child fills this view and the second sits directly below
 * it, starting GONE. A vertical drag moves the pages by offset, but only when the child of the
 * current page cannot scroll any further in that direction. On release, settle picks CLOSE (offset
 * 0) or OPEN (offset equal to minus the height) from the drag distance or the fling speed and
 * animates there. The touch handlers, the animator and onLayout all share offset, and every
 * requestLayout lays the children out again from it. The bottom page first becomes visible when an
 * open that changes status finishes animating, and status and offset are saved with the instance
 * state.
 */
package com.evritro.store.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.evritro.store.R;

public class SlideDetailsLayout extends ViewGroup {

    /**
     * Notified when an animation that changed status ends.
     */
    private OnSlideDetailsListener slideListener;

    /**
     * The current page; it is switched before the animation toward that page starts, so touches
     * during the animation already follow the new page.
     */
    private Status status = Status.CLOSE;

    /**
     * Obtained or cleared on ACTION_DOWN in onInterceptTouchEvent, and recycled on up or cancel in
     * onTouchEvent.
     */
    private VelocityTracker velocityTracker;

    /**
     * Position of the last down event; each move is measured as the total distance from it.
     */
    private float downX;
    private float downY;
    /**
     * Vertical shift of the pages in pixels: 0 when closed and minus the measured height when
     * open.
     */
    private float offset;

    private float touchSlop;

    /**
     * Fraction of the height a drag must cover on release to switch pages; the default is 0.2.
     */
    private float percent = 0.2f;
    private long duration = 300L;
    private View topView;
    private View bottomView;

    /**
     * A value of 1 opens the layout with no animation once inflation is done.
     */
    private int openMode = 0;
    /**
     * Makes revealBottom act only once.
     */
    private boolean bottomNotShown = true;

    public enum Status {
        CLOSE, OPEN;

        /**
         * Turns a saved ordinal back into a Status, with any unknown value becoming CLOSE.
         */
        public static Status valueOf(int status) {
            switch (status) {
                case 0:
                    return CLOSE;
                case 1:
                    return OPEN;
                default:
                    return CLOSE;
            }
        }
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the styleable array: 0 is percent, 1 is duration and
        // 2 is openMode.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SlideDetailsLayout, defStyleAttr, 0);
        percent = obtainStyledAttributes.getFloat(0, 0.2f);
        duration = obtainStyledAttributes.getInt(1, 300);
        openMode = obtainStyledAttributes.getInt(2, 0);
        obtainStyledAttributes.recycle();
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Set a callback to be called after the SlideLayout status changed.
     *
     * @param listener
     */
    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.slideListener = listener;
    }

    /**
     * open SlideDetailsLayout with animation or immediately;
     *
     * @param smoothScroll
     */
    public void open(boolean smoothScroll) {
        // Does nothing when already open; otherwise it always animates from offset 0, with
        // duration 0 when not smooth, and the end callback still reveals the bottom page and
        // notifies the listener.
        if (status == Status.OPEN) return;
        status = Status.OPEN;
        animateToWithDuration(0, -getMeasuredHeight(), true, smoothScroll ? duration : 0);
    }

    /**
     * set the percent to open SlideDetailsLayout when released at the float percent;
     *
     * @param percent
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    /******************************* ViewGroup's lifecycle *************************************/
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs at least two children; any child other than the second is laid out like the top
        // page.
        if (1 >= getChildCount()) {
            throw new RuntimeException("SlideDetailsLayout only accept childs more than 1!!");
        }
        topView = getChildAt(0);
        bottomView = getChildAt(1);
        bottomView.setVisibility(View.GONE);
        if (openMode == 1) {
            // Posted to the view's message queue, so the open runs after inflation finishes
            // instead of during it.
            post(new Runnable() {
                @Override
                public void run() {
                    open(false);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both spec sizes are taken as exact whatever their mode, and every visible child is
        // measured against the full size.
        int req_width = MeasureSpec.getSize(widthMeasureSpec);
        int req_height = MeasureSpec.getSize(heightMeasureSpec);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(req_width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(req_height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(req_width, req_height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With a height of 1000 and offset -300, the top page spans -300 to 700 and the bottom
        // spans 700 to 1700; when open (offset -1000) the bottom spans 0 to 1000.
        int ofs = (int) offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int child_l = 0;
            int child_r = r - l;
            int child_t;
            int child_b;
            if (child == bottomView) {
                child_t = (b - t) + ofs;
                child_b = child_t + (b - t);
            } else {
                child_t = ofs;
                child_b = (b - t) + ofs;
            }
            child.layout(child_l, child_t, child_r, child_b);
        }
    }

    /************************** onTouchEvent **************************/

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes the gesture only for a move past the slop that is at least as vertical as it is
        // horizontal, that the current child cannot scroll, and that heads toward the other page:
        // upward when closed and downward when open.
        boolean intercept = false;
        chooseTouchTarget();
        if (touchTarget == null || !isEnabled()) return false;
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(ev);
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = ev.getX() - downX;
                float offsetY = ev.getY() - downY;
                // While the current child can still scroll the other way, the move is left to it.
                if (canChildScroll((int) offsetY)) break;
                float absX = Math.abs(offsetX);
                float absDY = Math.abs(offsetY);
                if (absDY > touchSlop && (absDY >= absX)) {
                    if ((status == Status.CLOSE) && (offsetY > 0)) {
                        break;
                    }
                    if ((status == Status.OPEN) && (offsetY < 0)) {
                        break;
                    }
                    intercept = true;
                }
                break;
        }
        return intercept;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        chooseTouchTarget();
        if (touchTarget == null || !isEnabled()) return false;
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                // try consume the touchEvent;
                if (touchTarget instanceof View) {
                }
                // Claims the down event so the later moves of the gesture come here.
                ret = true;
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                // The velocity is in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float offsetY = event.getY() - downY;
                if (canChildScroll((int) offsetY)) break;
                // Passes the total distance from the down point, not the distance since the last
                // move.
                moveBy(offsetY);
                ret = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                ret = false;
                // settle reads the tracker's velocity, so it has to run before the tracker is
                // recycled.
                settle();
                recycleVelocityTracker();
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * Ignores moves inside the slop and clamps so that a closed layout only moves up and an open
     * one only moves down from minus the height: open, height 1000, a drag of +200 gives offset
     * -800.
     */
    private void moveBy(float offsetY) {
        if (Math.abs(offsetY) < touchSlop) {
            return;
        }
        float oldOffset = offset;
        if (status == Status.CLOSE) {
            if (offsetY >= 0) {
                offset = 0;
            } else {
                offset = offsetY;
            }
            if (offset == oldOffset) return;
        } else if (status == Status.OPEN) {
            int y = -getMeasuredHeight();
            if (offsetY <= 0) {
                offset = y;
            } else {
                offset = y + offsetY;
            }
            if (offset == oldOffset) return;
        }
        requestLayout();
    }

    private void settle() {
        int height = getMeasuredHeight();
        // With a height of 1000 and percent 0.2 the threshold is 200; a closed layout opens when
        // released at -200 or lower or when flung up at 2500 px/s or faster.
        int pos = (int) (height * percent);
        float releaseOffset = offset;
        float yVelocity = velocityTracker.getYVelocity();
        boolean smoothScroll = false;
        if (Status.CLOSE == status) {
            if ((releaseOffset <= -pos) || yVelocity <= -2500) {
                offset = -height;
                status = Status.OPEN;
                smoothScroll = true;
            } else {
                offset = 0;
            }
        } else if (Status.OPEN == status) {
            // An open layout closes once it has been dragged down by the threshold or more, or
            // flung down at 2500 px/s or faster; otherwise it snaps back.
            if ((height + releaseOffset >= pos) || yVelocity >= 2500) {
                offset = 0;
                status = Status.CLOSE;
                smoothScroll = true;
            } else {
                offset = -height;
            }
        }
        // The flag is true only when status changed, so the reveal and the listener run only on a
        // real switch.
        animateTo(releaseOffset, offset, smoothScroll);
    }

    private void animateTo(float from, float to, boolean callback) {
        animateToWithDuration(from, to, callback, duration);
    }

    /**
     * Each frame writes offset and asks for layout; at the end, with callback set, it reveals the
     * bottom page if status is then OPEN and notifies the listener.
     */
    private void animateToWithDuration(float from, float to, final boolean callback, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback) {
                    if (status == Status.OPEN) {
                        revealBottom();
                    }
                    if (slideListener != null) {
                        slideListener.onStatusChanged(status);
                    }
                }
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * After inflation nothing in this class sets the bottom page back to GONE.
     */
    private void revealBottom() {
        if (bottomNotShown) {
            bottomNotShown = false;
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The current page's child, chosen again at the start of every intercept and touch call.
     */
    private View touchTarget;

    private void chooseTouchTarget() {
        if (status == Status.CLOSE) {
            touchTarget = topView;
        } else {
            touchTarget = bottomView;
        }
    }

    /**
     * check whether the touch target can scroll by the given dy
     *
     * @param dy
     * @return
     */
    protected boolean canChildScroll(int dy) {
        // The drag is negated because a finger moving down (positive dy) asks whether the content
        // can scroll toward its top.
        return canScrollRecursively(touchTarget, -dy);
    }

    /**
     * Checks each direct child of a ViewGroup, then v itself, and returns true as soon as one of
     * them can scroll by dy.
     */
    private boolean canScrollRecursively(View v, int dy) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child instanceof View) {
                    if (ViewCompat.canScrollVertically(child, dy)) return true;
                } else {
                    if (canScrollRecursively(child, dy)) return true;
                }
            }
        }
        return ViewCompat.canScrollVertically(v, dy);
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    /******************************* onSavedInstance *****************************************/

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.offset = offset;
        // The ordinal is stored; valueOf(int) maps it back, with 0 as CLOSE and 1 as OPEN.
        ss.statusOrdinal = status.ordinal();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be a SavedState produced by onSaveInstanceState above.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        offset = ss.offset;
        status = Status.valueOf(ss.statusOrdinal);
        if (status == Status.OPEN) {
            // A restored open layout shows its bottom page at once instead of waiting for an
            // animation.
            bottomView.setVisibility(VISIBLE);
            // The saved offset belongs to the old height, so it is recomputed once measured.
            post(new Runnable() {
                @Override
                public void run() {
                    if (status == Status.OPEN) {
                        offset = -getMeasuredHeight();
                        requestLayout();
                    }
                }
            });
        }
        requestLayout();
    }

    /**
     * The float and the int are read in the same order writeToParcel writes them, and both must
     * stay in step.
     */
    static class SavedState extends BaseSavedState {
        private float offset;
        private int statusOrdinal;

        public SavedState(Parcel source) {
            super(source);
            offset = source.readFloat();
            statusOrdinal = source.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(offset);
            out.writeInt(statusOrdinal);
        }

        /**
         * Required by Parcelable so the framework can rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }
}
