/*
 * Drives a two-page layout. The child carrying this behavior is placed directly below the view
 * with id pageOne and follows that view's translation. In state 1, vertical nested overscroll past
 * the content's end drags the first page up at half speed. In state 2, overscroll at the top pulls
 * it back down. When the nested scroll stops, a Scroller moves the first page either fully
 * off-screen (translation minus its height) or back to 0, depending on snapThreshold. A
 * SettleRunnable posted to a Handler animates this frame by frame. If the inner content scrolls
 * back while the page is partly moved, control passes to Page.updateScroll, and the offset later
 * reported through setOffset decides the snap.
 */
package com.evritro.store.widget.page;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.evritro.store.R;

import java.lang.ref.WeakReference;

public class PageBehavior extends CoordinatorLayout.Behavior {

    /**
     * Held weakly so the behavior does not keep the page alive. It is set in layoutDependsOn, and
     * every getTargetView call dereferences it.
     */
    private WeakReference<View> targetView;

    // 1：停在第一页，2：第一页已移出
    private int scrollState = 1;
    /**
     * Unconsumed scroll added up over the current nested gesture and cleared when the gesture
     * stops. The page moves by half of it: 30 then 40 unconsumed give -70 here and translation
     * -35.
     */
    private int pendingOffset = 0;
    /**
     * Set from outside through setOffset. It is used in place of the page's translation when
     * pinned is 1.
     */
    private int lastOffset = 0;
    /**
     * 1 after control was passed to Page during this gesture; cleared when the snap is decided.
     */
    private int pinned = 0;
    private Scroller scroller;
    private Handler handler;
    /**
     * The snap distance in pixels, taken from the dimen_100 resource.
     */
    private float snapThreshold;

    public PageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
        snapThreshold = context.getResources().getDimensionPixelSize(R.dimen.dimen_100);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only the pageOne view counts as a dependency, and each such call replaces the stored
        // reference.
        if (dependency.getId() == R.id.pageOne) {
            targetView = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The child is always laid out at the top. Its place under page one comes only from
        // translation.
        child.layout(0, 0, parent.getWidth(), child.getMeasuredHeight());
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: dependency height 1200 and translation -300 give a child translation of 900, so
        // the child starts at the dependency's visible bottom.
        child.setTranslationY(dependency.getMeasuredHeight() + dependency.getTranslationY());
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Stopping the settle animation lets a new gesture start from where the page is now. After
        // the abort, computeScrollOffset returns false, so SettleRunnable stops reposting.
        scroller.abortAnimation();
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (scrollState == 1) {
            // A positive unconsumed value means the inner content could not scroll any further
            // while the user pushed upward.
            if (dyUnconsumed > 0) {
                View target2 = getTargetView();

                pendingOffset -= dyUnconsumed;
                target2.setTranslationY(pendingOffset * 0.5f);
            }
            // The page is partly moved up and the content is scrolling back, so Page takes over
            // the gesture, starting from the current translation.
            if ((getTargetView().getTranslationY() < 0) && dyConsumed < 0) {

                pinned = 1;
                ((Page) getTargetView()).updateScroll(false, getTargetView().getTranslationY());
            }

        } else if (scrollState == 2) {

            // In state 2, a negative unconsumed value means the content is at its top and the user
            // is pulling down.
            if (dyUnconsumed < 0) {
                View target2 = getTargetView();
                pendingOffset += dyUnconsumed;
                // Example: height 1200 and pendingOffset -100 give -1200 + 50 = -1150.
                target2.setTranslationY((int) (-target2.getMeasuredHeight() - (pendingOffset * 0.5)));
            }
            // The page has partly come back while the content scrolls forward, so the gesture is
            // handed over the same way.
            if ((getTargetView().getTranslationY() > -getTargetView().getHeight()) && dyConsumed > 0) {
                pinned = 1;
                ((Page) child).updateScroll(false, getTargetView().getTranslationY());
            }
        }

    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        pendingOffset = 0;
        View current = getTargetView();
        float targetTranslationY = current.getTranslationY();

        if (scrollState == 1) {
            if (pinned == 0) {
                // Example with a threshold of 100: translation -150 settles at minus the height
                // and switches to state 2, while -80 settles back at 0.
                if (targetTranslationY < -snapThreshold) {
                    scroller.startScroll(0, (int) (targetTranslationY), 0, (int) (-current.getMeasuredHeight() - targetTranslationY));
                    scrollState = 2;
                } else {
                    scroller.startScroll(0, (int) (targetTranslationY), 0, (int) -targetTranslationY);
                }
            } else {
                pinned = 0;
                // The same decision, using the offset reported during the gesture Page handled
                // instead of the current translation.
                if (lastOffset < -snapThreshold) {
                    scroller.startScroll(0, (lastOffset), 0, -current.getMeasuredHeight() - lastOffset);
                    scrollState = 2;

                } else {
                    scroller.startScroll(0, (lastOffset), 0, -lastOffset);
                }
            }

        } else if (scrollState == 2) {
            if (pinned == 0) {
                // Example with height 1200 and threshold 100: -1150 is below -1100, so the page
                // stays off at -1200. At -1000 it returns to 0 and the state goes back to 1.
                if (targetTranslationY < -current.getMeasuredHeight() + snapThreshold) {
                    scroller.startScroll(0, (int) (targetTranslationY), 0, (int) (-current.getMeasuredHeight() - targetTranslationY));
                } else {
                    scroller.startScroll(0, (int) (targetTranslationY), 0, (int) -targetTranslationY);
                    scrollState = 1;
                }
            } else {
                pinned = 0;
                if (lastOffset < -current.getMeasuredHeight() + snapThreshold) {
                    scroller.startScroll(0, lastOffset, 0, -current.getMeasuredHeight() - lastOffset);
                } else {
                    scroller.startScroll(0, lastOffset, 0, -lastOffset);
                    scrollState = 1;
                }
            }

        }
        // Starts the frame loop that applies the scroller's values to the page.
        handler.post(new SettleRunnable());
    }


    private View getTargetView() {
        return targetView.get();
    }

    /**
     * Called from PageContainer on every accepted drag step while Page is handling touches.
     */
    public void setOffset(int offset) {
        lastOffset = offset;

    }


    /**
     * Each run moves the scroller forward, applies its current Y as the page's translation and
     * posts itself again until the scroller is finished.
     */
    private class SettleRunnable implements Runnable {

        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                getTargetView().setTranslationY(scroller.getCurrY());
                handler.post(this);
            }
        }
    }

}
