/*
 * Links WebX5ViewActivity's mWebView to the webView id in its layout and clears it in unbind; a
 * second unbind throws IllegalStateException.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.tencent.smtt.sdk.WebView;

public class WebX5ViewActivity_ViewBinding implements Unbinder {
  private WebX5ViewActivity target;

  @UiThread
  public WebX5ViewActivity_ViewBinding(WebX5ViewActivity target, View source) {
    this.target = target;

    // The cast is to the X5 WebView class from com.tencent.smtt.sdk, so the layout must declare
    // that type rather than the platform WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebX5ViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
