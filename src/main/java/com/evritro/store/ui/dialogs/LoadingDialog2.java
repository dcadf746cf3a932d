/*
 * Shows a loading dialog whose frame animation starts as soon as the dialog is created. It has a
 * tip line that callers can change with setTips, but only after the dialog has been created.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;

public class LoadingDialog2 extends Dialog {

    private AnimationDrawable loadingDrawable;
    private ImageView ivLoading;
    private TextView tvProgress;
    private TextView tips;

    public LoadingDialog2(Context context) {
        super(context, R.style.downloadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        ivLoading = (ImageView) findViewById(R.id.iv_loading);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        tips = (TextView) findViewById(R.id.tips);
        // The loading_anim_new resource must be an animation-list drawable or this cast throws.
        // The animation is started only after it is set on the ImageView, so it runs in view.
        loadingDrawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.loading_anim_new);
        ivLoading.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
    }

    /**
     * Before onCreate has run, tips is still null, so the text is dropped and not kept to show
     * later.
     */
    public void setTips(String tipString) {
        if (this.tips != null) {
            this.tips.setText(tipString);
        }
    }
}
