/*
 * Adds pinch-zoom, drag, double-tap and tap callbacks to an ImageView by taking over its touch and
 * layout listeners. update builds baseMatrix from the drawable size, the view size and the
 * scaleType, then clears suppMatrix. Gestures change only suppMatrix. display multiplies the two
 * into drawMatrix, shifts suppMatrix to keep the image aligned or the view filled, and sets the
 * result on the view. The view must draw with MATRIX for any of this to show, which PhotoView
 * arranges.
 */
package com.evritro.store.widget.viewbigimage.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给 ImageView 加上双指缩放、拖动、双击放大/还原和单击回调。
 * 显示矩阵 = 按 scaleType 算出的基础矩阵 × 用户缩放拖动的矩阵；图片不会被拖出视图边界
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Taps inside the shown image report fractions; taps outside it, or with no drawable, go to
     * onOutsidePhotoTap.
     */
    public interface OnPhotoTapListener {
        /**
         * @param x 点击位置在图片宽度上的比例 0~1
         * @param y 点击位置在图片高度上的比例 0~1
         */
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    /**
     * Zoom limits relative to the base fit: from 1 up to 3, with 2 as the double-tap step.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView imageView;
    /**
     * baseMatrix fits the image per scaleType; suppMatrix holds user zoom and pan plus edge
     * corrections; drawMatrix is their product.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array reused by getScale on every call.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Replaces any touch listener already set on the view.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale() * factor;
                // A step that would leave 1..3 is dropped whole rather than clamped: at 2.8 a
                // factor of 1.2 gives 3.36, so the scale stays at 2.8.
                if (scale >= 1f && scale <= MAX_SCALE) {
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    display();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Skips dragging while a pinch is running, so two-finger movement does not also
                // pan.
                if (!scaleDetector.isInProgress()) {
                    // Scroll distances are the previous position minus the current one, so they
                    // are negated to move the image with the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    display();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Acts as a toggle: any zoom above 1 resets to the base fit, otherwise it zooms to
                // 2 around the tap point.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                display();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    // Fractions are measured against the shown rect: with left 0 and width 720, a
                    // tap at x 180 gives 0.25.
                    RectF rect = getDisplayRect();
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    } else {
                        photoTapListener.onOutsidePhotoTap();
                    }
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        update();
    }

    /**
     * Reads only the X scale of suppMatrix; every postScale uses equal factors and translations
     * leave it unchanged, so 1 always means the base fit.
     */
    float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 图片或视图大小变化后重新计算基础矩阵，并还原缩放
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Nothing is computed before layout gives the view a size or before there is an image;
        // onLayoutChange and the image setters call update again later.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        RectF src = new RectF(0, 0, width, height);
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        baseMatrix.reset();
        float scale;
        // Mirrors ImageView's scale types. For CENTER_CROP, a 200x100 image in a 300x300 view gets
        // scale max(1.5, 3) = 3, becomes 600x300, and is shifted by (-150, 0).
        switch (scaleType) {
            case CENTER:
                baseMatrix.postTranslate((viewWidth - width) / 2f, (viewHeight - height) / 2f);
                break;
            case CENTER_CROP:
                scale = Math.max(viewWidth / width, viewHeight / height);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
                break;
            case CENTER_INSIDE:
                // Never enlarges: the same 200x100 image gets min(1, 1.5) = 1 and sits unscaled at
                // (50, 100).
                scale = Math.min(1f, Math.min(viewWidth / width, viewHeight / height));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
                break;
            case FIT_START:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                break;
            case FIT_XY:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            // FIT_CENTER, and any type not listed such as MATRIX, lands here.
            default:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                break;
        }
        // Dropping suppMatrix means a size change or a new image discards the user's zoom and pan.
        suppMatrix.reset();
        display();
    }

    /**
     * Maps the drawable's intrinsic bounds through the current drawMatrix, giving where the image
     * lies inside the padded area.
     */
    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /**
     * 比视图小的方向按 scaleType 对齐（FIT_START 靠前、FIT_END 靠后、其余居中），比视图大的方向不留空白，然后应用到 ImageView
     */
    private void display() {
        // A first pass builds a candidate matrix to measure where the image would land.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // On each axis, an image that fits is aligned per scaleType: width 200 at left 20 in a 300
        // view gets dx = 50 - 20 = 30 when centred. A larger image has any gap closed: left 40
        // gives dx -40, right 250 gives dx 50.
        if (rect.width() <= viewWidth) {
            if (scaleType == ImageView.ScaleType.FIT_START) {
                dx = -rect.left;
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                dx = viewWidth - rect.right;
            } else {
                dx = (viewWidth - rect.width()) / 2f - rect.left;
            }
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            if (scaleType == ImageView.ScaleType.FIT_START) {
                dy = -rect.top;
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                dy = viewHeight - rect.bottom;
            } else {
                dy = (viewHeight - rect.height()) / 2f - rect.top;
            }
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        // The correction is kept in suppMatrix, so the next gesture starts from the corrected
        // position, and drawMatrix is rebuilt afterwards.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        // 放大时不让外层（如 ViewPager）拦截拖动
        if (v.getParent() != null) {
            // At base zoom with one finger the parent may still take the swipe; a second finger
            // blocks it too.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // The scale detector runs first so that isInProgress is current when onScroll checks it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Consuming every event gives the attacher whole gestures, but it also means the view's
        // own click listeners never fire.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in size triggers update; a move without a resize keeps the user's zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }
}
