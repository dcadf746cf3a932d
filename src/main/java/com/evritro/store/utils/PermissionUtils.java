/*
 * Asks for external-storage write permission when it is not yet granted. Only
 * WRITE_EXTERNAL_STORAGE is checked and requested. The request code is 1, so the activity's
 * onRequestPermissionsResult receives code 1. When the system reports that a rationale should be
 * shown, a toast explains the need before the request is made.
 */
package com.evritro.store.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

/**
 * 动态权限工具类
 */

public class PermissionUtils {

    private static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * 应用动态权限之前检测是否获取权限
     */
    public static void requestStoragePermission(Activity activity) {
        //检查权限
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) { //没有写的权限，去申请写的权限，会弹出对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // When already granted, nothing is requested; only an error-level log line is written.
            Log.e("TAG", "checkPermission: 已经授权！");
        }
    }

}
