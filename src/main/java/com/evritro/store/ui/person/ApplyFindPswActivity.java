/*
 * Shows the result screen after a password-reset request, picking its title and description text
 * from the integer "type" extra of the launching intent.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;

/**
 * 申请重设密码界面
 * 类型:
 * 1:找回密码
 * 2:其他原因
 */
public class ApplyFindPswActivity extends BaseTitleActivity {

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_apply_psw_success);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.contact_psw_recovery);
        getBackButton().setVisibility(View.VISIBLE);

        // A missing "type" extra defaults to 1, the password-recovery case; any value other than 1
        // or 2 keeps the title set above and leaves the description text as the layout defines it.
        int type = getIntent().getIntExtra("type", 1);

        if (type == 1) {
            getTitleView().setText(R.string.contact_psw_recovery);
            tvDesc.setText(R.string.contact_platform_will_find_psw_for_yout);
        } else if (type == 2) {
            getTitleView().setText(R.string.contact_other_reason);
            tvDesc.setText(R.string.contact_platform_will_stepin_later);
        }
    }
}
