package com.evritro.store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.ClickUtils;

import io.reactivex.subjects.PublishSubject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * Base of the job tests: each test class gets its own replacement server (fresh state from stub-data.json), and the
 * app's one setting points at it before Robolectric creates the application.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class StoreTestCase {

    protected static final String PHONE = "13900000001";
    protected static final String PASSWORD = "123456";
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("store.server", "http://localhost:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("store.server");
    }

    /**
     * A test starts as a fresh app does, with the static state of earlier tests' app gone: their screens are
     * finished and no longer listen on the app's static bus, clicks go through (Butter Knife's static flag waits
     * for a runnable posted on the clicked view, which a dialog closed by the click never runs; ClickUtils keeps
     * the last click time), and FileProvider forgets the earlier app's folders. It leaves none of its screens behind.
     */
    @Before
    @After
    @SuppressWarnings("unchecked")
    public void freshApp() {
        CcApplication.clear(Void.class);
        ((AtomicReference<Object>) ReflectionHelpers.getField(ReflectionHelpers.getStaticField(RxBus.class, "subject"), "subscribers"))
                .set(ReflectionHelpers.getStaticField(PublishSubject.class, "EMPTY"));
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Runs the main looper while the app's background calls to the server answer. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs in as a user does: the account tab of the login screen, phone and password, then 登录. */
    protected static void signIn() throws Exception {
        Activity login = start(Class.forName("com.evritro.store.ui.start.LoginActivity").asSubclass(Activity.class));
        click(login, R.id.tv_account_auth);
        type(login, R.id.edit_input_account, PHONE);
        type(login, R.id.edit_input_psw, PASSWORD);
        click(login, R.id.btn_login);
        nextStarted();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a photo slot, 相册, then answers the gallery and the crop as those apps would, with a png. */
    protected static void pickPhoto(Activity a, int slot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, slot);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        answerGallery(a, server.object("images/head.png"));
    }

    /** Answers the gallery and the crop that 相册 started, as those apps would, with this png. */
    protected static void answerGallery(Activity a, byte[] png) throws Exception {
        File picked = File.createTempFile("picked", ".png");
        Files.write(picked.toPath(), png);
        ShadowActivity sa = shadowOf(a);
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = sa.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(Environment.getExternalStorageDirectory(), out.getPath().replace("/external/", "")).toPath(), png);
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent());
        idle();
        idle();
    }
}
