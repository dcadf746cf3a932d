/*
 * Decides by method name which runtime permissions a TakePhoto call needs, and interprets the
 * system's answer. checkPermission runs inside the proxy and returns WAIT once it has sent a
 * request. The host then forwards its permission callback to onRequestPermissionsResult and hands
 * the resulting type, together with the saved InvokeParam, to handlePermissionsResult, which
 * either replays the call or reports failure. The shared request code is what links the two
 * halves.
 */
package com.evritro.store.widget.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.evritro.store.widget.takephoto.app.TakePhoto;
import com.evritro.store.widget.takephoto.model.InvokeParam;
import com.evritro.store.widget.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图前的运行时权限：选图要存储权限，拍照另外要相机权限
 */
public class PermissionManager {

    public enum TPermissionType {
        /**
         * 已有权限
         */
        GRANTED,
        /**
         * 被拒绝
         */
        DENIED,
        /**
         * 已发起申请，等待用户选择
         */
        WAIT,
        /**
         * 不需要权限
         */
        NOT_NEED
    }

    /**
     * Results that carry any other request code map to NOT_NEED, so the host's own permission
     * requests pass through unchanged.
     */
    private static final int REQUEST_CODE = 2000;

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        // Only methods whose names start with "onPick" are checked; every other TakePhoto method
        // runs without a check.
        if (!name.startsWith("onPick")) {
            return TPermissionType.NOT_NEED;
        }
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A capture pick needs three permissions; any other onPick method needs only the two
        // storage ones.
        if (name.startsWith("onPickFromCapture")) {
            needed.add(Manifest.permission.CAMERA);
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        // Only the missing permissions are requested, so if storage is already granted the dialog
        // asks for the camera alone.
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        String[] permissions = missing.toArray(new String[0]);
        // Requesting through the fragment delivers the answer to the fragment's
        // onRequestPermissionsResult; requesting through ActivityCompat delivers it to the
        // activity's.
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(permissions, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        // An empty result array, which Android sends when the request was interrupted, counts as
        // denied.
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        // Everything asked for must be granted; one refusal out of three fails the whole request.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * 授权后继续执行等待中的调用；被拒绝时提示并回调 takeFail
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        // A replay needs the saved call. GRANTED with a null invokeParam does nothing, as do WAIT
        // and NOT_NEED.
        if (TPermissionType.GRANTED.equals(type) && invokeParam != null) {
            try {
                // The stored target is the delegate, not the proxy, so the replay does not pass
                // through the permission check again.
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                // Reflection errors, including an exception thrown by the replayed method inside
                // InvocationTargetException, reach takeFail with a null result.
                listener.takeFail(null, e.toString());
            }
        } else if (TPermissionType.DENIED.equals(type)) {
            Toast.makeText(activity, "没有获得相机或存储权限", Toast.LENGTH_SHORT).show();
            listener.takeFail(null, "没有获得相机或存储权限");
        }
    }
}
