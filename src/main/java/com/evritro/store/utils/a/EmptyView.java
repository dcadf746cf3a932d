/*
 * Wraps one inflated layout that switches between three exclusive states: a loading image, an
 * empty-data block with an optional custom image and text, and a network-error block. The
 * constructor inflates the layout, applies the custom image and text, starts the loading animation
 * and shows the empty state. The show methods then only toggle the visibility of those three
 * children. The reload button in the layout shows only once a listener is set, and clicks on it
 * are passed to that listener.
 */
package com.evritro.store.utils.a;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.utils.DensityUtils;

/**
 * Description: 加载中、空数据与网络错误三种状态的视图
 */
public class EmptyView implements View.OnClickListener {
    private View rootView;
    private int emptyImageRes;
    private String emptyText = null;
    private LinearLayout emptyLayout;
    private LinearLayout networkErrLayout;
    private ImageView loadingView;
    private AnimationDrawable loadingAnim;

    /**
     * Stays null until setOnReloadListener receives a non-null listener; the click handler is
     * registered only after that.
     */
    private View.OnClickListener reloadListener;

    public EmptyView(Context context, int emptyImageRes, String emptyText) {
        this.emptyImageRes = emptyImageRes;
        this.emptyText = emptyText;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with no parent, so the layout_* attributes of its root are
        // dropped; getView and showNetworkError set explicit layout params instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_msg_empty, null);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        networkErrLayout = rootView.findViewById(R.id.ll_network_err);
        loadingView = rootView.findViewById(R.id.iv_loading);

        // 设置空数据图片
        ImageView emptyImage = rootView.findViewById(R.id.iv_empty);
        // Resource ids are positive, so 0 or a negative value keeps the image set in the layout.
        if (emptyImageRes > 0) {
            emptyImage.setImageResource(emptyImageRes);
        }

        // 设置空数据提示语
        TextView emptyTextView = rootView.findViewById(R.id.tv_empty);
        // A null or empty text keeps the layout's default message.
        if (!TextUtils.isEmpty(emptyText)) {
            emptyTextView.setText(emptyText);
        }

        // The animation is started once here, and the show methods only change visibility, so it
        // is never restarted.
        loadingAnim = (AnimationDrawable) context.getResources().getDrawable(R.drawable.loading_anim_new);
        loadingView.setImageDrawable(loadingAnim);
        loadingAnim.start();

        showContent();
    }

    /**
     * 表示正在加载
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        networkErrLayout.setVisibility(View.GONE);
    }

    /**
     * 表示有数据或者空数据
     */
    public void showContent() {
        loadingView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        networkErrLayout.setVisibility(View.GONE);
    }

    /**
     * 表示网络错误
     */
    public void showNetworkError() {
        // Sets the root to full width and to a height that DensityUtils.dip2px derives from 300,
        // as FrameLayout params, the same as getView does.
        FrameLayout.LayoutParams rotateLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(CcApplication.mApplicationContext, 300));
        rootView.setLayoutParams(rotateLayoutParams);

        loadingView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        networkErrLayout.setVisibility(View.VISIBLE);
    }

    public View getView() {
        FrameLayout.LayoutParams rotateLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(CcApplication.mApplicationContext, 300));
        rootView.setLayoutParams(rotateLayoutParams);
        return rootView;
    }

    public void setOnReloadListener(View.OnClickListener listener) {
        if (listener != null) {
            // The button is looked up by id on each call; a null listener leaves both its
            // visibility and any earlier listener unchanged.
            this.rootView.findViewById(R.id.tv_load_bt).setVisibility(View.VISIBLE);
            this.reloadListener = listener;
            this.rootView.findViewById(R.id.tv_load_bt).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        this.reloadListener.onClick(v);
    }
}
