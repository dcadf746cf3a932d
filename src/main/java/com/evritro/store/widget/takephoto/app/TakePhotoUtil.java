/*
 * Holds photo-picking options and turns them into calls on a TakePhoto instance. onClick prepares
 * a timestamped JPEG path under the external storage temp directory and applies the compression
 * and gallery settings. It then starts an album pick for id 1 or a camera capture for id 2; any
 * other id only applies the settings. The constructor's init replaces several field defaults, so a
 * new instance crops to 800 by 800 output pixels with its own crop tool, compresses with Luban,
 * shows a progress bar and picks up to three images.
 */
package com.evritro.store.widget.takephoto.app;

import android.net.Uri;
import android.os.Environment;

import com.evritro.store.widget.takephoto.compress.CompressConfig;
import com.evritro.store.widget.takephoto.model.CropOptions;
import com.evritro.store.widget.takephoto.model.LubanOptions;
import com.evritro.store.widget.takephoto.model.TakePhotoOptions;

import java.io.File;

public class TakePhotoUtil {

    /**
     * isPickTool starts true and init leaves it as is, so the own-gallery option is set unless
     * setPickTool(false) is called.
     */
    private boolean isFile,isGrop, isCompress, isShowProgressBar, isCompressTool,isPickTool = true, isCropTool;
    /**
     * 1024 * 1024 = 1,048,576, passed as the max size to either compressor.
     */
    private int compressSize = 1024 * 1024;// 输出指定大小的图片
    /**
     * Used both as the crop size and as compression limits in configCompress, where cropWidth
     * serves as the max width.
     */
    private int cropHeight = 800, cropWidth = 800;
    private int maxlimit = 1;// 最大张数
    private int cropType = 1;// 1：按宽高比裁剪 2：按输出像素裁剪
    private int HeightPx = 800, WidthPx = 800;//单位pixels，PX

    public int getMaxlimit() {
        return maxlimit;
    }

    public void setMaxlimit(int maxlimit) {
        this.maxlimit = maxlimit;
    }

    public int getCropType() {
        return cropType;
    }

    public void setCropType(int cropType) {
        this.cropType = cropType;
    }

    public boolean isPickTool() {
        return isPickTool;
    }

    public void setPickTool(boolean pickTool) {
        this.isPickTool = pickTool;
    }

    public int getCompressSize() {
        return compressSize;
    }

    public void setCompressSize(int compressSize) {
        this.compressSize = compressSize;
    }

    public boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.isShowProgressBar = showProgressBar;
    }

    public boolean isCropTool() {
        return isCropTool;
    }

    public void setCropTool(boolean cropTool) {
        this.isCropTool = cropTool;
    }

    public boolean isFile() {
        return isFile;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public boolean isCompressTool() {
        return isCompressTool;
    }

    public void setCompressTool(boolean compressTool) {
        this.isCompressTool = compressTool;
    }

    public boolean isCompress() {
        return isCompress;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public boolean isGrop() {
        return isGrop;
    }

    public void setGrop(boolean grop) {
        isGrop = grop;
    }

    public TakePhotoUtil() {
        init();
    }

    private void init() {
        setGrop(true);
        setCropTool(true);
        setShowProgressBar(true);
        setCompress(true);
        setCompressTool(false);
        setCropType(2);
        setMaxlimit(3);
    }

    public void onClick(int id, TakePhoto takePhoto) {
        // 图片最终存放在本地
        File file = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        // Only the parent directory is created; the file itself is left for TakePhoto to write.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        // Uri.fromFile gives a file-scheme URI, used only by the single-pick and capture calls.
        Uri imageUri = Uri.fromFile(file);
        // 压缩配置
        configCompress(takePhoto);
        configTakePhotoOpthion(takePhoto);// 配置相册选项
        switch (id) {
            case 1:// 相册
                // With init's limit of 3, id 1 takes this multi-pick branch; the single-pick
                // branches below are reached only after setMaxlimit with 1 or less.
                if (maxlimit > 1) {// 多选
                    if (isGrop)// 裁剪
                        takePhoto.onPickMultipleWithCrop(maxlimit, getCropOptions());
                    else
                        takePhoto.onPickMultiple(maxlimit);
                } else {// 单选

                    // isFile starts false and init does not change it, so the gallery picker is
                    // the default.
                    if (isFile) {// 支持非图片文件
                        if (isGrop)
                            takePhoto.onPickFromDocumentsWithCrop(imageUri, getCropOptions());
                        else
                            takePhoto.onPickFromDocuments();
                    } else {
                        if (isGrop)
                            takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
                        else
                            takePhoto.onPickFromGallery();
                    }
                }
                break;
            case 2:// 拍照
                if (isGrop)
                    takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                else
                    takePhoto.onPickFromCapture(imageUri);
                break;
        }
    }

    private void configTakePhotoOpthion(TakePhoto takePhoto) {
        if (isPickTool)
            takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
    }

    private void configCompress(TakePhoto takePhoto) {
        if (!isCompress)
            takePhoto.onEnableCompress(null, false);
        else {
            // 图片压缩最大像素
            int pixelSize = cropWidth < HeightPx ? HeightPx : cropWidth;
            boolean isShowProgressBar = this.isShowProgressBar;
            // init sets isCompressTool to false, so the Luban branch is the default.
            CompressConfig config = isCompressTool ?
                    // 使用自带压缩工具
                    new CompressConfig.Builder()
                            .setMaxSize(compressSize)// 输出指定大小的图片
                            .setMaxPixel(pixelSize)
                            .create() :
                    // 使用Luban压缩
                    CompressConfig.ofLuban(new LubanOptions.Builder()
                            .setGear(4)
                            .setMaxHeight(HeightPx)
                            .setMaxWidth(cropWidth)
                            .setMaxSize(compressSize)
                            .create());
            takePhoto.onEnableCompress(config, isShowProgressBar);
        }
    }

    private CropOptions getCropOptions() {
        // onClick calls this only when isGrop is true, so this null result is never produced from
        // there.
        if (!isGrop)
            return null;
        int height = cropHeight;
        int width = cropWidth;

        // isCropTool true, as set by init, gives withOwnCrop true.
        boolean withOwnCrop = isCropTool;

        // 个性化裁剪
        CropOptions.Builder builder = new CropOptions.Builder();
        // cropType 1 passes 800 and 800 as an aspect ratio, giving a square crop; init's value 2
        // passes them as the output size in pixels instead.
        if (cropType == 1)
            builder.setAspectX(width).setAspectY(height);// 宽高比
        else // 指定像素
            builder.setOutputX(width).setOutputY(height);// 保存的像素大小
        builder.setWithOwnCrop(withOwnCrop);// 使用自带的裁剪
        return builder.create();
    }
}
