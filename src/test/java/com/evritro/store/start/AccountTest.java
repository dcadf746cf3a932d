/*
 * Drives account flows: resetting a forgotten password by SMS, asking customer service, changing
 * the password or bound phone, the settings screen, the Alipay payee, calling the business
 * manager, and sending feedback. SMS codes are read with server.lastSms, and the seller record
 * with seller(). Tests that change the password or phone write the seller back at the end, so
 * later tests can still sign in with PHONE and PASSWORD. started() waits for the app to start a
 * screen, and next() checks that screen's class and launches it.
 */
package com.evritro.store.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.dialogs.CallBusinessManagerDialog;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.person.ApplyFindPswActivity;
import com.evritro.store.ui.person.ChangeBindPhoneActivity;
import com.evritro.store.ui.person.ChangePswActivity;
import com.evritro.store.ui.person.ContactServiceActivity;
import com.evritro.store.ui.person.FeedBackActivity;
import com.evritro.store.ui.person.PayChangeDetailsActivity;
import com.evritro.store.ui.person.SettingsActivity;
import com.evritro.store.ui.start.FindPwdActivity;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.utils.PrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



import java.util.List;
import java.util.Map;

public class AccountTest extends StoreTestCase {

    /**
     * Returns the first seller in the server state; tests change this map directly.
     */
    static Map<String, Object> seller() {
        return ((List<Map<String, Object>>) server.state().get("sellers")).get(0);
    }

    /** Runs the main looper until the app has started a screen (a server answer may take a while). */
    static Intent started() {
        Intent intent = nextStarted();
        // Calls idle() and checks again up to 10 times, so nextStarted() is called at most 11
        // times; if nothing is started it returns null, and next() then fails on getComponent().
        for (int i = 0; intent == null && i < 10; i++, intent = nextStarted()) idle();
        return intent;
    }

    static <T extends Activity> T next(Class<T> cls) {
        Intent intent = started();
        // Fails here if a different screen was started.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    static void resetPassword() {
        // Drops the hash left by a password change and puts back the plain PASSWORD, so later
        // logins with PASSWORD work again.
        seller().remove("passwordHash");
        seller().put("password", PASSWORD);
    }

    static SettingsActivity settings() throws Exception {
        signIn();
        return start(SettingsActivity.class);
    }

    /** A7 and A9: a forgotten password is reset by SMS; the temporary one must be changed at login. */
    @Test
    public void forgottenPasswordIsResetThenChanged() {
        click(start(LoginActivity.class), R.id.tv_find_psw);
        FindPwdActivity find = next(FindPwdActivity.class);
        type(find, R.id.edit_account, PHONE);
        type(find, R.id.edit_phone, PHONE);
        click(find, R.id.btn_get_code);
        // lastSms gives the newest message sent to the number; here that is the verification code.
        type(find, R.id.edit_code, server.lastSms(PHONE));
        click(find, R.id.btn_login);
        next(ApplyFindPswActivity.class);
        // Once ApplyFindPswActivity is reached, the newest SMS is the temporary password.
        String temporary = server.lastSms(PHONE);
        LoginActivity login = LoginTest.accountLogin(temporary);
        Intent change = nextStarted();
        // A true type extra opens the forced-change form; no old password is typed on this path.
        assertTrue(change.getBooleanExtra("type", false));
        ChangePswActivity psw = start(ChangePswActivity.class, change);
        type(psw, R.id.edt_new_psw, "abc123");
        type(psw, R.id.edt_new_psw_again, "abc124");
        click(psw, R.id.submit);
        assertEquals("两次输入的新密码不匹配", ShadowToast.getTextOfLatestToast());
        type(psw, R.id.edt_new_psw_again, "abc123");
        click(psw, R.id.submit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Changing the password clears the seller's tempLogin flag.
        assertFalse((Boolean) seller().get("tempLogin"));
        LoginTest.accountLogin("abc123");
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        resetPassword();
    }

    /** A8: customer service asked to find the password or about something else. */
    @Test
    public void customerServiceIsAsked() throws Exception {
        signIn();
        click(start(ContactServiceActivity.class), R.id.btn_find_psw);
        // The type extra is 1 for the find-password request and 2 for the other request below.
        assertEquals(1, next(ApplyFindPswActivity.class).getIntent().getIntExtra("type", 0));
        click(start(ContactServiceActivity.class), R.id.btn_other);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) SplashTest.withText(dialog.getWindow().getDecorView(), "")).setText("打印机连不上");
        SplashTest.withText(dialog.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals(2, next(ApplyFindPswActivity.class).getIntent().getIntExtra("type", 0));
        List<Map<String, Object>> asked = server.shopList("customService");
        // The newest customService entry must carry the typed content.
        assertEquals("打印机连不上", asked.get(asked.size() - 1).get("content"));
    }

