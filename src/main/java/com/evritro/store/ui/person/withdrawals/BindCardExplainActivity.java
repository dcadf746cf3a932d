/*
 * Shows a static explanation screen about card binding, using a layout and a title from the
 * bind_card_question string. It injects nothing and binds no views.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;

public class BindCardExplainActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_question);
        setTitleText(getResources().getString(R.string.bind_card_question));

    }
}
