/*
 * Binds StallBusinessLicenseActivity's views for ButterKnife and routes taps on the licence
 * picture to onViewClicked. The constructor looks up sdv_pic and rl_icon in the source view,
 * assigns them to the activity and sets a debounced click listener on the picture. unbind clears
 * the fields and removes that listener.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StallBusinessLicenseActivity_ViewBinding implements Unbinder {
    private StallBusinessLicenseActivity target;

    /**
     * Kept so that unbind can take the click listener off the same view.
     */
    private View picClickView;

    @UiThread
    public StallBusinessLicenseActivity_ViewBinding(final StallBusinessLicenseActivity target, View source) {
        this.target = target;

        View view;
        // The error text names both the field and the method, because this one view serves both.
        view = Utils.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onViewClicked'");
        target.sdvPic = Utils.castView(view, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
        picClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved on from
        // the one just handled, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StallBusinessLicenseActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvPic = null;
        target.rlIcon = null;

        // Removing the listener stops the view's anonymous listener, which holds the activity,
        // from calling onViewClicked after unbind.
        picClickView.setOnClickListener(null);
        picClickView = null;
    }
}
