/*
 * Holds one progress report posted by OssUploader to the main thread; run forwards the stored
 * request and byte counts to the callback unchanged.
 */
package com.evritro.store.data.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

final class UploadProgressTask implements Runnable {

    private final UploadCallback callback;
    private final PutObjectRequest request;
    /**
     * Bytes sent so far against total bytes, e.g. 512000 of 2048000 means a quarter of the file
     * has been sent.
     */
    private final long currentSize;
    private final long totalSize;

    private UploadProgressTask(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        this.callback = callback;
        this.request = request;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public static Runnable create(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        return new UploadProgressTask(callback, request, currentSize, totalSize);
    }

    @Override
    public void run() {
        callback.onProgress(request, currentSize, totalSize);
    }
}
