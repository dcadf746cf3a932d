/*
 * Shows a web page in the system WebView, taking the header text from the "Title" intent extra and
 * the address from the "Url" extra, which is passed through ApiModule.onServer before loading.
 */
package com.evritro.store.ui.start;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.di.modules.ApiModule;
import com.evritro.store.ui.base.BaseTitleActivity;

/**
 * 系统WebView网页 (Title/Url), WebX5ViewActivity 的系统内核版本
 */
public class WebViewActivity extends BaseTitleActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_web_view);

        // Binding must follow setContentView, because mWebView is looked up in the inflated layout
        // and would stay null if bound earlier.
        ButterKnife.bind(this);
        setTitleText(getIntent().getStringExtra("Title"));
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode zooms the page out to fit the screen width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(ApiModule.onServer(getIntent().getStringExtra("Url")));
    }
}
