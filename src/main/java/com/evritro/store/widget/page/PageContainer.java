/*
 * A CoordinatorLayout that registers itself as the ScrollListener of its Page child and keeps the
 * PageBehavior found in any child's layout params. While Page has its own scrolling off, each drag
 * delta scrolls this container and sends the resulting offset to the behavior. When the gesture
 * ends, a posted runnable scrolls the container back to 0.
 */
package com.evritro.store.widget.page;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class PageContainer extends CoordinatorLayout implements Page.ScrollListener {


    private Page page;
    private PageBehavior behavior;

    public PageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScroll(float y, float offset) {
        if (y == -10000) {
            //抬起时复位
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollTo(0, 0);
                }
            }, -10);
        } else {
            // Example: scrollY 0 and y = -20 give targetY 20. With an offset of -300, 20 is not
            // below it, so the container scrolls to 20 and setOffset gets -320.
            int targetY = (int) (this.getScrollY() - y);

            // The drag is ignored when it would scroll below the stored offset.
            if (!(targetY < offset)) {
                this.scrollTo(0, targetY);
                if (behavior != null)
                    behavior.setOffset((int) (offset - targetY));
            }
        }
    }


    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        if (child instanceof Page) {
            page = (Page) child;
            page.setScrollListener(this);
        }
        // The last added child whose layout params carry a PageBehavior wins.
        if (((LayoutParams) child.getLayoutParams()).getBehavior() != null && ((LayoutParams) child.getLayoutParams()).getBehavior() instanceof PageBehavior) {
            behavior = (PageBehavior) ((LayoutParams) child.getLayoutParams()).getBehavior();
        }

    }

}
