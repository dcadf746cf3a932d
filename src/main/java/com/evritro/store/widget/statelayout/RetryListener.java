/*
 * Callback run when a state view's retry control is clicked.
 */
package com.evritro.store.widget.statelayout;

public interface RetryListener {

    void onRetry();
}
