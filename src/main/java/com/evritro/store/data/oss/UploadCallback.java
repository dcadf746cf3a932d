/*
 * Receives upload events from OssUploader, which posts every call to the main thread; onSuccess's
 * last argument is given the imagePath built in upload rather than the bare object key.
 */
package com.evritro.store.data.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface UploadCallback {

    void onProgress(PutObjectRequest request, long currentSize, long totalSize);

    void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

    void onSuccess(PutObjectRequest request, PutObjectResult result, String objectKey);

}
