/*
 * FrameLayout that swaps between pages keyed by integer state codes, with -2 as the content. Pages
 * come from XML attributes, a process-wide Initializer, the single XML child, or put calls, and a
 * later source replaces an earlier one for the same code. Nothing is shown until the first
 * measure; after that, setState and putState hide every child and make the current state's page
 * visible, creating its view once. A retry view inside a page reports clicks to the
 * OnRetryListener with the state current at that moment.
 */
package com.evritro.store.widget.stateview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evritro.store.R;

/**
 * 状态布局
 */
public class StateView extends FrameLayout {
    // 默认状态-2为内容
    private int state = -2;
    /**
     * Pages by state code. Putting a page for an existing code replaces the page, but its old
     * view, if already added, stays on as a hidden child.
     */
    private SparseArrayCompat<StatePage> stateViews = new SparseArrayCompat<>();
    private OnRetryListener retryListener;

    // 临时标识。延迟显示状态视图，等待onMeasure时一次性操作。
    private boolean pendingShow = true;

    /**
     * Static, so an Initializer set before inflation applies to every StateView constructed
     * afterwards.
     */
    private static Initializer initializer;

    public void setOnRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public static void setInitializer(Initializer i) {
        initializer = i;
    }

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateView);
            // Attribute indexes map to codes as 3 to -2, 1 to -3, 2 to -4, 0 to -1 and 4 to -5. A
            // missing attribute yields 0, which registerState skips.
            registerState(-2, typedArray.getResourceId(3, 0));
            registerState(-3, typedArray.getResourceId(1, 0));
            registerState(-4, typedArray.getResourceId(2, 0));
            registerState(-1, typedArray.getResourceId(0, 0));
            registerState(-5, typedArray.getResourceId(4, 0));
            typedArray.recycle();
        }

        // Runs after the attributes, so its pages replace attribute pages for the same code. It
        // runs before onFinishInflate, so an XML child still replaces its content page.
        if (initializer != null) {
            initializer.initialize(this);
        }
    }

    private void registerState(int state, int layoutId) {
        if (layoutId > 0) {
            putStateLayout(state, layoutId);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A single XML child is wrapped as content page -2. With no children, the content page can
        // only come from attributes, the Initializer or put calls.
        int count = getChildCount();
        if (count > 0) {
            if (count > 1)
                throw new RuntimeException("CCStateView 只能有一个子View作为Content");
            View content = getChildAt(0);
            putStateView(-2, content);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure shows the page for whichever state was set before it, so that state
        // needs a registered page by then, since showState calls into it.
        if (pendingShow) {
            showState(stateViews.get(state), state);
            pendingShow = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 动态注册或者覆盖状态布局
     */
    public void putStateView(int state, @NonNull View view) {
        putState(state, new ViewLayout(view));
    }

    public void putStateLayout(int state, @LayoutRes int layoutId) {
        putState(state, new ViewLayout(layoutId));
    }

    public void putState(int state, @NonNull StatePage page) {
        stateViews.put(state, page);
        // 如果已经注册过，并且已经在作为当前child显示了，则需要修改
        if (this.state == state && !pendingShow) {
            showState(stateViews.get(state), this.state);
        }
    }

    /**
     * 是否注册过该状态布局
     *
     * @param state 状态码
     */
    private boolean hasState(int state) {
        return stateViews.indexOfKey(state) >= 0;
    }

    /**
     * 设置状态。还原原始状态只需要setState(-2);
     */
    public void setState(int state) {
        // Checked before registration, so setting the current state does nothing even while it has
        // no page.
        if (this.state == state) return;
        if (!hasState(state))
            throw new IllegalStateException("状态视图未注册：state=" + state);
        this.state = state;
        // Before the first measure only the code is stored, so several calls in a row end up
        // showing just the last state.
        if (!pendingShow) {
            showState(stateViews.get(state), state);
        }
    }

    public int getState() {
        return state;
    }

    /**
     * 隐藏所有子View，把对应状态的View指定为当前显示状态View
     */
    private void showState(StatePage statePage, int state) {
        // Hides every child, including pages of other states and replaced views, so only one child
        // is visible afterwards.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }

        View view = statePage.attachView(this);
        if (view == null) {
            throw new IllegalStateException("no view");
        }
        // Views are added on first show and kept as hidden children afterwards, so switching back
        // reuses them without another inflate; an XML content child is already attached and is not
        // added again.
        if (view.getParent() != this) {
            addView(view);
        }
        view.setVisibility(View.VISIBLE);
        statePage.onStateShown(state);
    }

    /**
     * 触发重试
     */
    private void notifyRetry() {
        if (retryListener != null) {
            // Passes the state at click time, for example -5 when that page is the one showing.
            retryListener.onRetry(state);
        }
    }

    public static class ViewLayout extends StatePage {
        @LayoutRes
        int layoutRes;
        View view;

        public ViewLayout(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public ViewLayout(@NonNull View view) {
            this.view = view;
        }

        @NonNull
        @Override
        public View createView(StateView parent) {
            // A wrapped view is returned as is; otherwise the layout is inflated with attachToRoot
            // false, which leaves showState to add it.
            return view != null ? view : LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        }
    }


    public interface OnRetryListener {
        /**
         * @param state 点击重试时所在的状态
         */
        void onRetry(int state);
    }

    public interface Initializer {
        void initialize(StateView stateView);
    }


    public abstract static class StatePage {
        private View cachedView;

        /**
         * Runs create, onViewCreated and findRetryView only on the first call and returns the
         * cached view afterwards. Subclasses can therefore rely on onViewCreated running once,
         * before any onStateShown.
         */
        private View attachView(final StateView stateView) {
            if (cachedView == null) {
                cachedView = createView(stateView);
                onViewCreated(cachedView);
                View retry = findRetryView(cachedView);
                if (retry != null) {
                    retry.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stateView.notifyRetry();
                        }
                    });
                }
            }
            return cachedView;
        }

        /**
         * Called after the page's view is made visible, on every show, with the state code being
         * shown.
         */
        public void onStateShown(int state) {

        }

        @NonNull
        public abstract View createView(StateView parent);

        public void onViewCreated(View view) {

        }

        /**
         * @return 需要点击retry的view
         */
        @Nullable
        public View findRetryView(View view) {
            return null;
        }
    }
}