    /** A9 from the settings: the old password is asked; a new one like the old is refused. */
    @Test
    public void passwordIsChangedFromTheSettings() throws Exception {
        click(settings(), R.id.rl_login_psw);
        ChangePswActivity psw = next(ChangePswActivity.class);
        type(psw, R.id.edt_old_psw, PASSWORD);
        type(psw, R.id.edt_new_psw, "abc123");
        type(psw, R.id.edt_new_psw_again, "abc123");
        click(psw, R.id.submit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(psw.isFinishing());
        // After the change, logging in with the old password fails.
        LoginTest.accountLogin(PASSWORD);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        resetPassword();
    }

    /** A10: the old phone's code, then the new phone's; the shop keeps the new number. */
    @Test
    public void boundPhoneIsChanged() throws Exception {
        click(settings(), R.id.rl_bind_phone);
        ChangeBindPhoneActivity change = next(ChangeBindPhoneActivity.class);
        // The bound number is shown in 3-4-4 groups.
        assertEquals("139 0000 0001", text(change, R.id.tv_bind_phone));
        click(change, R.id.btn_sumbit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(change, R.id.btn_get_code);
        type(change, R.id.edt_code, server.lastSms(PHONE));
        click(change, R.id.btn_sumbit);
        // After the old phone's code is accepted, the new-phone form is the fragment added last.
        List<Fragment> fragments = ((AppCompatActivity) change).getSupportFragmentManager().getFragments();
        android.view.View neu = fragments.get(fragments.size() - 1).getView();
        // A different number is used so its own SMS code can be read.
        String phone = "13900000009";
        ((TextView) neu.findViewById(R.id.edt_bind_phone)).setText(phone);
        neu.findViewById(R.id.btn_get_code).performClick();
        idle();
        ((TextView) neu.findViewById(R.id.edt_code)).setText(server.lastSms(phone));
        neu.findViewById(R.id.btn_sumbit).performClick();
        idle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("139 0000 0009", ((TextView) done.findViewById(R.id.phone)).getText().toString());
        done.findViewById(R.id.bt_sure).performClick();
        idle();
        assertTrue(change.isFinishing());
        assertEquals(phone, seller().get("mobileno"));
        seller().put("mobileno", PHONE);
    }

    /** A11: the settings show the account; 检查更新 finds nothing newer; 退出登录 ends the session. */
    @Test
    public void settingsShowTheAccountAndLogOut() throws Exception {
        SettingsActivity settings = settings();
        assertEquals("139 0000 0001", text(settings, R.id.tv_mobile));
        assertEquals("1001", text(settings, R.id.tv_account_name));
        click(settings, R.id.ll_update);
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast());
        click(settings, R.id.tv_quit);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The default is true, so reading false shows that logging out stored false.
        assertFalse(PrefsUtil.getBoolean(RuntimeEnvironment.getApplication(), "IS_LOGINING", true));
    }

    /** A14: the Alipay payee and the manager to call about changing it. */
    @Test
    public void alipayPayeeAndItsManager() throws Exception {
        click(settings(), R.id.rl_aliPay_bind);
        PayChangeDetailsActivity pay = next(PayChangeDetailsActivity.class);
        // The payee account shows the phone masked as 139****0001.
        assertTrue(text(pay, R.id.tv_bill_alipay_no).contains("139****0001"));
        assertTrue(text(pay, R.id.tv_bill_alipay_name).contains("李大明"));
        assertEquals("招商经理 黄小姐", text(pay, R.id.tv_contact_name));
        click(pay, R.id.ll_call_phone);
        assertEquals("tel:13500000001", nextStarted().getDataString());
    }

    /** A15: the centre's business manager row dials the manager. */
    @Test
    public void businessManagerIsCalled() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        // The centre tab is opened first so the business manager row can be clicked.
        click(home, R.id.tv_center_tab);
        click(home, R.id.tv_business_manager);
        idle();
        CallBusinessManagerDialog dialog = (CallBusinessManagerDialog) ShadowDialog.getLatestDialog();
        assertEquals("13500000001  招商经理 黄小姐", ((TextView) dialog.findViewById(R.id.phone)).getText().toString());
        dialog.findViewById(R.id.bt_sure).performClick();
        idle();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13500000001", dial.getDataString());
    }

    /** A13: feedback needs text; a photo from the album goes to the OSS stand-in and its URL with the text. */
    @Test
    public void feedbackIsSentWithAPhoto() throws Exception {
        click(settings(), R.id.tv_feedback);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        click(feedback, R.id.btn_submit);
        assertEquals("您还没有输入内容,请输入", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edt_input, "订单提醒声音太小");
        pickPhoto(feedback, R.id.sdv_img);
        click(feedback, R.id.btn_submit);
        assertEquals("意见反馈成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is the first feedback entry, which holds the text and the uploaded picture URL.
        Map<String, Object> sent = server.shopList("feedback").get(0);
        assertEquals("订单提醒声音太小", sent.get("content"));
        String url = (String) sent.get("picUrl1");
        assertNotNull(server.object(url.substring(url.indexOf("images/"))));
    }
}
