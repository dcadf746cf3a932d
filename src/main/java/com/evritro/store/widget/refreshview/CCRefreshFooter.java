/*
 * Shows a frame animation in an ImageView while a refresh runs, driven by PtrFrameLayout through
 * the PtrUIHandler callbacks. Prepare and reset stop both animations, cancel the pending hideTask
 * and restore the static first image. Begin plays the load-more animation and schedules hideTask
 * after the animation's total length. Complete stops everything and hides the image.
 */
package com.evritro.store.widget.refreshview;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evritro.store.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class CCRefreshFooter extends FrameLayout implements PtrUIHandler {
    private ImageView imageView;
    private AnimationDrawable loadMoreAnim;
    private AnimationDrawable idleAnim;

    private boolean completed;

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }


    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stopAnimations();
        resetImage();

    }

    private void resetImage() {
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(R.drawable.load_a);
    }


    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        stopAnimations();
        resetImage();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

        imageView.setVisibility(View.VISIBLE);
        if (loadMoreAnim == null) {
            // Loaded once and then reused, so later refreshes restart the same drawable instead of
            // loading it again.
            loadMoreAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.pull_refresh_loadmore_anim);
        }

        // Adds up each frame's duration to get one full pass of the animation; for example, three
        // frames of 100 ms give a delay of 300 ms.
        int duration = 0;
        int frameNum = loadMoreAnim.getNumberOfFrames();
        for (int i = 0; i < frameNum; i++) {
            int fd = loadMoreAnim.getDuration(i);
            duration += fd;
        }

        imageView.setImageDrawable(loadMoreAnim);
        loadMoreAnim.start();

        postDelayed(hideTask, duration);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        stopAnimations();
        imageView.setVisibility(View.GONE);
        completed = true;
    }

    private void stopAnimations() {
        // Cancels a pending hideTask first, so a delay scheduled by an earlier begin cannot fire
        // after a reset or completion.
        removeCallbacks(hideTask);
        if (loadMoreAnim != null) {
            loadMoreAnim.stop();
        }

        if (idleAnim != null) {
            idleAnim.stop();
        }
    }

    private Runnable hideTask;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animations and the scheduled task once the view leaves the window.
        stopAnimations();
    }

    protected CCRefreshFooter() {
        super(null);
    }
}
