/*
 * Base fragment that wires a TakePhoto helper into the fragment lifecycle: onCreate,
 * onSaveInstanceState and onActivityResult forward to it, and results come back through the take
 * callbacks. The helper is created lazily and wrapped by TakePhotoInvocationHandler, with this
 * fragment as its InvokeListener. When invoke's permission check answers WAIT, the request is kept
 * in pendingInvokeParam until onRequestPermissionsResult passes the result type and that request
 * to PermissionManager.handlePermissionsResult.
 */
package com.evritro.store.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.evritro.store.R;
import com.evritro.store.widget.takephoto.app.TakePhoto;
import com.evritro.store.widget.takephoto.app.TakePhotoImpl;
import com.evritro.store.widget.takephoto.app.TakePhotoUtil;
import com.evritro.store.widget.takephoto.model.InvokeParam;
import com.evritro.store.widget.takephoto.model.TContextWrap;
import com.evritro.store.widget.takephoto.model.TResult;
import com.evritro.store.widget.takephoto.permission.InvokeListener;
import com.evritro.store.widget.takephoto.permission.PermissionManager;
import com.evritro.store.widget.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 实现拍照。
 */

public class BaseTakePhotoFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = BaseTakePhotoFragment.class.getName();

    protected TakePhoto takePhoto;
    /**
     * Request held while a permission prompt is open; set only when invoke sees WAIT and read in
     * onRequestPermissionsResult.
     */
    private InvokeParam pendingInvokeParam;
    protected TakePhotoUtil takePhotoUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Goes through getTakePhoto so the helper exists and restores its saved state before
        // super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        takePhotoUtil = new TakePhotoUtil();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant arrays into a TPermissionType, which together with the kept request
        // decides what handlePermissionsResult does next.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionManager.handlePermissionsResult(getActivity(), type, pendingInvokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built once on first use; this fragment is given to the handler as InvokeListener and
            // to TakePhotoImpl as both of its arguments.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // These default callbacks only log the outcome.
        Log.i(TAG, "takeSuccess：" + result.getImage().getPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT stores the request; other types are just returned, so a request kept by an
        // earlier WAIT stays until another WAIT replaces it.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }
}
