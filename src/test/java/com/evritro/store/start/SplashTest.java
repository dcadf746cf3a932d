/*
 * Robolectric tests for where the launcher sends the user and for the app update flow. splash
 * starts the launcher, advances the main looper past its pause and reports the screen it started;
 * saved preference flags decide between guide, login, audit and home. The update tests raise the
 * server's version entry, bind the app to a real DownloadService, then drive DownloadActivity;
 * they put the version values back in finally, whether the test passes or fails.
 */
package com.evritro.store.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.start.ExamineActivity2;
import com.evritro.store.ui.start.GuidePageActivity;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.ui.start.SplashActivity;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.download.DownloadActivity;
import com.evritro.store.utils.download.DownloadManager;
import com.evritro.store.utils.download.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Map;

public class SplashTest extends StoreTestCase {

    /** Starts the launcher and waits out its 2 s pause; answers the screen it went on to. */
    static String splash() {
        start(SplashActivity.class);
        // Advances the paused main-looper clock by 2 s so the launcher's delayed step runs before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted();
        return next.getComponent().getClassName();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; null
     * when none matches, so the caller below would throw NullPointerException on a missing label.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The instanceof test in the loop condition skips the loop for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void firstRunShowsTheGuideThenLogin() {
        assertEquals(GuidePageActivity.class.getName(), splash());
        GuidePageActivity guide = start(GuidePageActivity.class);
        withText(guide.getWindow().getDecorView(), "立即体验").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Leaving the guide finishes it, so back does not return to it.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunsGoByTheSession() {
        // The flags pile up within this test: first-run done gives login, an opened store gives
        // the audit screen, and being logged in as well gives home.
        PrefsUtil.putBoolean(RuntimeEnvironment.getApplication(), "IS_FRIST_LOGIN", true);
        assertEquals(LoginActivity.class.getName(), splash());
        PrefsUtil.putBoolean(RuntimeEnvironment.getApplication(), "IS_OPEN_STORE", true);
        assertEquals(ExamineActivity2.class.getName(), splash());
        PrefsUtil.putBoolean(RuntimeEnvironment.getApplication(), "IS_LOGINING", true);
        assertEquals(HomeActivity.class.getName(), splash());
    }

    @Test
    public void forcedUpdateDownloadsAndInstalls() {
        Map<String, Object> version = (Map<String, Object>) server.state().get("version");
        // buildVersion 2 against the usual 1 makes an update available; forceUpdate 1 makes it
        // mandatory.
        version.put("buildVersion", 2L);
        version.put("forceUpdate", 1L);
        try {
            update();
        } finally {
            version.put("buildVersion", 1L);
            version.put("forceUpdate", 0L);
        }
    }

    /** Lets the app's bindService reach a real DownloadService, as the system would. */
    static void bindDownloadService() {
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Any bindService for DownloadService's component now gets the binder this service returns
        // from onBind, as the system would hand it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));
    }

    /** A2 silent: on Wi-Fi an optional update (at the relative URL the server gives) downloads in the background once home is open; the next start offers 立即安装. */
    @Test
    public void optionalUpdateDownloadsSilentlyOnWifi() throws Exception {
        Map<String, Object> version = (Map<String, Object>) server.state().get("version");
        version.put("buildVersion", 2L);
        try {
            // Marks the active network as a connected Wi-Fi network, the condition for the silent
            // download.
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            bindDownloadService();
            assertEquals(GuidePageActivity.class.getName(), splash());
            signIn();
            start(HomeActivity.class);
            // Lets the background download that opening home started run to its end.
            idle();
            assertTrue(DownloadManager.getApkFile((String) version.get("downloadUrl")).exists());
            start(SplashActivity.class);
            Intent update = nextStarted();
            assertEquals(DownloadActivity.class.getName(), update.getComponent().getClassName());
            // The default of true makes a missing isForce extra fail this check.
            assertFalse(update.getBooleanExtra("isForce", true));
            assertEquals("立即安装", text(start(DownloadActivity.class, update), R.id.tv_ok));
        } finally {
            version.put("buildVersion", 1L);
        }
    }

    /**
     * Checks the mandatory update path: DownloadActivity opens forced, download, then install.
     */
    static void update() {
        bindDownloadService();
        start(SplashActivity.class);
        Intent update = nextStarted();
        assertEquals(DownloadActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getBooleanExtra("isForce", false));
        DownloadActivity download = start(DownloadActivity.class, update);
        // A forced update hides cancel, so the only way on is to download.
        assertEquals(View.GONE, download.findViewById(R.id.tv_cancel).getVisibility());
        click(download, R.id.tv_ok);
        idle();
        // After the download finishes, the same button turns into install.
        assertEquals("立即安装", text(download, R.id.tv_ok));
        click(download, R.id.tv_ok);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Install is an ACTION_VIEW intent typed as an Android package archive.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
