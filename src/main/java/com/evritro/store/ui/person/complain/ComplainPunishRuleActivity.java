/*
 * Shows the complaint penalty rules layout with its own back button, which closes the screen. It
 * extends BaseActivity and binds the back button and title view from its own layout.
 */
package com.evritro.store.ui.person.complain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Inject;

/**
 * @Desc 投诉处罚规则
 */
public class ComplainPunishRuleActivity extends BaseActivity{

    @Inject Navigator navigator;

    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.tv_title) TextView tvTitle;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_punish_rule);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        initInjector();
        restoreLoginInfo();
        initDialogs();
    }

    private void initInjector() {

    }

    private void restoreLoginInfo() {

    }

    private void initDialogs() {

    }

    /**
     * Any click routed here finishes the activity; the view argument is not inspected.
     */
    @OnClick(R.id.ib_back) public void onViewClicked(View view) {
        finish();
    }
}
