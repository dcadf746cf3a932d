package com.evritro.store.data.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.a_2;
import com.alibaba.sdk.android.oss.b.j;
import com.alibaba.sdk.android.oss.b.k;
import com.alibaba.sdk.android.oss.b_2;
import com.alibaba.sdk.android.oss.c_2;
import com.evritro.store.CcApplication;
import com.evritro.store.utils.FileUtils;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per app, so every upload shares the single OSS client and configuration built in
 * the constructor.
 */
@Singleton
public class OssUploader {

    static final String TAG = OssUploader.class.getSimpleName();

    Handler mainHandler = new Handler(Looper.getMainLooper());

    private b_2 ossClient;

    @Inject
    OssUploader(CcApplication context, StsCredentialProvider stsProvider) {
        a_2 conf = new a_2();
        conf.c(15 * 1000);
        conf.b(15 * 1000);
        conf.a(5);
        conf.d(3);

        ossClient = new c_2(context, "https://oss-cn-shenzhen.aliyuncs.com", stsProvider, conf);
    }

    /**
     * Starts the upload asynchronously and returns the SDK's task handle; results arrive later
     * through the callback.
     */
    public com.alibaba.sdk.android.oss.internal.d upload(File file, final UploadCallback callback) {
        // The key is generated once so the put request and the reported path refer to the same
        // object.
        final String objectKey = buildObjectKey(file);
        // Computed before the upload starts; this path, not the bare key, is what onSuccess
        // receives as its objectKey argument.
        final String imagePath = ossClient.a("example-bucket", objectKey);
        j put = new j("example-bucket", objectKey, file.getAbsolutePath());

        // progress and results are delivered to the callback on the main thread
        put.a(new com.alibaba.sdk.android.oss.a.b<j>() {
            @Override
            public void a(j request, long currentSize, long totalSize) {
                // Each progress tick posts a new task, so the main thread sees them in the order
                // the SDK reported them.
                mainHandler.post(UploadProgressTask.create(callback, request, currentSize, totalSize));
            }
        });

        return ossClient.a(put, new com.alibaba.sdk.android.oss.a.a<j, k>() {
            @Override
            public void a(j request, k result) {
                mainHandler.post(UploadSuccessTask.create(callback, request, result, imagePath));
            }

            @Override
            public void a(j request, ClientException clientException, ServiceException serviceException) {
                if(clientException != null){
                    // A cancelled upload returns here without posting anything, so the callback
                    // gets neither onSuccess nor onFailure.
                    if (clientException.isCanceledException()) {
                        return;
                    }
                    Log.e(TAG, "本地异常", clientException);
                }
                // Either exception may be null, and both may be set; both are forwarded unchanged.
                if (serviceException != null) {
                    Log.e(TAG, "errorCode:" + serviceException.getErrorCode());
                    Log.e(TAG, "RequestId:" + serviceException.getRequestId());
                    Log.e(TAG, "HostId:" + serviceException.getHostId());
                    Log.e(TAG, "RawMessage:" + serviceException.getRawMessage());
                }

                mainHandler.post(UploadFailureTask.create(callback, request, clientException, serviceException));
            }
        });
    }

    /**
     * Each call gets a fresh random UUID, so two uploads of the same file get different keys, such
     * as images/<uuid>.jpg for a .jpg file.
     */
    public static String buildObjectKey(File file) {
        String extension = FileUtils.getFileExtension(file.getAbsolutePath());
        return "images/" + UUID.randomUUID() + "." + extension;
    }
}
