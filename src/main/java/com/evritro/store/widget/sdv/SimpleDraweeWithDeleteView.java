/*
 * Shows one picture slot: a Fresco image with a delete button over it, both taken from an inflated
 * layout. Tapping the image asks the listener to add a picture for this slot's number. Tapping
 * delete puts the placeholder back and then tells the listener. Set the number with setPictFlag
 * and the listener with setListener before taps matter, since both are read only when a click
 * happens.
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

public class SimpleDraweeWithDeleteView extends RelativeLayout {
    private SimpleDraweeView draweeImage;
    private TextView deleteView;
    private PictureListener listener;
    /**
     * Slot number passed to every callback; it is 0 until setPictFlag is called.
     */
    private int pictFlag;

    public SimpleDraweeWithDeleteView(Context context) {
        super(context);
        init(context);
    }

    public SimpleDraweeWithDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleDraweeWithDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SimpleDraweeWithDeleteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here, so the inflated child, the two views and both click handlers
     * exist before any setter can run.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image_text_group, null);
        deleteView = (TextView) view.findViewById(R.id.tv_delete);
        draweeImage = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(view, params);
        // The slot goes back to add_eval_bg and its res URI, and the button is hidden,
        // before onDelete. The listener therefore already sees the slot as empty.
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
        draweeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setListener may come after construction;
                // with none set, tapping the image does nothing.
                if (listener != null) {
                    listener.onAddPict(pictFlag);
                }
            }
        });
    }

    public void setListener(PictureListener listener) {
        this.listener = listener;
    }

    /**
     * Loading a picture also shows the delete button, so the user can then remove an image set
     * here.
     */
    public void setSdvImage(String url) {
        Uri uri = Uri.parse(url);
        draweeImage.setImageURI(uri);
        setDeleteVisibility(VISIBLE);

    }

    public void setPictFlag(int pictFlag) {
        this.pictFlag = pictFlag;
    }

    public void setDeleteVisibility(int delete) {
        deleteView.setVisibility(delete);
    }

    /**
     * Builds a new hierarchy instead of editing the current one, so the result has only the circle
     * choice and a 500 ms fade.
     */
    public void setSdvRoundAsCircle(boolean roundAsCircle) {
        RoundingParams roundingParams  = new RoundingParams();
        roundingParams.setRoundAsCircle(roundAsCircle);
        GenericDraweeHierarchy genericDraweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources()).setRoundingParams(roundingParams).setFadeDuration(500).build();

        draweeImage.setHierarchy(genericDraweeHierarchy);
    }


}
