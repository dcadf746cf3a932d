/*
 * Collects product feedback: text of up to 200 characters with a live counter, plus up to three
 * optional pictures, submitted with the current user id. Each picture slot reports add and delete
 * through PictureListener. Adding records the slot number in currentPicIndex and opens a photo
 * dialog; the chosen picture is uploaded to OSS, and the success callback puts the returned URL
 * into the slot recorded at that moment. Deleting a slot blanks its URL, and doSubmit sends
 * whatever URLs are held when it is pressed.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.oss.UploadCallback;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ReqFeedBackInfo;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTakePhotoActivity;
import com.evritro.store.ui.dialogs.TakePhotoPopup;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.textlimit.MaxLengthWatcher;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.sdv.PictureListener;
import com.evritro.store.widget.sdv.SimpleDraweeWithDeleteView;
import com.evritro.store.widget.takephoto.model.TImage;
import com.evritro.store.widget.takephoto.model.TResult;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class FeedBackActivity extends BaseTakePhotoActivity implements PictureListener {

    @Inject
    ContactServiceApi afterSaleApi;

    @Inject
    Navigator navigator;
    @Inject
    OssUploader mOssService;

    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.itl_layout1)
    SimpleDraweeWithDeleteView itlLayout1;
    @BindView(R.id.itl_layout2)
    SimpleDraweeWithDeleteView itlLayout2;
    @BindView(R.id.itl_layout3)
    SimpleDraweeWithDeleteView itlLayout3;

    private TakePhotoPopup photoDialog;

    /**
     * Each URL is null until a picture is uploaded for that slot and an empty string after the
     * slot is deleted; it is sent as is.
     */
    private String picUrl1, picUrl2, picUrl3;
    /**
     * Holds 1-3 after onAddPict runs; while it is still 0, a finished upload matches no slot and
     * its URL is not kept.
     */
    int currentPicIndex = 0;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_product_feedback);
        getBackButton().setVisibility(View.VISIBLE);
        // Sets the initial counter text; the watcher then updates the counter as the text changes
        // and caps input at 200 characters.
        tvNum.setText("0/200");
        edtInput.addTextChangedListener(new MaxLengthWatcher().bindWithCounter(edtInput,tvNum,200));
        // Flags 1-3 are the indices these views pass back to onAddPict and onDelete, and they
        // select the picUrl field to use.
        itlLayout1.setPictFlag(1);
        itlLayout2.setPictFlag(2);
        itlLayout3.setPictFlag(3);
        itlLayout1.setListener(this);
        itlLayout2.setListener(this);
        itlLayout3.setListener(this);

    }

    @OnClick(R.id.btn_submit)
    public void doSubmit() {
        String description = edtInput.getText().toString();
        // Only truly empty text is refused; text that is only whitespace is not trimmed and is
        // sent.
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showAppToast("您还没有输入内容,请输入");
        }else{

            ReqFeedBackInfo feedBackInfo = new ReqFeedBackInfo();
            feedBackInfo.setContent(description);
            feedBackInfo.setCreator(GlobalConfig.getUserId());
            feedBackInfo.setPicUrl1(picUrl1);
            feedBackInfo.setPicUrl2(picUrl2);
            feedBackInfo.setPicUrl3(picUrl3);

            // Picture URLs are not required; slots never filled are sent as null.
            afterSaleApi.submitFeedback(feedBackInfo)
                    .compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(RxTransformers.<Object> handleResult(new ResponseCallback() {
                        @Override public void call(ResponseParser response) {
                            ResultMessage.analyzeResultErr(response);
                        }
                    })).subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override public void onNext(ResponseParser<Object> response) {
                            super.onNext(response);
                            // The success toast and finish happen only when analyzeResultNormal
                            // accepts the response.
                            if (ResultMessage.analyzeResultNormal(response)) {
                                ToastUtils.showAppToast("意见反馈成功");
                                finish();
                            }
                        }
                    });

        }
    }

    private void showPhotoDialog() {
        // The popup is built once and reused; its listener is set again on every show.
        if (photoDialog == null)
            photoDialog = new TakePhotoPopup(this);

        photoDialog.show();
        photoDialog.setListener(new TakePhotoPopup.OnTakePhotoListener() {
            @Override public void onCancel() {
                photoDialog.dismiss();
            }

            @Override public void onGallery() {
            }

            @Override public void onAlbum() {
                // The album and camera paths both pick one uncompressed picture; they differ only
                // in the mode passed to onClick, 1 for album and 2 for camera.
                mPhotoUtil.setPickTool(false);
                mPhotoUtil.setCompressTool(false);
                mPhotoUtil.setMaxlimit(1);
                mPhotoUtil.onClick(1, getTakePhoto());
                photoDialog.dismiss();
            }

            @Override public void onTakePhoto() {
                mPhotoUtil.setPickTool(false);
                mPhotoUtil.setCompressTool(false);
                mPhotoUtil.setMaxlimit(1);
                mPhotoUtil.onClick(2, getTakePhoto());
                photoDialog.dismiss();
            }
        });
    }
    /**
     * Only the first image is uploaded, matching the limit of one set before picking.
     */
    @Override public void takeSuccess(TResult result) {
        List<TImage> images = result.getImages();
        uploadImage1(images.get(0).getPath());
    }

    public void uploadImage1(String path) {
        mOssService.upload(new File(path), new UploadCallback() {
            @Override public void onProgress(com.alibaba.sdk.android.oss.model.PutObjectRequest request, long currentSize, long totalSize) {
            }


            @Override public void onFailure(com.alibaba.sdk.android.oss.model.PutObjectRequest request,
                                            ClientException clientException, ServiceException serviceException) {
                // A cancelled upload ends with no message; any other failure shows a retry toast
                // and leaves the slot unchanged.
                if (null != clientException && clientException.isCanceledException()) {
                } else {
                    ToastUtils.showDefaultToast("提交失败，请尝试重新提交");
                }
            }

            @Override public void onSuccess(com.alibaba.sdk.android.oss.model.PutObjectRequest request, com.alibaba.sdk.android.oss.model.PutObjectResult result,
                                            String imageUrl) {
                // The slot is read when the upload finishes, not when it starts, so it follows the
                // most recent onAddPict call.
                if(currentPicIndex==1){
                    itlLayout1.setSdvImage(imageUrl);
                    picUrl1=imageUrl;
                }else if(currentPicIndex==2){
                    itlLayout2.setSdvImage(imageUrl);
                    picUrl2=imageUrl;
                }else if(currentPicIndex==3){
                    itlLayout3.setSdvImage(imageUrl);
                    picUrl3=imageUrl;
                }

            }
        });
    }

    /**
     * Only the stored URL is cleared; indices outside 1-3 change nothing.
     */
    @Override public void onDelete(int index) {
        switch (index){
            case 1:
                picUrl1 = "";
                break;
            case 2:
                picUrl2 = "";
                break;
            case 3:
                picUrl3 = "";
                break;
        }

    }

    /**
     * The index must be stored before the dialog opens, because the upload callback later reads it
     * to choose the slot.
     */
    @Override public void onAddPict(int index) {
        currentPicIndex = index;
        showPhotoDialog();
    }
}
