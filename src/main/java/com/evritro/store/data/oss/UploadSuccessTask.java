package com.evritro.store.data.oss;

import com.alibaba.sdk.android.oss.b.j;
import com.alibaba.sdk.android.oss.b.k;

/**
 * objectKey holds whatever create is given; OssUploader passes the path from the OSS client, not
 * the bare key.
 */
final class UploadSuccessTask implements Runnable {

    private final UploadCallback callback;
    private final j request;
    private final k result;
    private final String objectKey;

    private UploadSuccessTask(UploadCallback callback, j request, k result, String objectKey) {
        this.callback = callback;
        this.request = request;
        this.result = result;
        this.objectKey = objectKey;
    }

    public static Runnable create(UploadCallback callback, j request, k result, String objectKey) {
        return new UploadSuccessTask(callback, request, result, objectKey);
    }

    @Override
    public void run() {
        callback.onSuccess(request, result, objectKey);
    }
}
