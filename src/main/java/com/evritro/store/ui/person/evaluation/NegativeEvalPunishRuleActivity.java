/*
 * Shows the negative-evaluation punishment rule page. onCreate inflates its layout, binds views,
 * runs injection, then shows a title bar with title text and a back button.
 */
package com.evritro.store.ui.person.evaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;

/**
 * 压差评处罚规则
 *
 */
public class NegativeEvalPunishRuleActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which looks views up in it.
        setContentView(R.layout.activity_negative_eval_punish_rule);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        initTitleBar();
        setupListeners();
        bindClickListeners();
    }

    private void initTitleBar() {
        setActionBarVisible(true);
        setTitleText("商户被差评处罚规则");
        setBackButtonVisible(true);
    }

    private void bindClickListeners() {

    }

    private void setupListeners() {

    }
}
