/*
 * Pull-to-refresh header with an icon and a status text. On begin it plays an interlude animation
 * and, after the summed frame durations, animationTask swaps in the loading animation. Completion
 * hides the icon and shows completed or failed text. CCPtrFrameLayout.setRefreshSuccess sets the
 * flag just before completing, and the flag returns to true afterwards, so a failure affects one
 * refresh only. Prepare and reset cancel the pending swap, stop both animations and restore the
 * idle icon and pull text.
 */
package com.evritro.store.widget.refreshview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class CCRefreshHeader extends FrameLayout implements PtrUIHandler {

    private ImageView iconView;
    private TextView textView;

    private AnimationDrawable interludeAnim;
    private AnimationDrawable loadingAnim;
    /**
     * Defaults to true, so a completion that nobody reported a result for shows the completed
     * text.
     */
    private boolean refreshSuccess = true;

    /**
     * Swaps the finished interlude for the loading animation. It is posted from onUIRefreshBegin
     * after the interlude's total duration.
     */
    private final Runnable animationTask = new Runnable() {
        @Override
        public void run() {
            // Created on the first swap and reused on later refreshes.
            if (loadingAnim == null) {
                loadingAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.pull_refresh_loading_anim);
            }

            iconView.setImageDrawable(loadingAnim);
            loadingAnim.start();
        }
    };

    public CCRefreshHeader(@NonNull Context context) {
        super(context);
        View header = LayoutInflater.from(context).inflate(R.layout.ptr_header, this);
        iconView = header.findViewById(R.id.icon);
        textView = header.findViewById(R.id.text);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stopAnimations();
        resetView();
    }

    private void resetView() {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.interlude_);
        textView.setText(R.string.pull_to_refresh);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        stopAnimations();
        resetView();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

        iconView.setVisibility(View.VISIBLE);
        // Loaded lazily once; each refresh restarts the same drawable.
        if (interludeAnim == null) {
            interludeAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.pull_refresh_interlude_anim);
        }

        // Total interlude length is the sum of its frame durations; for example, frames of 80, 80
        // and 120 ms delay the swap by 280 ms.
        int duration = 0;
        int frameNum = interludeAnim.getNumberOfFrames();
        for (int i = 0; i < frameNum; i++) {
            int fd = interludeAnim.getDuration(i);
            duration += fd;
        }

        iconView.setImageDrawable(interludeAnim);
        interludeAnim.start();
        // The swap to the loading animation is timed to start right when the interlude's single
        // pass ends.
        postDelayed(animationTask, duration);

        textView.setText(R.string.pull_loading);
    }

    /**
     * The text comes from refreshSuccess, set through setRefreshSuccess.
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        stopAnimations();
        iconView.setVisibility(View.GONE);
        if (refreshSuccess) {
            textView.setText(R.string.pull_completed);
        } else {
            textView.setText(R.string.pull_failed);
        }
        // Resets the flag to true so the next refresh counts as a success unless
        // setRefreshSuccess(false) is called again.
        refreshSuccess = true;
    }

    void setRefreshSuccess(boolean success) {
        refreshSuccess = success;
    }

    private void stopAnimations() {
        // Removing the posted swap keeps a completion or reset that arrives during the interlude
        // from later starting the loading animation.
        removeCallbacks(animationTask);
        if (interludeAnim != null) {
            interludeAnim.stop();
        }

        if (loadingAnim != null) {
            loadingAnim.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animations and the pending swap when the header leaves the window.
        stopAnimations();
    }
}
