/*
 * Activity base that wraps a subclass layout in a shared title-bar frame. setContentView installs
 * activity_base_title through the superclass, looks up the bar's views and wires both back
 * controls to finish, then adds the subclass content into the main_content FrameLayout. The
 * protected getters and setters let subclasses change the title, save text and visibility of the
 * bar, back button and bottom view. They expect setContentView to have run first, since the view
 * fields stay null until initViews fills them.
 */
package com.evritro.store.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritro.store.R;

/**
 * @desc: 带头部titleBar的基类.
 */

public class BaseTitleActivity extends BaseActivity {
    ImageButton backButton;
    TextView backTextView;
    TextView titleView;
    ImageButton shareButton;
    RelativeLayout actionBarLayout;
    TextView saveView;
    FrameLayout contentLayout;
    View bottomView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Unlike setContentView(View), this overload always rebuilds the frame, so a second call
        // replaces the earlier frame and its content.
        initViews();

        // With a null parent, the layout root's layout attributes are dropped and addView gives it
        // FrameLayout's default parameters.
        final View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        contentLayout.addView(contentView);
    }

    private void initViews() {
        // Calls the superclass version directly; calling this class's override here would recurse
        // back into initViews.
        super.setContentView(R.layout.activity_base_title);

        backButton = (ImageButton) findViewById(R.id.btn_back);
        backTextView = (TextView) findViewById(R.id.back_text);
        titleView = (TextView) findViewById(R.id.content_title);
        shareButton = (ImageButton) findViewById(R.id.ib_share);
        actionBarLayout = (RelativeLayout) findViewById(R.id.actionbar_layout);
        saveView = (TextView) findViewById(R.id.tv_save);

        bottomView = findViewById(R.id.view_bottom);

        contentLayout = (FrameLayout) findViewById(R.id.main_content);
        // Clears any children the frame layout declares so only the subclass content is shown.
        contentLayout.removeAllViews();

        bindClickListeners();
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonClick(view);
            }
        });
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackTextClick(v);
            }
        });
    }

    private void onBackTextClick(View v) {
        finish();
    }

    @Override
    public void setContentView(View view) {
        // Builds the frame only on the first call; later calls add the view beside earlier content
        // instead of replacing it.
        if (contentLayout == null) {
            initViews();
        }
        contentLayout.addView(view);
    }

    protected ImageButton getBackButton() {
        return backButton;
    }

    protected TextView getTitleView() {
        return titleView;
    }

    protected TextView getSaveView() {
        return saveView;
    }

    protected RelativeLayout getActionBarLayout() {
        return actionBarLayout;
    }


    protected void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Also makes the save view visible, since setting text alone would leave whatever visibility
     * the layout gave it.
     */
    protected void setSaveText(String text){
        saveView.setVisibility(View.VISIBLE);
        saveView.setText(text);
    }

    protected void setTitleRes(@StringRes int textId) {
        titleView.setText(textId);
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the hidden view frees its space; the two setters
     * below do the same.
     */
    protected void setBottomViewVisible(boolean isVisible) {
        if (isVisible) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    protected void setBackButtonVisible(boolean isVisible) {
        if (isVisible) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    protected void setActionBarVisible(boolean isVisible) {
        if (isVisible) {
            actionBarLayout.setVisibility(View.VISIBLE);
        } else {
            actionBarLayout.setVisibility(View.GONE);
        }
    }
}
