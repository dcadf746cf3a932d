/*
 * Contract for picking images from the camera, gallery, documents or a multiple pick. Each onPick
 * call starts a new selection, and the WithCrop variants add cropping with the given options and
 * output location. Compression and options are configured beforehand and apply to later
 * selections. The outcome arrives through TakeResultListener as success, failure with a message,
 * or cancel.
 */
package com.evritro.store.widget.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evritro.store.widget.takephoto.compress.CompressConfig;
import com.evritro.store.widget.takephoto.model.CropOptions;
import com.evritro.store.widget.takephoto.model.TResult;
import com.evritro.store.widget.takephoto.model.TakePhotoOptions;

/**
 * 拍照或从相册/文件选图，可裁剪、压缩，结果通过 TakeResultListener 返回。
 * 使用者需把 onCreate、onSaveInstanceState、onActivityResult 转给它。
 */
public interface TakePhoto {

    /**
     * 从相册多选，最多 limit 张
     */
    void onPickMultiple(int limit);

    void onPickMultipleWithCrop(int limit, CropOptions options);

    /**
     * 从文件中选择（可以是非图片文件）
     */
    void onPickFromDocuments();

    void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromGallery();

    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /**
     * 拍照，照片保存到 outPutUri
     */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void setTakePhotoOptions(TakePhotoOptions options);

    /**
     * @param config 为 null 时不压缩
     */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * takeSuccess and takeFail both carry the images gathered in the current selection; takeFail
     * also adds a message.
     */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
