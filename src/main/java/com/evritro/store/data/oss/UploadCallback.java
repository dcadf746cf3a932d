package com.evritro.store.data.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.b.j;
import com.alibaba.sdk.android.oss.b.k;

/**
 * OssUploader calls all three methods on the main thread, and never reports cancelled uploads.
 */
public interface UploadCallback {

    void onProgress(j request, long currentSize, long totalSize);

    void onFailure(j request, ClientException clientException, ServiceException serviceException);

    void onSuccess(j request, k result, String objectKey);

}
