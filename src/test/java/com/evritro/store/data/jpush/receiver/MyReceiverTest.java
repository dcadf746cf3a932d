/*
 * Checks how the app's receiver handles push broadcasts. Each test sends an intent shaped like the
 * push SDK's, with the login flag set in preferences beforehand, then reads which activity was
 * started. deliver performs every step, and open fixes the action to notification-opened. The JSON
 * extra carries type, flag and id, and the id is expected back as the rkShopId extra of the
 * details screen.
 */
package com.evritro.store.data.jpush.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.utils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I1: the push SDK's "notification opened" broadcast, as it sends it, leads to the screen its extras name. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private Intent open(Application app, boolean loggedIn) {
        return deliver(app, "cn.jpush.android.intent.NOTIFICATION_OPENED", loggedIn);
    }

    private Intent deliver(Application app, String action, boolean loggedIn) {
        // The flag is written before the broadcast is sent, so each test chooses the logged-in
        // state the receiver reads.
        PrefsUtil.putBoolean(app, "IS_LOGINING", loggedIn);
        // The category is set to the app's package name, matching how the SDK addresses its
        // broadcasts to an app.
        Intent push = new Intent(action).addCategory(app.getPackageName());
        push.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\",\"flag\":\"2008\",\"id\":\"77\"}");
        app.sendBroadcast(push);
        // Robolectric queues the broadcast on the main looper, and idle runs the receiver before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, which the received-push test asserts for a
        // logged-out user.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void negativeReviewOpensItsDetails() {
        Intent next = open(RuntimeEnvironment.getApplication(), true);
        assertEquals(NegativeEvalDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("rkShopId"));
    }

    @Test
    public void loggedOutUserGoesToLogin() {
        Intent next = open(RuntimeEnvironment.getApplication(), false);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void arrivingPushLeavesLoggedOutUserAlone() {
        assertNull(deliver(RuntimeEnvironment.getApplication(), "cn.jpush.android.intent.NOTIFICATION_RECEIVED", false));
    }
}
