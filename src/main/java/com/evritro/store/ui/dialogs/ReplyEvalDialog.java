/*
 * Collects a text reply to an evaluation with three picture slots, and hands every real action to
 * listeners set by the caller. The caller supplies evaluationId and rating, plus an
 * ImageActionListener for slot taps, deletions and submission. The caller also sets a
 * ReplyCallback that receives the photo source chosen in the TakePhotoPopup sheet. The dialog
 * dismisses itself only on cancel and does not close after submit.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.di.Injector;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.person.textlimit.MaxLengthWatcher;
import com.evritro.store.widget.sdv.PictureListener;
import com.evritro.store.widget.sdv.SimpleDraweeWithDeleteView2;

import javax.inject.Inject;

public class ReplyEvalDialog extends Dialog implements View.OnClickListener, PictureListener {

    /**
     * Constructor context, used for injection, window sizing and the photo sheet. It is cast to
     * BaseActivity in onCreate and showActionSheet, so it must be one.
     */
    private Context context;
    @BindView(R.id.tv_reply_content)
    EditText tvReplyContent;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.itl_layout1)
    SimpleDraweeWithDeleteView2 itlLayout1;
    @BindView(R.id.itl_layout2)
    SimpleDraweeWithDeleteView2 itlLayout2;
    @BindView(R.id.itl_layout3)
    SimpleDraweeWithDeleteView2 itlLayout3;
    @BindView(R.id.ll_imgs)
    LinearLayout llImgs;
    @Inject
    EvaluationApi evaluationAPi;

    /**
     * Stored only to be passed back through onSubmitReply, together with rating.
     */
    private String evaluationId;
    private int rating;
    private ImageActionListener imageListener;
    private ReplyCallback callback;
    private TakePhotoPopup actionSheet;

    public ReplyEvalDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
        this.context = context;
    }

    public ReplyEvalDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated from the application context, while injection and window setup
        // use the constructor context.
        View view = LayoutInflater.from(CcApplication.mApplicationContext).inflate(R.layout.dialog_reply_eval, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Injector.getComponent(context).inject(this);

        Window dialogWindow = getWindow();
        BaseActivity activity = (BaseActivity) context;
        WindowManager m = activity.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER); // 显示在中间
        // Width is 80 percent of the display width; e.g. a 1080-pixel-wide display gives 864.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8); // 宽度为屏幕80%
        dialogWindow.setAttributes(p);

        // Outside taps do not close it, so a stray touch does not discard typed text.
        setCanceledOnTouchOutside(false);

        setupImageViews();
    }

    /**
     * Each slot is reset, reports deletions to this dialog through PictureListener, and sends
     * clicks to onClick; the ButterKnife binding only wires the two buttons. The reply text is
     * limited to 300 characters, with the count shown in tvTextNum.
     */
    private void setupImageViews() {
        itlLayout1.reset();
        itlLayout2.reset();
        itlLayout3.reset();

        itlLayout1.setListener(this);
        itlLayout2.setListener(this);
        itlLayout3.setListener(this);
        itlLayout1.setOnClickListener(this);
        itlLayout2.setOnClickListener(this);
        itlLayout3.setOnClickListener(this);

        tvReplyContent.addTextChangedListener(new MaxLengthWatcher().bindWithCounter(tvReplyContent, tvTextNum, 300));
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Slot 1 reports onImageAdded, slot 2 onImageReplaced and slot 3 onImagePreviewed, each
     * followed by the photo sheet. With no ImageActionListener set, a slot tap returns early and
     * no sheet appears.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itl_layout1:
                if (imageListener == null) {
                    return;
                }
                imageListener.onImageAdded(itlLayout1);
                break;
            case R.id.itl_layout2:
                if (imageListener == null) {
                    return;
                }
                imageListener.onImageReplaced(itlLayout2);
                break;
            case R.id.itl_layout3:
                if (imageListener == null) {
                    return;
                }
                imageListener.onImagePreviewed(itlLayout3);
                break;
        }
        showActionSheet();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                // Text is trimmed before being forwarded. An empty reply is not rejected here.
                String content = tvReplyContent.getText().toString().trim();
                if (imageListener != null) {
                    imageListener.onSubmitReply(content, evaluationId, rating);
                }
                break;
        }
    }

    @Override
    public void onDelete(int index) {
        if (imageListener != null) {
            imageListener.onImageDeleted(index);
        }
    }

    @Override
    public void onAddPict(int position) {
    }

    public void setImageListener(ImageActionListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setCallback(ReplyCallback callback) {
        this.callback = callback;
    }

    /**
     * The sheet is created once and reused, and its listener is replaced on every showing. Album
     * reports action 1 and take-photo reports action 2 to ReplyCallback; those two choices close
     * the sheet only when a callback is set.
     */
    private void showActionSheet() {
        if (actionSheet == null) {
            actionSheet = new TakePhotoPopup((BaseActivity) context);
        }
        actionSheet.show();
        actionSheet.setListener(new TakePhotoPopup.OnTakePhotoListener() {
            @Override
            public void onCancel() {
                actionSheet.dismiss();
            }

            @Override
            public void onGallery() {

            }

            @Override
            public void onAlbum() {
                if (callback != null) {
                    callback.onActionSelected(1);
                    actionSheet.dismiss();
                }
            }

            @Override
            public void onTakePhoto() {
                if (callback != null) {
                    callback.onActionSelected(2);
                    actionSheet.dismiss();
                }
            }
        });
    }

    /**
     * Picture and submit events. The dialog checks for a null listener before each call.
     */
    public interface ImageActionListener {

        void onImageDeleted(int index);

        void onImageAdded(SimpleDraweeWithDeleteView2 simpleDraweeWithDeleteView);

        void onSubmitReply(String replyContent, String evaluationId, int rating);

        void onImageReplaced(SimpleDraweeWithDeleteView2 simpleDraweeWithDeleteView);

        void onImagePreviewed(SimpleDraweeWithDeleteView2 simpleDraweeWithDeleteView);
    }

    /**
     * Receives the photo source picked in the sheet: 1 for album, 2 for camera.
     */
    public interface ReplyCallback {

        void onActionSelected(int action);
    }
}
