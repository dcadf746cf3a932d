/*
 * Holds a fixed state-view configuration built through Builder and forwards show calls to the
 * StateLayout it is attached to. Attaching hands the manager to the layout, which reads these
 * fields to create its loading view, hold its ViewStubs and wire retry clicks. The bind and set
 * methods are aliases that all run attachTo. Build first, then attach, then call the show methods.
 */
package com.evritro.store.widget.statelayout;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewStub;

public class StateManager {


    final Context context;
    final int loadingLayoutRes;
    final ViewStub emptyStub;
    final int emptyRetryId;
    final ViewStub errorStub;
    final int errorRetryId;
    final ViewStub offlineStub;
    final int offlineRetryId;
    final StateChangeListener stateChangeListener;

    final int retryId;
    final RetryListener retryListener;

    final int placeholderId;
    final int imageId;
    final int textId;

    final int loadingId;
    final int loadingTextId;

    final StateViewHolder offlineAdapter;
    final StateViewHolder errorAdapter;
    final Builder builder;
    /**
     * Set only by attachTo; every show method goes through it.
     */
    StateLayout layout;

    /**
     * Copies every builder value; fields the builder has no setter for arrive as 0 or null, which
     * StateLayout reads as absent.
     */
    public StateManager(Builder builder) {
        this.context = builder.context;
        this.loadingLayoutRes = builder.loadingLayoutRes;
        this.emptyStub = builder.emptyStub;
        this.emptyRetryId = builder.emptyRetryId;
        this.errorStub = builder.errorStub;
        this.errorRetryId = builder.errorRetryId;
        this.offlineStub = builder.offlineStub;
        this.offlineRetryId = builder.offlineRetryId;
        this.stateChangeListener = builder.stateChangeListener;

        this.retryId = builder.retryId;
        this.retryListener = builder.retryListener;

        this.placeholderId = builder.placeholderId;
        this.imageId = builder.imageId;
        this.textId = builder.textId;

        this.loadingId = builder.loadingId;
        this.loadingTextId = builder.loadingTextId;

        this.offlineAdapter = builder.offlineAdapter;
        this.errorAdapter = builder.errorAdapter;
        this.builder = builder;

    }

    /**
     * Attach once per layout: each stub is a single object, and Android's addView throws when a
     * child that still has a parent is added again.
     */
    public StateManager attachTo(StateLayout layout) {
        this.layout = layout;
        layout.setStateManager(this);
        return this;
    }

    public StateManager setStateLayout(StateLayout layout) {
        return attachTo(layout);
    }

    public StateManager attach(StateLayout layout) {
        return attachTo(layout);
    }

    public StateManager attachStateLayout(StateLayout layout) {
        return attachTo(layout);
    }

    public StateManager bind(StateLayout layout) {
        return attachTo(layout);
    }

    public StateManager bindState(StateLayout layout) {
        return attachTo(layout);
    }

    public StateManager bindStateLayout(StateLayout layout) {
        return attachTo(layout);
    }

    public StateManager setStateView(StateLayout layout) {
        return attachTo(layout);
    }

    /**
     * Does nothing until a layout is attached.
     */
    public void showLoading() {
        if (layout != null) {
            layout.showLoading();
        }
    }

    public void showContent() {
        if (layout != null) {
            layout.showContent();
        }
    }

    /**
     * Unlike showLoading, this has no null check, so calling this or showEmpty before attaching
     * throws a NullPointerException.
     */
    public void showError(int image, String text) {
        layout.showError(image, text);
    }

    /**
     * Passes image 0 and empty text, so StateLayout leaves the error layout's own image and text
     * in place.
     */
    public void showDefaultError() {
        showError(0, "");
    }



    public void showEmpty() {
        layout.showEmpty();
    }

    public void showOffline(int image,String text) {
        if (layout != null) {
            layout.showOffline(image, text);
        }
    }

    /**
     * Same default behaviour as showDefaultError, for the offline view.
     */
    public void showDefaultOffline() {
        showOffline(0, "");
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private int loadingLayoutRes;
        private ViewStub emptyStub;
        private int emptyRetryId;
        private ViewStub errorStub;
        private int errorRetryId;
        private ViewStub offlineStub;
        private int offlineRetryId;
        private int retryId;
        private int placeholderId;
        private int imageId;
        private int textId;
        private int loadingId;
        private int loadingTextId;
        private StateViewHolder offlineAdapter;
        private StateViewHolder errorAdapter;
        private StateChangeListener stateChangeListener;
        private RetryListener retryListener;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflated right away at attach time, unlike the stub-based layouts; 0 means no loading
         * state.
         */
        public Builder loadingLayout(@LayoutRes int layoutId) {
            this.loadingLayoutRes = layoutId;
            return this;
        }

        /**
         * Each call makes a new ViewStub with the builder's context, so the last call wins; the
         * layout is inflated only when that state is first shown.
         */
        public Builder emptyLayout(@LayoutRes int layoutId) {
            this.emptyStub = new ViewStub(context);
            emptyStub.setLayoutResource(layoutId);
            return this;
        }

        public Builder errorLayout(@LayoutRes int layoutId) {
            this.errorStub = new ViewStub(context);
            errorStub.setLayoutResource(layoutId);
            return this;
        }

        public Builder offlineLayout(@LayoutRes int layoutId) {
            this.offlineStub = new ViewStub(context);
            offlineStub.setLayoutResource(layoutId);
            return this;
        }

        /**
         * Id of the retry control inside the empty layout, used when no shared retryId is set.
         */
        public Builder emptyRetryId(int emptyRetryId) {
            this.emptyRetryId = emptyRetryId;
            return this;
        }

        public Builder placeholderId(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        /**
         * Ids that showError and showOffline look up inside the error and offline views to set the
         * picture and the message.
         */
        public Builder imageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder textId(int textId) {
            this.textId = textId;
            return this;
        }

        /**
         * Without a listener, no retry view gets a click handler.
         */
        public Builder retryListener(RetryListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }


        public StateManager build() {
            return new StateManager(this);
        }

    }


}
