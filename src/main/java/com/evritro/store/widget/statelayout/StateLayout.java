/*
 * Hosts one content child plus loading, empty, error and offline views, and each show call makes
 * one of them visible and hides the rest. The content comes from the XML child in onFinishInflate.
 * The other views arrive when a StateManager is attached: loading is inflated at once, and the
 * rest are added as ViewStubs that are inflated the first time they are shown. stateViews records
 * which states exist, and showState walks it and notifies the manager's StateChangeListener.
 * Attach the manager before calling the show methods, since they read it.
 */
package com.evritro.store.widget.statelayout;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class StateLayout extends FrameLayout {

    private StateManager stateManager;
    // state ids: 1 loading, 2 content, 3 offline, 4 empty, 5 error
    private SparseArray<View> stateViews = new SparseArray<>(5);


    public StateLayout(@NonNull Context context) {
        super(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStateManager(StateManager stateManager) {
        this.stateManager = stateManager;
        addStateViews();
    }

    /**
     * Nothing is hidden here, so the loading view stays visible beside the content until a show
     * method picks one state. The ViewStubs are added only to give them the parent that
     * ViewStub.inflate needs; they enter stateViews later, in ensureInflated.
     */
    private void addStateViews() {
        if (stateManager.loadingLayoutRes != 0) {
            inflateState(stateManager.loadingLayoutRes, 1);
        }
        if (stateManager.errorStub != null) {
            addView(stateManager.errorStub);
        }
        if (stateManager.emptyStub != null) {
            addView(stateManager.emptyStub);
        }
        if (stateManager.offlineStub != null) {
            addView(stateManager.offlineStub);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are inflated, so the content is key 2; with zero children,
        // showContent does nothing.
        int childCount = getChildCount();
        if (childCount > 0) {
            if (childCount > 1) {
                throw new RuntimeException("只能有一个子View作为Content");
            }
            stateViews.put(2, getChildAt(0));
        }
    }

    private void inflateState(@LayoutRes int layoutId, int state) {
        View v = LayoutInflater.from(stateManager.context).inflate(layoutId, null);
        stateViews.put(state, v);
        addView(v);
    }

    public void showLoading() {
        // Acts only when the manager supplied a loading layout.
        if (stateViews.get(1) != null) {
            showState(1);
        }
    }

    public void showContent() {
        if (stateViews.get(2) != null) {
            showState(2);
        }
    }


    public void showError(int image, String text) {
        if (ensureInflated(5)) {
            showState(5);
            updateError(image, text);
        }
    }

    /**
     * Skipped when both arguments are defaults, e.g. showError(0, "") keeps the layout's own image
     * and text. Otherwise both views are set, so passing only text also sets image resource 0.
     */
    private void updateError(int image, String text) {
        if (image != 0 || !TextUtils.isEmpty(text)) {
            View view = stateViews.get(5);
            View imageView = view.findViewById(stateManager.imageId);
            View textView = view.findViewById(stateManager.textId);
            if (imageView != null && imageView instanceof ImageView) {
                ((ImageView) imageView).setImageResource(image);
            }
            if (textView != null && textView instanceof TextView) {
                ((TextView) textView).setText(text);
            }
        }
    }

    public void showEmpty() {
        if (ensureInflated(4)) {
            showState(4);
        }
    }

    public void showOffline(int image, String text) {
        if (ensureInflated(3)) {
            showState(3);
            updateOffline(image, text);
        }
    }

    private void updateOffline(int image, String text) {
        if (image != 0 || !TextUtils.isEmpty(text)) {
            View view = stateViews.get(3);
            View imageView = view.findViewById(stateManager.imageId);
            View textView = view.findViewById(stateManager.textId);
            if (imageView != null && imageView instanceof ImageView) {
                ((ImageView) imageView).setImageResource(image);
            }
            if (textView != null && textView instanceof TextView) {
                ((TextView) textView).setText(text);
            }
        }
    }

    public void showState(int state) {

        // Every registered view is visited. The chosen one is made visible and onStateShown fires
        // even if it already was visible. The others fire onStateHidden only when they change from
        // non-GONE to GONE. An id with no registered view hides everything.
        for (int i = 0; i < stateViews.size(); i++) {
            int key = stateViews.keyAt(i);
            View view = stateViews.valueAt(i);
            if (key == state) {
                view.setVisibility(VISIBLE);
                if (stateManager.stateChangeListener != null) {
                    stateManager.stateChangeListener.onStateShown(view, key);
                }
            } else {
                if (view.getVisibility() != GONE) {
                    view.setVisibility(GONE);
                    if (stateManager.stateChangeListener != null) {
                        stateManager.stateChangeListener.onStateHidden(view, key);
                    }
                }
            }
        }
    }

    /**
     * Returns true when the view already exists or has just been inflated, and false when the
     * manager has no stub for it. A ViewStub inflates only once and is then replaced in its
     * parent, so the result is stored in stateViews and reused. Only states 3, 4 and 5 are passed
     * in.
     */
    private boolean ensureInflated(int state) {
        boolean result = true;
        View inflateView = stateViews.get(state);
        if (inflateView == null) {
            switch (state) {
                // The empty view gets no holder, only the retry binding.
                case 4:
                    if (stateManager.emptyStub != null) {
                        View empty = stateManager.emptyStub.inflate();
                        bindRetry(empty, stateManager.emptyRetryId);
                        stateViews.put(state, empty);
                    } else {
                        result = false;
                    }
                    break;
                case 5:
                    if (stateManager.errorStub != null) {
                        View error = stateManager.errorStub.inflate();
                        if (stateManager.errorAdapter != null) {
                            stateManager.errorAdapter.setView(error);
                        }
                        bindRetry(error, stateManager.errorRetryId);
                        stateViews.put(state, error);
                    } else {
                        result = false;
                    }
                    break;
                case 3:
                    if (stateManager.offlineStub != null) {
                        View offline = stateManager.offlineStub.inflate();
                        if (stateManager.offlineAdapter != null) {
                            stateManager.offlineAdapter.setView(offline);
                        }
                        bindRetry(offline, stateManager.offlineRetryId);
                        stateViews.put(state, offline);
                    } else {
                        result = false;
                    }
                    break;
            }
        }

        return result;
    }

    private void bindRetry(View stateView, int defaultRetryId) {
        // A non-zero shared retryId overrides the per-state id. No click handler is set when the
        // view lacks that id or no RetryListener was given.
        int retryId = stateManager.retryId != 0 ? stateManager.retryId : defaultRetryId;
        View retryView = stateView.findViewById(retryId);
        if (retryView != null && stateManager.retryListener != null) {
            retryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClick(v);
                }
            });
        }
    }

    private void onRetryClick(View v) {
        stateManager.retryListener.onRetry();
    }
}
