/*
 * ImageView whose drawing matrix belongs to a PhotoViewAttacher created in the constructor.
 * Scale-type changes and new images are passed to the attacher so it recomputes its base matrix.
 */
package com.evritro.store.widget.viewbigimage.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的 ImageView，手势由 PhotoViewAttacher 处理；setScaleType 决定图片未缩放时的摆放
 */
public class PhotoView extends ImageView {

    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super call forces MATRIX so the view draws with the attacher's matrix; the
        // overridden setter would forward to an attacher that doesn't exist yet.
        super.setScaleType(ScaleType.MATRIX);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // ImageView's constructor can apply XML attributes through these setters before attacher
        // is assigned, so each override checks for null.
        if (attacher != null) {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public ScaleType getScaleType() {
        // Reports the logical type kept by the attacher, not the MATRIX type the view actually
        // draws with.
        return attacher != null ? attacher.getScaleType() : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            // update clears any zoom, so each new image starts at its base fit.
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }
}
