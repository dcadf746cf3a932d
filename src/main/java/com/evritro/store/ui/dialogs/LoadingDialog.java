/*
 * Shows a dialog without a background whose image plays a frame animation, started as soon as the
 * content is created.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.evritro.store.R;

public class LoadingDialog extends Dialog {
    private ImageView loadingImage;
    private AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_no_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_m);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        // The drawable must be an AnimationDrawable, or this cast throws ClassCastException.
        animation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.loading_anim_new);
        loadingImage.setImageDrawable(animation);
        // The animation keeps running until the drawable is stopped or the dialog is discarded.
        animation.start();

    }

}
