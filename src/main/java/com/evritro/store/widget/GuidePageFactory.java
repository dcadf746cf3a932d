/*
 * Builds one guide page in code, as a FrameLayout whose image fills the page with center crop. The
 * last page also gets a centered button near the bottom. Tapping it asks the Navigator to open
 * login and finishes the host when the given context is an Activity.
 */
package com.evritro.store.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.ui.misc.Navigator;

/**
 * 引导页：整页图片，最后一页底部有“立即体验”按钮，点击进入登录页并关闭引导页
 */
public class GuidePageFactory {

    public static View createGuideLayout(Context activity, @DrawableRes int image, boolean isLast, Navigator navigator) {
        FrameLayout layout = new FrameLayout(activity);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(image);
        layout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (isLast) {
            // Sizes are in dp, multiplied by density and truncated: at density 2 the button is 300
            // by 80 pixels and sits 120 pixels above the bottom.
            float density = activity.getResources().getDisplayMetrics().density;
            TextView enterView = new TextView(activity);
            enterView.setText("立即体验");
            enterView.setTextColor(Color.WHITE);
            enterView.setGravity(Gravity.CENTER);
            enterView.setBackgroundColor(Color.parseColor("#FE586C"));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (150 * density), (int) (40 * density),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (60 * density);
            layout.addView(enterView, params);
            // navigator is used only inside this listener, so it may be null when isLast is false.
            enterView.setOnClickListener(v -> {
                navigator.openLogin();
                // The check lets a non-Activity context through; in that case nothing is finished
                // after login opens.
                if (activity instanceof Activity) {
                    ((Activity) activity).finish();
                }
            });
        }
        return layout;
    }
}
