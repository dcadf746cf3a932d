/*
 * Shows one shop licence picture chosen by the "type" extra and, while that licence has not
 * passed, lets the user replace it. onCreate reads the title, ispass, type and picturl extras,
 * sets up the title bar and picks the picture source: picturl if it is given, otherwise the first
 * URL returned by StallApi. For type 3, a tap on the picture opens TakePhotoPopup; the chosen
 * photo goes through takeSuccess to uploadImage1, and a successful OSS upload displays the new URL
 * and stores it in imageUrl. The 确定 button reads imageUrl on click.
 */
package com.evritro.store.ui.person.stall;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.oss.UploadCallback;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTakePhotoActivity;
import com.evritro.store.ui.dialogs.TakePhotoPopup;
import com.evritro.store.ui.person.helper.StallEventHelper;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.takephoto.model.TImage;
import com.evritro.store.widget.takephoto.model.TResult;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows one shop licence picture. For type 3, while not yet passed, the user can replace it by
 * camera or album, and the new picture is uploaded; 确定 hands it to the qualifications screen.
 */
public class StallBusinessLicenseActivity extends BaseTakePhotoActivity {

    @Inject
    StallApi stallApi;

    @Inject
    OssUploader mOssService;

    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;

    private TakePhotoPopup photoDialog;
    /**
     * Stays null until an upload succeeds, so pressing 确定 without a new picture only closes the
     * screen.
     */
    String imageUrl;

    /**
     * Taken from the "type" extra, 0 if it is absent; it picks the pictures requested from the
     * server, and only the value 3 allows the picture to be replaced.
     */
    int licenseType = 0;
    /**
     * From the "ispass" extra; when true there is no 确定 button and taps on the picture are
     * ignored.
     */
    boolean passed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_license);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);

        getActionBarLayout().setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        passed = getIntent().getBooleanExtra("ispass", false);
        licenseType = getIntent().getIntExtra("type", 0);
        String picUrl = getIntent().getStringExtra("picturl");
        getTitleView().setText(title);
        getBackButton().setVisibility(View.VISIBLE);

        // The save button, the hidden rlIcon and the placeholder are set up only for a licence
        // that has not passed; for a passed one the title bar keeps just the back button.
        if (!passed) {
            getSaveView().setVisibility(View.VISIBLE);
            getSaveView().setText(R.string.sure);
            getSaveView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uploaded picture goes back to the qualifications screen.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        StallEventHelper.postEventToStallLicense(imageUrl);
                    }
                    finish();
                }
            });
            rlIcon.setVisibility(View.GONE);

            if (licenseType == 3) {
                com.facebook.drawee.generic.GenericDraweeHierarchyBuilder b = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(getResources());
                b.setPlaceholderImage(R.drawable.home_add_bg);
                sdvPic.setHierarchy(b.build());
            }

        }

        // An empty or missing picturl means the picture is fetched from the server. Otherwise
        // uploadFile only displays the given URL; nothing is uploaded on this path.
        if (TextUtils.isEmpty(picUrl)) {

            loadLicensePicture();
        } else {
            uploadFile(picUrl);
        }
    }

    private void loadLicensePicture() {

        // bindLife(DESTROY) ties the request to the activity's lifecycle. The call runs on the io
        // scheduler and results are delivered on the main thread. The ResponseCallback passes the
        // parser to ResultMessage.analyzeResultErr.
        stallApi.getShopPictures(GlobalConfig.getUserId(), licenseType)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser res) {
                        ResultMessage.analyzeResultErr(res);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<List<String>>>() {

                    @Override
                    public void onNext(ResponseParser<List<String>> value) {

                        handleLicenseUrls(value);
                    }

                    // super.onNext runs first, then the result is checked by
                    // ResultMessage.analyzeResultNormal. Only the first URL of the list is shown,
                    // and an empty list leaves the placeholder or layout image in place.
                    public void handleLicenseUrls(ResponseParser<List<String>> res) {

                        super.onNext(res);

                        if (!ResultMessage.analyzeResultNormal(res, true)) return;

                        if (res.getData().size() > 0) {
                            //设置资质图片
                            uploadFile(res.getData().get(0));
                        }
                    }
                });
    }

    /**
     * An empty or null URL is ignored, so the current image stays.
     */
    private void uploadFile(String url) {

        if (!TextUtils.isEmpty(url)) {
            sdvPic.setImageURI(Uri.parse(url));
        }
    }

    @OnClick(R.id.sdv_pic)
    public void onViewClicked() {
        // Only a type 3 licence that has not passed can be replaced; any other tap does nothing.
        if (passed) return;

        if (licenseType != 3) {
            return;
        }

        if (!passed) {
            showPhotoDialog();
        }
    }

    /**
     * The popup is created once and reused, and its listener is set again on each show.
     */
    private void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new TakePhotoPopup(this);
        }
        photoDialog.show();
        photoDialog.setListener(new TakePhotoPopup.OnTakePhotoListener() {
            @Override
            public void onCancel() {
                photoDialog.dismiss();
            }

            @Override
            public void onGallery() {
            }

            @Override
            public void onAlbum() {
                // The album and camera paths set the same options and a limit of one image; they
                // differ only in passing 1 or 2 to mPhotoUtil.onClick.
                mPhotoUtil.setPickTool(false);
                mPhotoUtil.setCompressTool(false);
                mPhotoUtil.setMaxlimit(1);
                mPhotoUtil.onClick(1, getTakePhoto());

                photoDialog.dismiss();
            }

            @Override
            public void onTakePhoto() {
                mPhotoUtil.setPickTool(false);
                mPhotoUtil.setCompressTool(false);
                mPhotoUtil.setMaxlimit(1);
                mPhotoUtil.onClick(2, getTakePhoto());

                photoDialog.dismiss();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {

        // Only the first image is used, which matches the limit of one set before picking.
        TImage tImage = (TImage) result.getImages().get(0);
        uploadImage1(tImage.getPath());
    }

    /**
     * Uploads the local file at path through OssUploader; the displayed picture and imageUrl
     * change only in onSuccess.
     */
    public void uploadImage1(String path) {

        File file = new File(path);
        mOssService.upload(file, new UploadCallback() {

            @Override
            public void onProgress(com.alibaba.sdk.android.oss.model.PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onFailure(com.alibaba.sdk.android.oss.model.PutObjectRequest request,
                                  ClientException clientException, ServiceException serviceException) {

                // A failure caused by a cancelled client request shows no toast. A service-only
                // failure arrives with a null clientException and still shows the toast.
                if (clientException == null || !clientException.isCanceledException()) {
                    ToastUtils.showAppToast("提交失败，请尝试重新提交");
                }
            }

            @Override
            public void onSuccess(com.alibaba.sdk.android.oss.model.PutObjectRequest request, PutObjectResult result, String url) {

                // The uploaded URL replaces the picture on screen and becomes the value that 确定
                // sends on.
                sdvPic.setImageURI(Uri.parse(url));
                imageUrl = url;
                ToastUtils.showAppToast("提交成功");

            }
        });

    }

}
