/*
 * Sets the activity_apply_psw layout when the activity is created and adds no views, listeners or
 * data loading beyond what BaseActivity provides.
 */
package com.evritro.store.ui.start;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseActivity;

public class ApplyPswActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_psw);
    }
}
