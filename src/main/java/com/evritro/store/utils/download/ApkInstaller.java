/*
 * Hands a downloaded APK to the system installer. setApkPath must be called before install,
 * because the path lives in a static field that both share.
 */
package com.evritro.store.utils.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 把下载好的安装包交给系统安装器
 */
public class ApkInstaller {

    private static final String AUTHORITY = "com.evritro.store.fileprovider";

    private static String apkPath;

    public static void setApkPath(String path) {
        apkPath = path;
    }

    public static void install(Context context) {
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required when the context is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
