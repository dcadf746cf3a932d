/*
 * Help page showing the steps to connect a Bluetooth printer: onCreate injects dependencies, sets
 * the layout, binds views and then shows the title bar with a fixed title and a back button.
 */
package com.evritro.store.ui.person.printer;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;

/**
 * 打印机连接帮助页面
 */
public class PrinterStepActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_printer_step);
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("连接蓝牙打印机步骤");
        setBackButtonVisible(true);
    }
}
