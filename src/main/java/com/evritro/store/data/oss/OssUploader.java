/*
 * Uploads local image files to an OSS bucket and reports progress, success and failure to an
 * UploadCallback on the Android main thread. The injected constructor builds one OSS client from
 * the application context and the STS credential provider, aimed at ApiModule.server() when that
 * is non-null and at a default regional endpoint otherwise. upload gives each file a random key
 * under images/, starts an asynchronous put and wraps each SDK callback in a Runnable posted to
 * mainHandler, so UploadCallback methods are only invoked from the main looper.
 */
package com.evritro.store.data.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evritro.store.CcApplication;
import com.evritro.store.di.modules.ApiModule;
import com.evritro.store.utils.FileUtils;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OssUploader {

    static final String TAG = OssUploader.class.getSimpleName();

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread the SDK
     * reports from.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private OSS ossClient;

    @Inject
    OssUploader(CcApplication context, StsCredentialProvider stsProvider) {
        // Each request gets 15 s (15 * 1000 ms) to connect and 15 s of socket time; at most 5
        // requests run at once, and failed ones are retried up to 3 times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(3);
        if (ApiModule.server() != null) {
            // an IP endpoint has no bucket host: the SDK sends this as the Host header
            conf.setIpWithHeader(android.net.Uri.parse(ApiModule.server()).getHost());
        }

        // The same server() test picks the endpoint; when it is null no IP header was set above
        // and the default endpoint is used.
        ossClient = new OSSClient(context, ApiModule.server() != null ? ApiModule.server() : "https://oss-cn-shenzhen.aliyuncs.com", stsProvider, conf);
    }

    /**
     * Returns the SDK task so the caller can cancel it; a cancelled upload lands in onFailure
     * below and returns early, so the callback hears nothing.
     */
    public OSSAsyncTask<PutObjectResult> upload(File file, final UploadCallback callback) {
        final String objectKey = buildObjectKey(file);
        // This is the value onSuccess receives: with a server S and key images/x.jpg it is
        // S/images/x.jpg; without a server the SDK builds the bucket's public object URL for the
        // key.
        final String imagePath = ApiModule.server() != null ? ApiModule.server() + "/" + objectKey
                : ossClient.presignPublicObjectURL("example-bucket", objectKey);
        // The file is read from its absolute path when the put runs, under the same key used for
        // imagePath.
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, file.getAbsolutePath());

        // progress and results are delivered to the callback on the main thread
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Each report is copied into its own task, so the sizes the callback sees are
                // fixed at the moment of posting.
                mainHandler.post(UploadProgressTask.create(callback, request, currentSize, totalSize));
            }
        });

        return ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mainHandler.post(UploadSuccessTask.create(callback, request, result, imagePath));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Cancellation is detected only through the client exception, and such failures
                // are neither logged nor posted.
                if(clientException != null){
                    if (clientException.isCanceledException()) {
                        return;
                    }
                    Log.e(TAG, "本地异常", clientException);
                }
                if (serviceException != null) {
                    Log.e(TAG, "errorCode:" + serviceException.getErrorCode());
                    Log.e(TAG, "RequestId:" + serviceException.getRequestId());
                    Log.e(TAG, "HostId:" + serviceException.getHostId());
                    Log.e(TAG, "RawMessage:" + serviceException.getRawMessage());
                }

                // Either exception may be null here; both are forwarded unchanged for the callback
                // to inspect.
                mainHandler.post(UploadFailureTask.create(callback, request, clientException, serviceException));
            }
        });
    }

    /**
     * A random UUID keeps repeated uploads of the same file from overwriting each other: photo.png
     * becomes images/<uuid>.png, with whatever FileUtils.getFileExtension returns placed after the
     * dot.
     */
    public static String buildObjectKey(File file) {
        String extension = FileUtils.getFileExtension(file.getAbsolutePath());
        return "images/" + UUID.randomUUID() + "." + extension;
    }
}
