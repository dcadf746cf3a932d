/*
 * Carries one upload failure to the main thread: OssUploader posts the Runnable from create to its
 * main-looper handler, and run hands the stored request and exceptions to the callback unchanged.
 * Either exception may be null, since OssUploader checks each for null separately before posting.
 */
package com.evritro.store.data.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

final class UploadFailureTask implements Runnable {

    private final UploadCallback callback;
    private final PutObjectRequest request;
    private final ClientException clientException;
    private final ServiceException serviceException;

    private UploadFailureTask(UploadCallback callback, PutObjectRequest request,
                              ClientException clientException, ServiceException serviceException) {
        this.callback = callback;
        this.request = request;
        this.clientException = clientException;
        this.serviceException = serviceException;
    }

    public static Runnable create(UploadCallback callback, PutObjectRequest request,
                                  ClientException clientException, ServiceException serviceException) {
        return new UploadFailureTask(callback, request, clientException, serviceException);
    }

    @Override
    public void run() {
        // Runs on whichever thread executes the Runnable; OssUploader only ever posts it to the
        // main handler.
        callback.onFailure(request, clientException, serviceException);
    }
}
