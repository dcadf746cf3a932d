/*
 * Walks the setup a new account needs before it can withdraw: real name, phone and bank card, then
 * the pay password screens opened on their own. prompt opens the withdrawal screen, checks which
 * missing step its tv_non_bank text names, taps it and returns the started intent. Each step
 * changes the shared server state, so the prompt moves from real name to phone to card in this
 * order. Helpers shop and keyIn come from WithdrawalsTest.
 */
package com.evritro.store.money;

import static com.evritro.store.money.WithdrawalsTest.keyIn;
import static com.evritro.store.money.WithdrawalsTest.shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.withdrawals.BindBankCardActivity;
import com.evritro.store.ui.person.withdrawals.BindPayPwdActivity;
import com.evritro.store.ui.person.withdrawals.BindPhoneActivity;
import com.evritro.store.ui.person.withdrawals.CertificateAccountActivity;
import com.evritro.store.ui.person.withdrawals.CertificateTongCodeActivity;
import com.evritro.store.ui.person.withdrawals.ComfirmPayPwdActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalsPrerequisitesTest extends StoreTestCase {

    /** Opens the withdrawal screen, checks its prompt and taps it; answers the screen it leads to. */
    static Intent prompt(String text) {
        WithdrawalsActivity a = start(WithdrawalsActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class).putExtra("payType", 1));
        // The text names the first missing prerequisite, so calling prompt after each step checks
        // that the step took effect on the server.
        assertEquals(text, text(a, R.id.tv_non_bank));
        click(a, R.id.tv_confirm);
        return nextStarted();
    }

    /** H2: a new account goes through real name, phone and bank card (wrong entries refused), then can withdraw. */
    @Test
    public void realNamePhoneCard() throws Exception {
        signIn();
        // A bankCard of type 0 is the no-card starting state. Wrapping it in a HashMap makes it
        // changeable, which the map from Map.of alone is not.
        shop().put("bankCard", new HashMap<>(Map.of("type", 0)));
        CertificateAccountActivity c = start(CertificateAccountActivity.class, prompt("未实名认证"));
        type(c, R.id.ed_name, "李大明");
        type(c, R.id.ed_IDcard, "440300199001011234");
        // The two ID numbers differ only in the final character. The first must be refused with a
        // toast and the second accepted.
        click(c, R.id.btn_next);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(c, R.id.ed_IDcard, "440300199001011238");
        click(c, R.id.btn_next);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        BindPhoneActivity p = start(BindPhoneActivity.class, prompt("未绑定手机号，前往绑定"));
        // Requesting a code makes the server record an SMS for PHONE, which lastSms reads back
        // below.
        click(p, R.id.btn_get_code);
        type(p, R.id.edt_code, "x");
        click(p, R.id.btn_sumbit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(p, R.id.edt_code, server.lastSms(PHONE));
        click(p, R.id.btn_sumbit);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        BindBankCardActivity b = start(BindBankCardActivity.class, prompt("未绑定银行卡，前往绑定"));
        // The name entered at the real-name step is filled in for the card holder.
        assertEquals("李大明", text(b, R.id.ed_name));
        type(b, R.id.ed_bank_card, "6222020000005678");
        type(b, R.id.ed_phone, "13900000002");
        ((CheckBox) b.findViewById(R.id.cb)).setChecked(true);
        click(b, R.id.btn_next);
        CertificateTongCodeActivity t = start(CertificateTongCodeActivity.class, nextStarted());
        click(t, R.id.btn_get_code);
        // The card's code goes to the phone number typed on the card screen, not to the account's
        // phone.
        type(t, R.id.edt_code, server.lastSms("13900000002"));
        click(t, R.id.btn_next);
        assertEquals("银行卡绑定成功", ShadowToast.getTextOfLatestToast());
        WithdrawalsActivity w = start(WithdrawalsActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class).putExtra("payType", 1));
        // With a card bound, the account line shows its last four digits.
        assertEquals("银行卡（5678）", text(w, R.id.alipay_account));
    }

    /** H2 pay password (screens nothing starts): set it twice (a mismatch refused), then check it (a wrong one offers 重新输入). */
    @Test
    public void payPassword() throws Exception {
        signIn();
        BindPayPwdActivity b = start(BindPayPwdActivity.class);
        // Twelve digits are typed as a six-digit entry followed by a six-digit confirmation. Here
        // the two halves differ, so the screen refuses them.
        keyIn(b.getWindow().getDecorView(), "123456654321");
        assertEquals("两次密码不一致，重新输入", ShadowToast.getTextOfLatestToast());
        keyIn(b.getWindow().getDecorView(), "123456123456");
        click(b, R.id.tv_save);
        // The server keeps the password exactly as typed, and saving moves on to card binding.
        assertEquals("123456", shop().get("paymentPassword"));
        assertEquals(BindBankCardActivity.class.getName(), nextStarted().getComponent().getClassName());
        ComfirmPayPwdActivity c = start(ComfirmPayPwdActivity.class);
        keyIn(c.getWindow().getDecorView(), "000000");
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误", ((TextView) d.findViewById(R.id.title)).getText().toString());
        // Cancelling the wrong-password dialog allows another entry. The correct one then
        // dismisses the dialog and finishes with RESULT_OK.
        d.findViewById(R.id.tv_cancel).performClick();
        keyIn(c.getWindow().getDecorView(), "123456");
        assertTrue(!d.isShowing() && c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
    }
}
