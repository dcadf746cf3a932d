/*
 * Shows one message's details, either as a title, receipt time and text inside a scroll view, or
 * as a web page, depending on the integer "type" extra (1 means web). onCreate injects
 * dependencies, binds views and calls loadMessage. loadMessage picks the visible container from
 * that extra and then requests the detail using the "msSellerMessageId" extra. When the response
 * passes the result check, the returned bean replaces messageBean and showMessage redraws from it.
 * The field is therefore the state shared between the request and the display, and it starts out
 * as an empty bean so the text view can be drawn before any data arrives.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.api2.MessageApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.msg.MessageBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.utils.DateUtils;

import javax.inject.Inject;

/**
 * 消息详情
 */

public class MsgDetailsActivity extends BaseTitleActivity {

    /**
     * Filled by getActivityGraph().inject in onCreate; requestDetail uses it, so injection has to
     * happen before loadMessage runs.
     */
    @Inject MessageApi messageApi;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_date_time) TextView tvDateTime;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.sv_layout) ScrollView svLayout;
    @BindView(R.id.webView) WebView webView;
    /**
     * Starts empty so showMessage can draw placeholders right away; a successful response replaces
     * the whole object.
     */
    MessageBean messageBean = new MessageBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_msg_details);
        // Views are bound here, and loadMessage below touches them, so binding must come first.
        ButterKnife.bind(this);

        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_messages_content);
        getBackButton().setVisibility(View.VISIBLE);

        loadMessage();
    }


    private void loadMessage() {
        // Missing extras fall back to id 0 and type 0, and type 0 takes the text path.
        final long messageId = getIntent().getLongExtra("msSellerMessageId", 0L);
        final int type = getIntent().getIntExtra("type", 0);

        if (isWebType(type)){               //url
            webView.setVisibility(View.VISIBLE);
            svLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            svLayout.setVisibility(View.VISIBLE);
            // Text messages are drawn at once from the still-empty bean, so every empty field
            // shows dashes. Web messages load nothing yet, because their URL comes from the
            // response content.
            showMessage();
        }
        requestDetail(messageId, type);
    }

    private void showMessage() {
        // Reads the type extra again rather than taking a parameter, so it makes the same choice
        // loadMessage made.
        if (isWebType(getIntent().getIntExtra("type", 0))){               //url
            // For web messages the bean's content field is used as the URL.
            loadWebUrl(messageBean.getContent());
        } else {
            if (TextUtils.isEmpty(messageBean.getMessageMainTitle()))
                tvTitle.setText("----");
            else
                tvTitle.setText(messageBean.getMessageMainTitle());

            // An empty or null receipt time shows dashes; otherwise the stored timestamp string is
            // formatted with the year-month-day hour:minute pattern.
            if (TextUtils.isEmpty(messageBean.getReceiptTime()))
                tvDateTime.setText("----");
            else
                tvDateTime.setText(DateUtils.formatTimestamp(messageBean.getReceiptTime(), "yyyy-MM-dd HH:mm"));
            if (TextUtils.isEmpty(messageBean.getContent()))
                message.setText("------");
            else
                message.setText(messageBean.getContent());
        }

    }

    /**
     * @param type  0:文本
     *              1:url
     */
    private boolean isWebType(int type) {
        // Only exactly 1 counts as web; 0, a missing extra and every other value show text.
        if (type == 1)
            return true;
        else
            return false;

    }

    private void requestDetail(final long messageId, int type) {
        // The request is tied to the DESTROY lifecycle through bindLife and passes through the
        // shared transformers. Failed results go to the callback, which reports them through
        // analyzeResultErr.
        messageApi.getMessageDetail(messageId, type).compose(bindLife(LifeCycle.DESTROY)).compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                        ResultMessage.analyzeResultErr(parser);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<MessageBean>>() {
                    @Override
                    public void onNext(ResponseParser<MessageBean> parser) {
                        super.onNext(parser);
                        // Only a response that passes this check replaces the bean and redraws;
                        // otherwise the placeholders or an empty web view stay on screen.
                        if (ResultMessage.analyzeResultNormal(parser, true)) {
                            messageBean = parser.getData();
                            showMessage();

                            // Posts the message id with the value 1 through the helper, only after
                            // a successful load has been shown.
                            PersonalEventHelper.postEventToMessage(messageId, 1);
                        }
                    }

                });
    }

    private void loadWebUrl(String url) {
        // Makes the web container visible and hides the scroll view no matter which path led here.
        svLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);

        // 支持js
        WebSettings settings = webView.getSettings();

        //支持WebView中JavaScript脚本代码
        settings.setJavaScriptEnabled(true);
        //设置适应Html5的一些方法
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode opens the page zoomed out to fit the
        // view's width.
        settings.setLoadWithOverviewMode(true);
        // 缩放操作
        settings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        // Built-in zoom stays on so pinch-zoom works, while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件

        // settings 的常用方法
        // 优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 设置支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        settings.setDefaultTextEncodingName("utf-8");

        // 点击网页里的链接，还是在当前的webview中跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed from the page is loaded in this same view, and returning
                // true marks the navigation as handled here.
                view.loadUrl(url);
                return true; // return false 表示点击链接时系统会打开默认的浏览器访问
            }
        });

    }

}
