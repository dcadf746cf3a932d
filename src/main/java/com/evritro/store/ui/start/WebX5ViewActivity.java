/*
 * Shows a web page in the X5 WebView. The caller passes a title and a URL as intent extras; the
 * URL goes through ApiModule.onServer before loading. The view is set up for JavaScript, zoom and
 * no caching, and its client keeps each navigation inside the view and only logs page start,
 * finish and errors. On destroy the cache is cleared and the WebView destroyed.
 */
package com.evritro.store.ui.start;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.di.modules.ApiModule;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.utils.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebX5ViewActivity extends BaseTitleActivity {

    private static final String TAG = WebX5ViewActivity.class.getName();
    @BindView(R.id.webView)
    WebView mWebView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and binding come before initWebView, which needs mWebView to be set.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);
        setTitleText(getIntent().getStringExtra("Title"));
        initWebView();
    }

    private void initWebView() {
        //settings的使用
        WebSettings webSetting = mWebView.getSettings();
        // LOAD_NO_CACHE makes each load go to the network, so a changed page shows without
        // clearing app data.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        mWebView.addJavascriptInterface(this, "backButtonClick");
        // Together with the wide viewport, this lays the page out at its declared width and zooms
        // out to fit the screen.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置可以访问文件
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true);
        // Pages loaded from file URLs get no access to other file URLs or to other origins; the
        // file and content access enabled above stays on.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        webSetting.setSupportZoom(true);       //支持缩放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(0); // 允许混合内容
        }
        mWebView.loadUrl(ApiModule.onServer(getIntent().getStringExtra("Url")));

        // The log records which engine renders the page: a non-null extension is logged as the X5
        // core, null as the system core.
        if (mWebView.getX5WebViewExtension() != null) {
            Logger.logWarning("x5吗？", "x5 core");
        } else
            Logger.logWarning("x5吗？", "sys core");

        mWebView.requestFocusFromTouch();

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load the link itself rather than hand it to another
            // app.
            @Override public boolean shouldOverrideUrlLoading(WebView mWebView, String s) {
                return false;
            }

            @Override public void onPageStarted(WebView view, String s, Bitmap favicon) {
                super.onPageStarted(view, s, favicon);
                Logger.logDebug(TAG, "onPageStarted:" + s);
            }

            @Override public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                // This older error callback is only logged below API 23.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Logger.logDebug(TAG, "onReceivedError");
                }
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                if (request.isForMainFrame()) {

                }
                Logger.logDebug(TAG, "onReceivedError");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.logDebug(TAG, "onPageFinished:" + url);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // clearCache(true) also deletes the disk cache before destroy releases the view.
            mWebView.clearCache(true);
            mWebView.destroy();
        }
    }

}
