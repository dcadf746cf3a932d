/*
 * Drives LoginActivity: phone and SMS-code login, and account and password login routed by the
 * seller's types and isPay fields. It also covers the apply link and being sent back to login when
 * the same account signs in elsewhere. accountLogin switches to the account tab, types PHONE and a
 * password, and taps login. next() reports the last started screen as its class name or, for an
 * intent with no component, its action. seller fields changed for routing are restored in a
 * finally block.
 */
package com.evritro.store.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.person.PayChangeDetailsActivity;
import com.evritro.store.ui.start.ExamineActivity2;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.utils.EncryptUtils;
import com.evritro.store.utils.PrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;


public class LoginTest extends StoreTestCase {

    static LoginActivity accountLogin(String password) {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_account_auth);
        type(login, R.id.edit_input_account, PHONE);
        type(login, R.id.edit_input_psw, password);
        click(login, R.id.btn_login);
        return login;
    }

    static String next() {
        Intent next = nextStarted();
        // Returns null when nothing was started, and the action for implicit intents such as
        // dialing or viewing a link.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        LoginActivity login = start(LoginActivity.class);
        // A seven-digit number is refused before any code is sent.
        type(login, R.id.edit_input_phone, "1390000");
        click(login, R.id.btn_get_code);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_input_phone, PHONE);
        click(login, R.id.btn_get_code);
        String code = server.lastSms(PHONE);
        // Picks a code that is sure to differ from the one actually sent.
        type(login, R.id.edit_input_code, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code starts no screen.
        assertNull(next());
        type(login, R.id.edit_input_code, code);
        click(login, R.id.btn_login);
        assertEquals(HomeActivity.class.getName(), next());
        // The default is false, so reading true shows that the login state was saved.
        assertTrue(PrefsUtil.getBoolean(RuntimeEnvironment.getApplication(), "IS_LOGINING", false));
    }

    @Test
    public void accountLoginGoesByAccountTypeAndPayState() {
        accountLogin("12345");
        // Five characters are refused; six is the minimum length.
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        accountLogin("654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        Map<String, Object> seller = ((java.util.List<Map<String, Object>>) server.state().get("sellers")).get(0);
        try {
            // With types "1", an unpaid seller gets a toast and a paid one goes to
            // ExamineActivity2; with types removed, a dialog appears whose yes button dials
            // 4000000001.
            seller.put("types", "1");
            seller.put("isPay", 0L);
            accountLogin(PASSWORD);
            assertEquals("您还没有付费", ShadowToast.getTextOfLatestToast());
            seller.put("isPay", 1L);
            accountLogin(PASSWORD);
            assertEquals(ExamineActivity2.class.getName(), next());
            seller.remove("types");
            accountLogin(PASSWORD);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.yes).performClick();
            Intent dial = nextStarted();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4000000001", dial.getDataString());
        } finally {
            // Restores types "2" and isPay 1, the seller that reaches HomeActivity below.
            seller.put("types", "2");
            seller.put("isPay", 1L);
        }
        accountLogin(PASSWORD);
        assertEquals(HomeActivity.class.getName(), next());
    }

    @Test
    public void applyLinkOpensTheSellerInvitePage() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_apply_stall);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/share/seller"));
    }

    @Test
    public void sessionTakenElsewhereSendsBackToLogin() throws Exception {
        accountLogin(PASSWORD);
        start(HomeActivity.class, nextStarted());
        // A second login for the same account is posted straight to the server's accountLogin
        // endpoint over HTTP with the encrypted password, outside the app, which takes over the
        // session.
        HttpURLConnection other = (HttpURLConnection) new URL(server.baseUrl() + "accountLogin").openConnection();
        other.setDoOutput(true);
        other.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = other.getOutputStream()) {
            out.write(("{\"account\":\"" + PHONE + "\",\"password\":\"" + EncryptUtils.encrypt(PASSWORD) + "\"}").getBytes());
        }
        assertEquals(200, other.getResponseCode());
        while (nextStarted() != null) ;
        // This screen's request with the old session brings the 账号已在其他设备登录 toast.
        start(PayChangeDetailsActivity.class);
        assertEquals("账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        String screen;
        while ((screen = next()) != null && !screen.equals(LoginActivity.class.getName())) ;
        assertEquals(LoginActivity.class.getName(), screen);
        assertFalse(PrefsUtil.getBoolean(RuntimeEnvironment.getApplication(), "IS_LOGINING", true));
    }
}
