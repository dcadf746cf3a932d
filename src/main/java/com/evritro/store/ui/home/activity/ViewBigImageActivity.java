/*
 * Full-screen image viewer. `initViews` reads the launching intent's extras and installs one of
 * two pager adapters. SingleImagePagerAdapter shows one drawable resource when `isApp` is set;
 * otherwise PhotoPagerAdapter shows one Glide-loaded page per entry of `imageUris`.
 * `onPageSelected` keeps `currentPosition` and the page label in step with swipes, and the save
 * handler reads `currentPosition` to pick the image to store. Saving fetches the image on a worker
 * thread through `downloadImagePath`, then decodes it on the UI thread and hands it to
 * `saveImageToGallery`. Tapping a photo finishes the activity.
 */
package com.evritro.store.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evritro.store.R;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.viewbigimage.photoview.PhotoView;
import com.evritro.store.widget.viewbigimage.photoview.PhotoViewAttacher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ViewBigImageActivity extends AppCompatActivity implements
        ViewPager.OnPageChangeListener,
        PhotoViewAttacher.OnPhotoTapListener {

    //起始页位置
    int code;

    //为2时显示页码
    int selectType;

    ViewPager viewPager;
    //图片浏览时的页码；
    TextView pageText;
    /**
     * Assigned only on the multi-image path; it stays null when `isApp` selects
     * SingleImagePagerAdapter.
     */
    PhotoPagerAdapter photoAdapter;

    /**
     * Set to GONE in `initViews`, and PhotoPagerAdapter hides it again for local images. Its click
     * handler saves the image currently shown.
     */
    private TextView saveButton;

    //判断图片是否来自于图库
    private boolean isLocal;
    //判断是app本地图还是用户图片
    private boolean isApp;
    //APP本地图的资源ID
    private int imageResId;

    //图片uri数组
    List<String> imageUris = new ArrayList<String>();


    /**
     * Index into `imageUris` that the save handler reads. It is seeded from `code` in `initViews`
     * and updated in `onPageSelected`, and it stays 0 on the `isApp` path.
     */
    private int currentPosition; //当前position


    @Override
    protected void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_view_big);
        initViews();
    }

    /**
     * Writes `bmp` as a quality-100 JPEG into a folder under the external storage root, adds it to
     * the system image collection, and asks the media scanner to index it. A write failure logs,
     * closes the stream and returns before either gallery step. A FileNotFoundException from
     * `insertImage` is only logged, and the scanner broadcast is still sent.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "云阅相册");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the current time in milliseconds plus `.jpg`, so saves made in
        // different milliseconds get different names.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // `compress` only writes into the stream; `flush` and `close` complete the file before
            // its path is given to the media store.
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // `insertImage` reads the file by path and adds it to the system image collection,
            // with `fileName` as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsoluteFile())));
    }

    /**
     * Blocks the calling thread until Glide has fetched `path`, then returns the absolute path of
     * the downloaded file. It returns null if the wait is interrupted or the load fails. Because
     * `get()` blocks, this must run off the UI thread, which is why the save handler calls it from
     * a new Thread.
     */
    private String downloadImagePath(final String path) {
        FutureTarget<File> future = Glide.with(ViewBigImageActivity.this)
                .load(path)
                .downloadOnly(500, 500);
        //此处会阻塞
        String result = null;
        try {
            File file = future.get();
            result = file.getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The views and the save handler are wired first, the extras are read next, and the adapter is
     * installed last, because both adapters read `imageUris`, `isLocal` and `imageResId` when they
     * build pages.
     */
    private void initViews() {
        pageText = (TextView) findViewById(R.id.very_image_viewpager_text);
        saveButton = (TextView) findViewById(R.id.tv_save_big_image);
        viewPager = (ViewPager) this.findViewById(R.id.very_image_viewpager);
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showAppToast("开始下载图片");
                // On the app-image path the bitmap is decoded synchronously on the UI thread from
                // `imageResId`; a null decode saves nothing and shows no success toast.
                if (isApp) {
                    //是app图片
                    Bitmap b = BitmapFactory.decodeResource(getResources(), imageResId);
                    if (b != null) {
                        saveImageToGallery(ViewBigImageActivity.this, b);
                        ToastUtils.showAppToast("保存成功");
                    }
                } else {
                    // Default options, so the downloaded file is decoded at full size.
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // The download runs on a worker thread, and decoding and saving are posted
                    // back to the UI thread once the path is known. `currentPosition` is read when
                    // the worker starts, so it picks the page shown at that moment.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String path = downloadImagePath(imageUris.get(currentPosition));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null path means the download failed, so nothing is decoded
                                    // or saved and no toast follows.
                                    if (path != null) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                                        if (bitmap != null) {
                                            saveImageToGallery(ViewBigImageActivity.this, bitmap);
                                            ToastUtils.showAppToast("已保存至" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/云阅相册");
                                        }
                                    }
                                }
                            });
                        }
                    }).start();

                }
            }
        });

        // `getInt` and `getBoolean` fall back to the given defaults when a key is missing.
        // `getStringArrayList` then returns null, which `getCount` turns into zero pages.
        Bundle bundle = getIntent().getExtras();
        code = bundle.getInt("code", 0);
        selectType = bundle.getInt("selet", 0);
        isLocal = bundle.getBoolean("isLocal", false);
        imageUris = bundle.getStringArrayList("imageuri");
        isApp = bundle.getBoolean("isApp", false);
        imageResId = bundle.getInt("id", 0);

        Log.i("", code + "..selet: " + selectType + ".." + "isLocal: " + isLocal + ".." + "imageuri: " + imageUris + "..imageId: " + imageResId);

        // This path has one page and no page-change listener, so `currentPosition` stays 0 and the
        // page label is never filled.
        if (isApp) {
            SingleImagePagerAdapter pagerAdapter = new SingleImagePagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            viewPager.setEnabled(false);
        } else {
            photoAdapter = new PhotoPagerAdapter();
            viewPager.setAdapter(photoAdapter);
            // `setCurrentItem` runs before the listener is registered, so `onPageSelected` does
            // not fire for the start page, and `currentPosition` and the label are set here by
            // hand. For example, `code` 2 with five URIs and `selectType` 2 shows "3 / 5".
            viewPager.setCurrentItem(code);
            currentPosition = code;
            viewPager.setOnPageChangeListener(this);
            viewPager.setEnabled(false);
            if (selectType == 2) {
                pageText.setText((code + 1) + " / " + imageUris.size());
            }
        }


    }

    /**
     * Builds one zoomable page per entry of `imageUris` and loads each through Glide with a
     * spinner that is hidden when the load ends either way. Each page's root view also serves as
     * the key object ViewPager tracks.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        LayoutInflater inflater = getLayoutInflater();

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View imageLayout = inflater.inflate(R.layout.viewpager_very_image, container, false);
            final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.zoom_image_view);
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
            String url = (String) getItemAt(position);
            // Local gallery paths carry no scheme, so the file scheme is prepended before loading,
            // and the save button is kept hidden for them.
            if (isLocal) {
                url = "file://" + url;
                saveButton.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setClickable(false);
            Glide.with(ViewBigImageActivity.this).load(url).crossFade(700).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    Toast.makeText(getApplicationContext(), "资源加载异常", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache,
                                 boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);

                    // This compares the view's laid-out height, not the bitmap's, with the display
                    // height. For example, a 2000-pixel-tall view on a 1920-pixel display gets
                    // CENTER_CROP, while any height up to 1920 gets FIT_CENTER.
                    int imageHeight = imageView.getHeight();
                    int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                    if (imageHeight > screenHeight) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                    return false;
                }
            }).into(imageView);

            // A tap on the photo reaches `onPhotoTap`, which closes the viewer.
            imageView.setOnPhotoTapListener(ViewBigImageActivity.this);

            // The inflated layout is both added and returned. That is what lets `isViewFromObject`
            // match by identity and `destroyItem` remove the page by casting the key back to a
            // View.
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null or empty `imageUris` yields zero pages instead of an exception.
            return imageUris != null && imageUris.size() != 0 ? imageUris.size() : 0;
        }

        Object getItemAt(int position) {
            return imageUris.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Single-page adapter for an app drawable. There is no network load, so the spinner is hidden
     * at once. With `imageResId` 0 the PhotoView is left empty.
     */
    class SingleImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View imageLayout = getLayoutInflater().inflate(R.layout.viewpager_very_image, container, false);
            final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.zoom_image_view);
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
            progressBar.setVisibility(View.GONE);
            if (imageResId != 0) {
                imageView.setImageResource(imageResId);
            }
            imageView.setOnPhotoTapListener(ViewBigImageActivity.this);
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    /**
     * This runs on every swipe regardless of `selectType`. For example, moving to index 1 of 4
     * shows "2 / 4" even when the label started blank. It also moves `currentPosition` for the
     * save handler.
     */
    @Override
    public void onPageSelected(int position) {
        pageText.setText((position + 1) + " / " + imageUris.size());
        currentPosition = position;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // Any tap on the photo closes the viewer, while taps outside it fall to the empty
        // `onOutsidePhotoTap`.
        finish();
    }

    @Override
    public void onOutsidePhotoTap() {
    }

}
