/*
 * Shows one removable picture slot, but only its delete button reacts to taps. Pressing delete
 * puts back the placeholder, hides the button and reports onDelete with the slot number. Images
 * come in through setSdvImage or setImageWithFlag, which also show the button. reset returns the
 * slot to its empty look without calling the listener.
 */
package com.evritro.store.widget.sdv;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class SimpleDraweeWithDeleteView2 extends RelativeLayout {


    private SimpleDraweeView draweeImage;
    private TextView deleteView;
    private PictureListener listener;
    /**
     * Slot number sent with onDelete; it is 0 until setPictFlag or setImageWithFlag sets it.
     */
    private int pictFlag;

    public SimpleDraweeWithDeleteView2(Context context) {
        super(context);
        init(context);
    }

    public SimpleDraweeWithDeleteView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleDraweeWithDeleteView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SimpleDraweeWithDeleteView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * No click handler is set on the image, so this class never calls onAddPict.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image_text_group, null);
        deleteView = (TextView) view.findViewById(R.id.tv_delete);
        draweeImage = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(view, params);
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                draweeImage.setImageResource(R.drawable.add_eval_bg);
                Uri uri = Uri.parse("res:///" + R.drawable.add_eval_bg);
                draweeImage.setImageURI(uri);
                setDeleteVisibility(GONE);

                if (listener != null) {
                    listener.onDelete(pictFlag);
                }
            }
        });

    }

    public void setListener(PictureListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: setSdvImage makes the delete button visible, so it must be hidden afterwards
     * or the empty slot would still offer delete. No listener is told.
     */
    public void reset() {
        setSdvImage("res:///" + R.drawable.add_eval_bg);
        setDeleteVisibility(GONE);
    }

    public void setSdvImage(String url) {
        Uri uri = Uri.parse(url);
        draweeImage.setImageURI(uri);
        setDeleteVisibility(VISIBLE);
    }

    /**
     * Loads the picture and stores its slot number in one step; e.g. setImageWithFlag(url, 2)
     * makes a later delete report onDelete(2).
     */
    public void setImageWithFlag(String url, int flag) {
        setSdvImage(url);
        pictFlag = flag;
    }

    public void setPictFlag(int pictFlag) {
        this.pictFlag = pictFlag;
    }

    public void setDeleteVisibility(int delete) {
        deleteView.setVisibility(delete);
    }

    /**
     * Swaps in a freshly built hierarchy that holds only the circle choice and a 500 ms fade.
     */
    public void setSdvRoundAsCircle(boolean roundAsCircle) {
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(roundAsCircle);
        GenericDraweeHierarchy genericDraweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources()).setRoundingParams(roundingParams).setFadeDuration(500).build();

        draweeImage.setHierarchy(genericDraweeHierarchy);
    }
}
