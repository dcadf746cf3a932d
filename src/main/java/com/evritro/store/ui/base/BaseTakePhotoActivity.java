/*
 * Activity base that lets the user pick one image from the album or the camera through a popup,
 * then uploads the file with the injected OssUploader while a loading dialog is shown. TakePhoto
 * is created lazily and must receive the activity's create, save-state, activity-result and
 * permission callbacks to finish a capture. When invoke finds a permission request pending, it
 * keeps the InvokeParam so onRequestPermissionsResult can hand it back to PermissionManager.
 * Subclasses get the uploaded object key in onUploadSuccess.
 */
package com.evritro.store.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evritro.store.R;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.oss.UploadCallback;
import com.evritro.store.ui.dialogs.TakePhotoPopup;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.takephoto.app.TakePhoto;
import com.evritro.store.widget.takephoto.app.TakePhotoImpl;
import com.evritro.store.widget.takephoto.app.TakePhotoUtil;
import com.evritro.store.widget.takephoto.model.InvokeParam;
import com.evritro.store.widget.takephoto.model.TContextWrap;
import com.evritro.store.widget.takephoto.model.TResult;
import com.evritro.store.widget.takephoto.permission.InvokeListener;
import com.evritro.store.widget.takephoto.permission.PermissionManager;
import com.evritro.store.widget.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

import javax.inject.Inject;

public class BaseTakePhotoActivity extends BaseTitleActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = BaseTakePhotoActivity.class.getName();

    /**
     * Created on first use by getTakePhoto(), so callbacks that arrive early still find an
     * instance.
     */
    private TakePhoto takePhoto;

    /**
     * Set only when invoke gets a WAIT result; it is later passed to handlePermissionsResult.
     */
    private InvokeParam invokeParam;

    private TakePhotoPopup pickPhotoDialog;

    /**
     * Field injection; it must be filled before uploadFile runs, or the upload call fails.
     */
    @Inject
    OssUploader mOssService;

    public TakePhotoUtil mPhotoUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own state before super.onCreate and any subclass setup run.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        mPhotoUtil = new TakePhotoUtil();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending state before the activity's own state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results reach TakePhoto here; without forwarding them takeSuccess
        // would never be called.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager turns the raw grant results into a type, and handlePermissionsResult
        // uses that type together with the saved invokeParam and this activity as listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The real TakePhotoImpl is wrapped by TakePhotoInvocationHandler, which is given this
            // activity, the InvokeListener whose invoke method is defined below.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //显示选择图片对话框
    protected void showPickPhotoDialog() {
        // The popup is created once and reused; its listener is set again after show() on each
        // call.
        if (pickPhotoDialog == null) {
            pickPhotoDialog = new TakePhotoPopup(this);
        }
        pickPhotoDialog.show();
        pickPhotoDialog.setListener(new TakePhotoPopup.OnTakePhotoListener() {
            @Override
            public void onCancel() {
                pickPhotoDialog.dismiss();
            }

            @Override
            public void onGallery() {

            }

            @Override
            public void onAlbum() {
                // Both choices request a single image with the pick and compress tools turned off;
                // the album path passes 1 to onClick and the camera path passes 2. onGallery does
                // nothing.
                mPhotoUtil.setPickTool(false);
                mPhotoUtil.setCompressTool(false);
                mPhotoUtil.setMaxlimit(1);
                mPhotoUtil.onClick(1, getTakePhoto());
                pickPhotoDialog.dismiss();
            }

            @Override
            public void onTakePhoto() {
                mPhotoUtil.setPickTool(false);
                mPhotoUtil.setCompressTool(false);
                mPhotoUtil.setMaxlimit(1);
                mPhotoUtil.onClick(2, getTakePhoto());
                pickPhotoDialog.dismiss();
            }
        });
    }

    /**
     * BaseActivity's initDialogs is private, so this is a separate method, not an override;
     * calling it opens the picker.
     */
    protected void initDialogs() {
        showPickPhotoDialog();
    }

    protected void showPictureDialog() {
        showPickPhotoDialog();
    }

    //拍照成功回调
    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess：" + result.getImage().getPath());
        // Only getImage() is read, which fits the limit of one image set in the picker.
        uploadFile(result.getImage().getPath());//上传
    }

    private void uploadFile(String path) {
        // Outside touches cannot close the dialog, so it stays up until the upload callback
        // dismisses it.
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        mOssService.upload(new File(path), new UploadCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Any failure other than a client-side cancellation dismisses the dialog and shows
                // a toast; a cancellation skips both.
                if (clientException == null || clientException.isCanceledException() == false) {
                    loadingDialog.dismiss();
                    ToastUtils.showAppToast("提交失败，请尝试重新提交");
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String objectKey) {
                loadingDialog.dismiss();
                // Receives the object key from the uploader; the default implementation does
                // nothing.
                onUploadSuccess(objectKey);
            }
        });
    }

    //上传成功回调
    protected void onUploadSuccess(String objectKey) {

    }

    //拍照失败回调
    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    //拍照取消回调
    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // PermissionManager checks the permissions needed by the invoked method; WAIT means a
        // request is pending, so the parameter is kept for when the grant results arrive.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
