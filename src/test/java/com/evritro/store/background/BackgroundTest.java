package com.evritro.store.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.start.WebViewActivity;
import com.evritro.store.ui.start.WebX5ViewActivity;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class BackgroundTest extends StoreTestCase {

    static long accesses() {
        Object count = ((Map<?, ?>) server.state().getOrDefault("accessStats", Map.of())).get("2001");
        return count == null ? 0 : ((Number) count).longValue();
    }

    /** I3: each return of the app to the foreground records an access of the shop on the server. */
    @Test
    public void accessPingOnReturn() throws Exception {
        signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        long before = accesses();
        home.pause().stop();
        home.restart().resume();
        idle();
        assertEquals(before + 1, accesses());
    }

    /** I4: a web page opens with the title and loads the URL it is given, in the X5 view and in the system one. */
    @Test
    public void webPages() throws Exception {
        String url = "http://localhost:" + server.port() + "/seller/agreement/store_protocol.html";
        for (Class<? extends Activity> cls : new Class[]{WebX5ViewActivity.class, WebViewActivity.class}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("Title", "合同协议").putExtra("Url", url);
            Activity page = start(cls, intent);
            assertEquals("合同协议", text(page, R.id.content_title));
            View view = page.findViewById(R.id.webView);
            WebView web = (WebView) (view instanceof WebView ? view : ((ViewGroup) view).getChildAt(0));
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
    }

    /** I5: the app's start sets up crash reporting with the build's data. */
    @Test
    public void crashReporting() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("b4c265e", CrashReport.getUserData(app, "gitSha"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("com.tencent.bugly."));
    }
}
