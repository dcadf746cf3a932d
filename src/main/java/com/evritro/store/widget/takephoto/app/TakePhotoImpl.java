/*
 * Implements TakePhoto with system intents. Each onPick method calls start to reset the selection,
 * then launches an activity for result through the fragment if present, else the activity.
 * onActivityResult copies returned content into local cache files and adds them to images. When
 * crop options are set, it runs the system crop once per image in order, with each crop result
 * replacing the entry at cropIndex. When no image is left to crop, deliver passes the list to the
 * listener, compressing first on a background thread if configured. All selection state goes
 * through the Bundle, so the flow continues after the host is recreated.
 */
package com.evritro.store.widget.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.evritro.store.widget.takephoto.compress.CompressConfig;
import com.evritro.store.widget.takephoto.model.CropOptions;
import com.evritro.store.widget.takephoto.model.TContextWrap;
import com.evritro.store.widget.takephoto.model.TImage;
import com.evritro.store.widget.takephoto.model.TResult;
import com.evritro.store.widget.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 通过系统相机、相册、文件选择和系统裁剪完成选图。
 * 选到的图片先复制到本地文件，需要裁剪时逐张裁剪，需要压缩时在后台线程压缩，最后回调 TakeResultListener
 */
public class TakePhotoImpl implements TakePhoto {
    /**
     * FileProvider authority; it must match the provider declared in the manifest or getUriForFile
     * throws.
     */
    private static final String AUTHORITY = "com.evritro.store.fileprovider";
    /**
     * The request codes form the range 1001 to 1005, which onActivityResult uses to ignore other
     * results.
     */
    private static final int RC_PICK_GALLERY = 1001;
    private static final int RC_PICK_DOCUMENTS = 1002;
    private static final int RC_PICK_MULTIPLE = 1003;
    private static final int RC_CAPTURE = 1004;
    private static final int RC_CROP = 1005;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private TakePhotoOptions takePhotoOptions;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    /**
     * 第一张图片裁剪后的保存位置，为 null 时存到缓存目录
     */
    private Uri outPutUri;
    /**
     * 为 null 时不裁剪
     */
    private CropOptions cropOptions;
    /**
     * Cap on images taken from a multiple pick; start resets it to 1.
     */
    private int limit;
    /**
     * Images in pick order; crop results replace their source entry in place.
     */
    private ArrayList<TImage> images = new ArrayList<>();
    /**
     * 正在裁剪第几张，以及它裁剪后的文件
     */
    private int cropIndex;
    private File cropFile;
    /**
     * The camera writes here, and the capture result is read from this file rather than from the
     * result intent.
     */
    private File captureFile;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh start and the defaults are kept; the keys must match those
        // in onSaveInstanceState.
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
            showCompressDialog = savedInstanceState.getBoolean("showCompressDialog");
            limit = savedInstanceState.getInt("limit");
            images = (ArrayList<TImage>) savedInstanceState.getSerializable("images");
            cropIndex = savedInstanceState.getInt("cropIndex");
            cropFile = (File) savedInstanceState.getSerializable("cropFile");
            captureFile = (File) savedInstanceState.getSerializable("captureFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Everything needed mid-flow is saved because the host may be destroyed while the camera,
        // picker or crop activity is in front.
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
        outState.putSerializable("compressConfig", compressConfig);
        outState.putBoolean("showCompressDialog", showCompressDialog);
        outState.putInt("limit", limit);
        outState.putSerializable("images", images);
        outState.putInt("cropIndex", cropIndex);
        outState.putSerializable("cropFile", cropFile);
        outState.putSerializable("captureFile", captureFile);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onPickMultiple(int limit) {
        onPickMultipleWithCrop(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        // start runs first because it resets limit to 1.
        start(null, options);
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Pickers may still return more than limit items, so onActivityResult caps the count
        // again.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        startForResult(intent, RC_PICK_MULTIPLE);
    }

    @Override
    public void onPickFromDocuments() {
        onPickFromDocumentsWithCrop(null, null);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options);
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which
        // copyToFile needs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(intent, RC_PICK_DOCUMENTS);
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startForResult(intent, RC_PICK_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        start(null, null);
        // Without crop, the camera writes straight to the path of outPutUri, so it has to be a
        // file URI.
        capture(new File(outPutUri.getPath()));
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options);
        // With crop, the camera writes to a cache file and the first crop writes to outPutUri.
        capture(newFile());
    }

    private void start(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.limit = 1;
        images = new ArrayList<>();
        cropIndex = 0;
    }

    private void capture(File file) {
        captureFile = file;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera write through the FileProvider URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(intent, RC_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < RC_PICK_GALLERY || requestCode > RC_CROP) {
            return;
        }
        // A non-OK result on any of these codes, even the crop of a later image, ends the
        // selection with takeCancel and delivers nothing.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            switch (requestCode) {
                case RC_PICK_GALLERY:
                case RC_PICK_DOCUMENTS:
                    // Content is copied into this app's cache so cropping and compression work on
                    // a file path it owns.
                    images.add(TImage.of(copyToFile(data.getData())));
                    break;
                case RC_PICK_MULTIPLE:
                    // Multiple results arrive in ClipData; a single selection may come only
                    // through getData.
                    ClipData clipData = data.getClipData();
                    if (clipData == null) {
                        images.add(TImage.of(copyToFile(data.getData())));
                    } else {
                        // With limit 3 and 5 images chosen, only the first 3 are kept.
                        for (int i = 0; i < clipData.getItemCount() && i < limit; i++) {
                            images.add(TImage.of(copyToFile(clipData.getItemAt(i).getUri())));
                        }
                    }
                    break;
                case RC_CAPTURE:
                    images.add(TImage.of(captureFile.getPath()));
                    break;
                // After the range check, the only code left here is RC_CROP.
                default:
                    images.set(cropIndex, TImage.of(cropFile.getPath()));
                    cropIndex++;
                    break;
            }
        } catch (IOException e) {
            // The failure carries the images gathered before the error.
            listener.takeFail(TResult.of(images), e.toString());
            return;
        }
        // With 3 images and crop set, crops run for indexes 0, 1 and 2, and after the third,
        // cropIndex 3 equals the size, so deliver runs.
        if (cropOptions != null && cropIndex < images.size()) {
            crop(new File(images.get(cropIndex).getPath()));
        } else {
            deliver();
        }
    }

    /**
     * 用系统裁剪，输入输出都经 FileProvider 授权给裁剪程序
     */
    private void crop(File source) {
        // Only the first crop uses outPutUri, read as a file path; later crops go to new cache
        // files.
        cropFile = cropIndex == 0 && outPutUri != null ? new File(outPutUri.getPath()) : newFile();
        Uri output = toUri(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(toUri(source), "image/*");
        intent.putExtra("crop", "true");
        // Aspect and output size are sent only when both values are positive; otherwise the crop
        // app uses its defaults.
        if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", cropOptions.getAspectX());
            intent.putExtra("aspectY", cropOptions.getAspectY());
        }
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", cropOptions.getOutputX());
            intent.putExtra("outputY", cropOptions.getOutputY());
        }
        intent.putExtra("scale", true);
        // The crop app writes to the output URI instead of returning a bitmap in the intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Putting the output URI in ClipData makes the grant flags cover it too.
        intent.setClipData(ClipData.newRawUri(null, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(intent, RC_CROP);
    }

    private void deliver() {
        // start assigns a new list, so a later selection cannot change the list this thread
        // compresses.
        final ArrayList<TImage> result = images;
        if (compressConfig == null) {
            listener.takeSuccess(TResult.of(result));
            return;
        }
        final Activity activity = contextWrap.getActivity();
        final ProgressDialog dialog = showCompressDialog ? ProgressDialog.show(activity, null, "正在压缩照片...") : null;
        final CompressConfig config = compressConfig;
        // The first IOException stops the loop, leaving later images uncompressed, and the whole
        // list is reported with the message.
        new Thread(() -> {
            String error = null;
            try {
                for (TImage image : result) {
                    compress(new File(image.getPath()), config);
                }
            } catch (IOException e) {
                error = e.toString();
            }
            final String msg = error;
            // The dialog and listener are touched only on the UI thread.
            activity.runOnUiThread(() -> {
                // A destroyed activity has closed the dialog's window, and its listener is gone.
                if (activity.isDestroyed()) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (msg == null) {
                    listener.takeSuccess(TResult.of(result));
                } else {
                    listener.takeFail(TResult.of(result), msg);
                }
            });
        }).start();
    }

    /**
     * 按宽高上限缩小采样，再降低 JPEG 质量直到不超过大小上限，写回原文件
     */
    static void compress(File file, CompressConfig config) throws IOException {
        // A zero or negative limit means no limit.
        int maxWidth = config.getMaxWidth() > 0 ? config.getMaxWidth() : Integer.MAX_VALUE;
        int maxHeight = config.getMaxHeight() > 0 ? config.getMaxHeight() : Integer.MAX_VALUE;
        int maxSize = config.getMaxSize() > 0 ? config.getMaxSize() : Integer.MAX_VALUE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads width and height without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // A file that does not decode as an image fails the selection.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("无法读取图片：" + file.getPath());
        }
        // A file already within all limits is left untouched, in its original format.
        if (file.length() <= maxSize && options.outWidth <= maxWidth && options.outHeight <= maxHeight) {
            return;
        }
        int sampleSize = 1;
        // The sample size doubles until both sides fit. For 4000x3000 with max 1080x1920, 4000/2
        // is 2000, still too wide, and 4000/4 is 1000, so 4 gives 1000x750.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        // The orientation is read before the file is overwritten and written back after
        // re-encoding, so the photo stays upright.
        String orientation = new ExifInterface(file.getPath()).getAttribute(ExifInterface.TAG_ORIENTATION);
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Qualities 90, 80 and so on down to 20 are tried; the loop stops once the output fits
        // maxSize or after quality 20, even if the output is still too large.
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxSize && quality > 10);
        bitmap.recycle();
        // The original file is overwritten with JPEG bytes under its existing name.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
    }

    private String copyToFile(Uri uri) throws IOException {
        if (uri == null) {
            // A null URI becomes an IOException, which onActivityResult reports through takeFail.
            throw new IOException("没有选中图片");
        }
        File file = newFile();
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, which is turned into an IOException.
            if (in == null) {
                throw new IOException("无法读取 " + uri);
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        return file.getPath();
    }

    private File newFile() {
        File dir = getContext().getExternalCacheDir();
        // getExternalCacheDir is null when external storage is unavailable, so internal cache is
        // the fallback.
        if (dir == null) {
            dir = getContext().getCacheDir();
        }
        // images.size() is in the name because each copy is added before the next file is made, so
        // files created in the same millisecond during a multiple pick still differ.
        return new File(dir, System.currentTimeMillis() + "_" + images.size() + ".jpg");
    }

    private Uri toUri(File file) {
        // From Android N on, passing file URIs to other apps is rejected, so a FileProvider
        // content URI is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(getContext(), AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    private Context getContext() {
        return contextWrap.getActivity();
    }

    private void startForResult(Intent intent, int requestCode) {
        // The fragment launches when present, so the result goes back to the fragment's
        // onActivityResult.
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().startActivityForResult(intent, requestCode);
        } else {
            contextWrap.getActivity().startActivityForResult(intent, requestCode);
        }
    }
}
