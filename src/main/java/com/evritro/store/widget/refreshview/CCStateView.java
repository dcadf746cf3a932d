/*
 * Frame layout that shows one view at a time, chosen by an integer state mapped to a
 * StateProvider, with -2 as the content state. Each provider creates its view once and caches it.
 * If a provider returns an overlay view, clicks on that overlay reach the RetryListener along with
 * the current state. The first measure pass shows the view for the current state. After that,
 * registering a provider for the current state replaces the shown view at once. A static
 * Initializer, if set, runs at the end of construction for every instance.
 */
package com.evritro.store.widget.refreshview;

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
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evritro.store.R;

/**
 * 用于显示加载过程
 */
public class CCStateView extends FrameLayout {
    // 当前状态，-2 为内容视图
    private int state = -2;

    /**
     * Static, so it applies to all instances built after setInitializer, not only one view.
     */
    private static Initializer initializer;
    private RetryListener retryListener;
    /**
     * Keyed by state; putting a provider for an existing state replaces the earlier one.
     */
    private SparseArrayCompat<StateProvider> stateViews = new SparseArrayCompat<>();

    /**
     * Stays true until the first onMeasure; until then setStateProvider only stores providers
     * without showing them.
     */
    private boolean needsMeasure = true;

    public CCStateView(@NonNull Context context) {
        this(context, null);
    }

    public CCStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CCStateView(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr){
        super(context,attributeSet,defStyleAttr);
        // Only inflation from XML supplies attributes; a view built with a null AttributeSet
        // registers no layouts here.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CCStateView);
            // An absent attribute yields resource id 0, which bindStateLayout ignores, so only the
            // layouts that are given get registered.
            bindStateLayout(-2, typedArray.getResourceId(3, 0));
            bindStateLayout(-3, typedArray.getResourceId(1, 0));
            bindStateLayout(-4, typedArray.getResourceId(2, 0));
            bindStateLayout(-1, typedArray.getResourceId(0, 0));
            bindStateLayout(-5, typedArray.getResourceId(4, 0));
            typedArray.recycle();
        }
        // Runs after the attribute layouts are bound, so the initializer can replace them, but
        // before onFinishInflate.
        if (initializer != null) {
            initializer.initialize(this);
        }
    }

    private void bindStateLayout(int content, int resourceId) {
        // Skips 0, which marks a missing layout attribute.
        if (resourceId > 0) {
            setStateLayout(content, resourceId);
        }
    }

    public void setOnRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public static void setInitializer(Initializer initializerCallback) {
        initializer = initializerCallback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 把第一个子View当做内容视图
        final int childCount = getChildCount();
        // The XML child is registered as the -2 provider after the constructor, so it overrides a
        // content layout given through attributes; two or more children throw.
        if (childCount > 0) {
            if (childCount > 1) {
                throw new RuntimeException("CCStateView 只能有一个子View作为Content");
            }
            setStateView(-2, getChildAt(0));
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Showing is deferred to the first measure so that providers registered after inflation
        // but before layout are used.
        if (needsMeasure) {
            // 第一次测量时,显示state对应的View
            showStateProvider(stateViews.get(state), state);
            needsMeasure = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setStateView(int state, @NonNull View view) {
        setStateProvider(state, new CCStateView.LayoutStateProvider(view));
    }

    public void setStateLayout(int state, @LayoutRes int layoutRes) {
        setStateProvider(state, new CCStateView.LayoutStateProvider(layoutRes));
    }

    public void setStateProvider(int state, @NonNull StateProvider stateProvider) {
        stateViews.put(state, stateProvider);
        // Providers for other states are only stored; only the current state's view is swapped
        // immediately, and only after the first measure.
        if (this.state == state && !needsMeasure) {
            showStateProvider(stateViews.get(state), state);
        }
    }

    public int getState() {
        return state;
    }

    private void showStateProvider(StateProvider stateProvider, int state) {
        // Clears the previous state's view. If obtainView yields null, the layout is left empty.
        removeAllViews();

        View view = stateProvider.obtainView(this);
        if (view != null) {
            // A view without layout params fills this layout in both directions.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // A view passed to setStateView may still sit in another parent, and a view can have
            // only one parent, so it is removed from there before addView.
            if (view.getParent() != null && view.getParent() != this) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }

            addView(view);
            stateProvider.onStateShown(state);
        }
    }

    private void notifyRetry() {
        if (retryListener != null) {
            retryListener.onRetry(state);
        }
    }

    public interface Initializer {
        void initialize(CCStateView stateView);
    }

    public interface RetryListener {
        void onRetry(int state);
    }

    public static abstract class StateProvider {
        /**
         * Cached after the first createView, so showing a state again reuses the same view and
         * attaches the overlay click listener only once.
         */
        private View view;

        private View obtainView(CCStateView stateView) {
            if (view == null) {
                view = createView(stateView);
                onViewInflated(view);
                View overlayView = getOverlayView(view);
                if (overlayView != null) {
                    // Reports the state current at click time, not the state this provider was
                    // registered for.
                    overlayView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stateView.notifyRetry();
                        }
                    });
                }
            }
            return view;
        }

        public void onViewInflated(View view) {
        }

        public void onStateShown(int state) {
        }

        @NonNull
        public abstract View createView(CCStateView stateView);

        @Nullable
        public View getOverlayView(View view) {
            return null;
        }
    }

    public static class LayoutStateProvider extends StateProvider {
        @LayoutRes
        int layoutRes;
        /**
         * When set, this view is returned as is; otherwise the layout resource is inflated.
         */
        View view2;

        public LayoutStateProvider(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public LayoutStateProvider(@NonNull View view) {
            this.view2 = view;
        }

        @NonNull
        @Override
        public View createView(CCStateView stateView) {
            if (view2 != null) {
                return view2;
            }
            // Inflating with this view as the parent applies the XML layout params, and
            // attachToRoot false leaves the adding to showStateProvider.
            return LayoutInflater.from(stateView.getContext()).inflate(layoutRes, stateView, false);
        }
    }
}
