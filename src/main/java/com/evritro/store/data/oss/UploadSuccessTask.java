/*
 * Carries one successful upload to the main thread: OssUploader posts it, and run passes the
 * request, the SDK result and the image path to the callback.
 */
package com.evritro.store.data.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

final class UploadSuccessTask implements Runnable {

    private final UploadCallback callback;
    private final PutObjectRequest request;
    private final PutObjectResult result;
    /**
     * Holds the imagePath built in OssUploader.upload, either server plus key or the bucket's
     * public object URL, rather than the bare key.
     */
    private final String objectKey;

    private UploadSuccessTask(UploadCallback callback, PutObjectRequest request, PutObjectResult result, String objectKey) {
        this.callback = callback;
        this.request = request;
        this.result = result;
        this.objectKey = objectKey;
    }

    public static Runnable create(UploadCallback callback, PutObjectRequest request, PutObjectResult result, String objectKey) {
        return new UploadSuccessTask(callback, request, result, objectKey);
    }

    @Override
    public void run() {
        callback.onSuccess(request, result, objectKey);
    }
}
