/*
 * Callbacks through which DownloadTask reports progress and its final outcome.
 */
package com.evritro.store.utils.download;

public interface DownloadListener {
    void onProgress(int progress,int currentM,int totalM);
    void onSuccess();
    void onFailed();
    void onPaused();
    void onCanceled();
}
