/*
 * Singleton that holds the app-wide download state and owns the connection to DownloadService.
 * bindActivity starts and binds the service from a host activity. startDownload records
 * DOWNLOADING and either hands the URL to the service binder or keeps it until onServiceConnected
 * delivers it. The state field is read and written by DownloadActivity, DownloadService and this
 * class, and is set to COMPLETED or ERROR at the end of a download and back to FREE on pause or
 * cancel. Static helpers map a URL's last path segment to the final APK file and to the temporary
 * ".tmp" file in the public downloads directory.
 */
package com.evritro.store.utils.download;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.evritro.store.utils.Logger;

import java.io.File;

/**
 * <p>============================================================</p>
 * <p>Description：后台下载管理工具类</p>
 * <p>============================================================</p>
 */
public class DownloadManager
{
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static DownloadManager instance = new DownloadManager();
    private int state = FREE;

    // -------------------------- 下载状态 --------------------------
    public final static int FREE        = 0x0001;   // 空闲状态,未开始下载
    public final static int DOWNLOADING = 0x0010;   // 正在下载状态
    public final static int COMPLETED   = 0x1000;   // 下载完成
    public final static int ERROR   = 0x0100;   // 下载失败,重新下载

    // -------------------------- 下载服务和Activity,控制生命周期 --------------------------

    private Activity activity;
    /**
     * Null until the service connects, and null again after release.
     */
    private DownloadService.DownloadBinder binder;
    private Intent serviceIntent;

    // 下载后台标示
    private boolean background = false;

    /**
     * A URL queued before the connection existed is started once here and then cleared, so a later
     * reconnect does not start it again.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (DownloadService.DownloadBinder) service;
            if (!TextUtils.isEmpty(url)) {
                binder.startDownload(url);
                url = null;
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) { }
    };

    private String url;

    public static DownloadManager getInstance(){
        return instance;
    }

    private DownloadManager(){ }

    /**
     * Binding a new activity first releases the previous one, which pauses any running task and
     * stops the service before a fresh one is started.
     */
    public void bindActivity(Activity activity) {
        Logger.logWarning("---","-----------------------------bind------------------------------------");
        if (this.activity != null) {
            release();
        }
        this.activity = activity;
        bindDownloadService();
    }

    /**
     * The binder is handled first, while the service is still bound, so the running task is told
     * to pause before the service is unbound and stopped. Both fields are nulled, so a second call
     * does nothing.
     */
    public void release()
    {
        if (binder != null) {
            binder.cancelDownload();
            binder = null;
        }
        if (activity != null) {
            activity.unbindService(connection);
            activity.stopService(serviceIntent);
            activity = null;
        }
    }

    /**
     * The service is both started and bound, so it keeps running after an unbind until release
     * calls stopService.
     */
    private void bindDownloadService()
    {
        serviceIntent = new Intent(activity, DownloadService.class);
        if(activity!=null){
            activity.startService(serviceIntent);
            activity.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * A null or empty URL is only logged and leaves the state unchanged. Otherwise the state
     * becomes DOWNLOADING even before the service connects, and a second call while waiting
     * replaces the queued URL.
     */
    public void startDownload(String url)
    {
        if(TextUtils.isEmpty(url)){
            Logger.logWarning("---","-------------------------url is null------------------------");
        }else {
            state = DOWNLOADING;
            if(binder!=null){
                binder.startDownload(url);
            }else {
                this.url = url;
            }
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    /**
     * Returns null when the URL has no slash or does not end in ".apk"; the name is lowercased, so
     * a URL ending in /Store.APK maps to "/store.apk" in the downloads directory.
     */
    public static File getApkFile(String url) {
        File file = null;
        int i = url.lastIndexOf("/");
        if (i >= 0) {
            String apkName = url.substring(i).toLowerCase();
            if (apkName.endsWith(".apk")) {
                String downloadDir= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                file = new File(downloadDir+ apkName);
            }
        }
        return file;
    }

    /**
     * Appends ".tmp" to the slash-prefixed last segment, so a URL ending in /store.apk maps to
     * "/store.apk.tmp" in the downloads directory; returns null when there is no slash.
     */
    public static File getTempFile(String downloadUrl) {
        File file = null;
        int i = downloadUrl.lastIndexOf("/");
        if (i < 0) {
            return file;
        }
        String tempName = downloadUrl.substring(downloadUrl.lastIndexOf("/")) + ".tmp";
        String downloadDir= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        file = new File(downloadDir + tempName);
        return file;
    }

    /**
     * When true, DownloadService skips its notifications and the failure toast.
     */
    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background)
    {
        this.background = background;
    }
}
