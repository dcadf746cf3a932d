/*
 * Bound service that runs a DownloadTask and turns its callbacks into notifications and the
 * broadcasts DownloadActivity listens for. DownloadManager calls DownloadBinder.startDownload,
 * which creates a task only when none is running and moves the service to the foreground unless
 * background mode is set. The listener built in the constructor updates the shared DownloadManager
 * state, renames the finished ".tmp" file to its APK name, and restarts a failed download up to
 * ten times before reporting an error. Every broadcast reuses one Intent and one Bundle, so each
 * carries the latest value of every key.
 */
package com.evritro.store.utils.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;

import java.io.File;

public class DownloadService extends Service
{

    /**
     * Non-null while a download runs; each terminal callback clears it so that the binder will
     * accept a new start.
     */
    private DownloadTask task;
    private Intent broadcastIntent = new Intent().setAction(DownloadActivity.ACTION);
    private DownloadListener listener;
    private String url;
    /**
     * Shared by every broadcast, so completion and error broadcasts still carry the last progress
     * values alongside their new state.
     */
    private Bundle progressBundle = new Bundle();

    public DownloadService()
    {
        listener = new DownloadListener() {
            // retryCount is reset by each progress callback, so the limit of 10 counts failures
            // with no progress in between.
            private final int maxRetries = 10;
            private int retryCount = 0;
            @Override
            public void onProgress(int progress, int currentM, int totalM) {
                retryCount = 0;
                if(!DownloadManager.getInstance().isBackground()) {
                    // Uses notification id 1, the same id as the foreground notification, so the
                    // same notification is updated in place.
                    getNotificationManager().notify(1, buildNotification("正在下载...", progress));
                }
                Logger.logWarning("onProgress","progress------------------"+progress);
                Logger.logWarning("onProgress","currentM------------------"+currentM);
                Logger.logWarning("onProgress","totalM------------------"+totalM);
                progressBundle.putInt("state",DownloadActivity.PROGRESS);
                progressBundle.putInt("progress",progress);
                progressBundle.putInt("currentM",currentM);
                progressBundle.putInt("totalM",totalM);
                sendBroadcast(broadcastIntent.putExtras(progressBundle));
            }

            @Override
            public void onSuccess() {
                GlobalConfig.city = null;
                DownloadManager.getInstance().setState(DownloadManager.COMPLETED);
                task = null;
                // Removes the ongoing foreground notification before the "done" one is posted
                // under the same id.
                stopForeground(true);
                if(!DownloadManager.getInstance().isBackground()) {
                    getNotificationManager().notify(1, buildNotification("下载完毕", -1));
                }
                // The temp name matches DownloadManager.getTempFile: "/store.apk" plus ".tmp" is
                // renamed to "/store.apk", the file DownloadActivity checks for. This also covers
                // the case where the task succeeded at once because the temp file was already
                // complete.
                String apkName = url.substring(url.lastIndexOf("/"));
                String tempName = apkName + ".tmp";
                String downloadDir= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                File file = new File(downloadDir + tempName);
                if(file.exists()){
                    file.renameTo(new File(downloadDir+apkName));
                }
                progressBundle.putInt("state",DownloadActivity.COMPLETED);
                sendBroadcast(broadcastIntent.putExtras(progressBundle));
                Logger.logWarning("onSuccess","onSuccess------------------");
            }

            @Override
            public void onFailed() {
                // task is cleared before the retry so that binder.startDownload accepts it; the
                // new task resumes from the temp file's current length.
                task = null;
                stopForeground(true);
                progressBundle.putInt("state",DownloadActivity.ERR);
                Logger.logWarning("onFailed","onFailed------------------");
                if(retryCount < maxRetries ){
                    // Retries are silent: the activity sees no ERR until the limit is reached and
                    // keeps showing its progress bar.
                    binder.startDownload(url);
                    retryCount++;
                }else {
                    DownloadManager.getInstance().setState(DownloadManager.ERROR);
                    sendBroadcast(broadcastIntent.putExtras(progressBundle));
                    if(!DownloadManager.getInstance().isBackground()) {
                        ToastUtils.showAppToast("下载失败,请重新下载");
                    }
                }
            }

            @Override
            public void onPaused() {
                DownloadManager.getInstance().setState(DownloadManager.FREE);
                task = null;
            }

            @Override
            public void onCanceled() {
                DownloadManager.getInstance().setState(DownloadManager.FREE);
                task = null;
                stopForeground(true);
                Toast.makeText(DownloadService.this, "下载已取消", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private DownloadBinder binder = new DownloadBinder();

    class DownloadBinder extends Binder
    {
        /**
         * Ignored while a task exists, so a second start cannot run a parallel download into the
         * same file. The URL is stored for the rename in onSuccess and for retries.
         */
        void startDownload(String url)
        {
            if (task == null)
            {
                GlobalConfig.city = url;
                DownloadService.this.url = url;
                task = new DownloadTask(listener);
                task.execute(DownloadService.this.url);
                if(!DownloadManager.getInstance().isBackground()) {
                    startForeground(1, buildNotification("正在下载...", 0));
                }
            }
        }

        /**
         * Only raises the pause flag; the task stops at its next chunk check and then reports
         * onPaused.
         */
        void cancelDownload()
        {
            if (task != null)
            {
                task.pause();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
       return binder;
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * The bar and percent text appear only for progress above 0; the start (0) and done (-1)
     * notifications show the title only.
     */
    private Notification buildNotification(String title, int progress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        builder.setLargeIcon(bitmap);
        builder.setContentTitle(title);
        if (progress > 0) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }
}
