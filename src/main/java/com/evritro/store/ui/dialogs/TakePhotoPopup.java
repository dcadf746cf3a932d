/*
 * Bottom-anchored chooser offering gallery, album, take-photo and cancel, which reports the tapped
 * option to an OnTakePhotoListener. onCreate sets the layout and binds the four text views, and
 * only then attaches an anonymous click handler to each, since the handlers are set on those bound
 * views. Every handler reads the listener field when clicked and does nothing when it is null, so
 * setListener works before or after showing. The popup does not dismiss itself for any option.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseDialog;

public class TakePhotoPopup extends BaseDialog {

    private TextView galleryView;
    private TextView albumView;
    private TextView takePhotoView;
    private TextView cancelView;

    private Context context;
    private OnTakePhotoListener listener;

    public TakePhotoPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_takephoto);
        bindViews();
        setListeners();

        getWindow().setGravity(Gravity.BOTTOM);
        // A touch outside the sheet closes it, and no OnTakePhotoListener callback fires for that;
        // only the cancel text reaches onCancel.
        setCanceledOnTouchOutside(true);
    }

    private void bindViews() {
        galleryView = (TextView) findViewById(R.id.tv_gallery);
        albumView = (TextView) findViewById(R.id.tv_album);
        takePhotoView = (TextView) findViewById(R.id.tv_takephoto);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        //图库
        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGallery();
                }
            }
        });

        //相册
        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAlbum();
                }
            }
        });

        //拍摄
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTakePhoto();
                }
            }
        });

        //取消
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null silences all four options.
     */
    public void setListener(OnTakePhotoListener listener) {
        this.listener = listener;
    }

    public interface OnTakePhotoListener {

        void onGallery();

        void onAlbum();

        void onTakePhoto();

        void onCancel();
    }
}
